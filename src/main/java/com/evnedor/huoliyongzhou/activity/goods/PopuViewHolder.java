/*
 * Caches the popup's two text views so they are looked up once.
 */
package com.evnedor.huoliyongzhou.activity.goods;

import android.widget.TextView;

/** The two items of the "more" popup: 扫一扫 and 我的订单. */
public class PopuViewHolder {
	TextView popu_goodsindex_tv1, popu_goodsindex_tv2;
}
