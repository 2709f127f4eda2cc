/*
 * Same parallel label and icon pairs as ShareConfig, except that the fifth entry is a text-message
 * target.
 */
package com.evnedor.config;

import com.evnedor.huoliyongzhou.R;

public class ShareConfig1 {
	public static String[] SHARE_NAME = { "朋友圈", "微信", "QQ空间", "QQ","短信"};
	public static int[] SHARE_ICON = { R.drawable.friend,
			R.drawable.weixin, R.drawable.zone ,R.drawable.qq,R.drawable.duanxin};
}
