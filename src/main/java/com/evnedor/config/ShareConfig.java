/*
 * Parallel share-target labels and drawable icons; index i in one array matches index i in the
 * other.
 */
package com.evnedor.config;

import com.evnedor.huoliyongzhou.R;

public class ShareConfig {
	public static String[] SHARE_NAME = { "朋友圈", "微信", "QQ空间", "QQ","新浪微博"};
	public static int[] SHARE_ICON = { R.drawable.friend,
			R.drawable.weixin, R.drawable.zone ,R.drawable.qq,R.drawable.weibo};
}
