/*
 * Adds a shop line to the goods list rows. The parent adapter draws each goods row. After
 * setType(0), getView also fills goods_item_shop from the shop map at the same position, so the
 * shops list must line up with the goods list index by index.
 */
package com.evnedor.huoliyongzhou.adapter.goods;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.db.goods.GoodsListModel;
import com.evnedor.huoliyongzhou.util.ViewHolderUtils;

import java.util.HashMap;
import java.util.List;

/** Goods rows; type 0 (商家) also shows each row's shop from the map rows kept in step. */
@SuppressWarnings("rawtypes")
public class GoodsTypeGoodsListAdapter extends GoodsListAdapter {
	private List<HashMap> shops;
	/**
	 * Starts at 1, so no shop line shows until setType(0) is called.
	 */
	private int type = 1;

	public GoodsTypeGoodsListAdapter(Context context, List<GoodsListModel> list, List<HashMap> shops) {
		super(context, list);
		this.shops = shops;
	}

	/**
	 * Only stores the type; the rows change on the next redraw.
	 */
	public void setType(int type) {
		this.type = type;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		if (type == 0) {
			HashMap shop = shops.get(position);
			TextView tv = ViewHolderUtils.get(view, R.id.goods_item_shop);
			// For ShopName "A" and Distance "1.2" this reads "A  1.2km"; a key missing from the
			// map prints as "null".
			tv.setText(shop.get("ShopName") + "  " + shop.get("Distance") + "km");
			tv.setVisibility(View.VISIBLE);
		}
		return view;
	}
}
