/*
 * Adapts a list of goods models to goods_list_item rows: the picture through the image loader, the
 * name, the price with a yuan sign, and the shop field hidden. The wildcard list type lets callers
 * pass a list of any GoodsListModel subclass, and the protected fields let subclasses reuse the
 * list and context.
 */
package com.evnedor.huoliyongzhou.adapter.goods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.db.goods.GoodsListModel;
import com.evnedor.huoliyongzhou.util.MyImageLoader;
import com.evnedor.huoliyongzhou.util.ViewHolderUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/** 商品行: picture, name and price. Keeps the caller's list, which the caller changes in place. */
public class GoodsListAdapter extends BaseAdapter {
	protected Context context;
	/**
	 * Through the wildcard the adapter can read items but cannot add any to the list.
	 */
	protected List<? extends GoodsListModel> list;

	public GoodsListAdapter(Context context, List<? extends GoodsListModel> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.goods_list_item, parent, false);
		}
		// Binds by position alone, so the caller's in-place changes need notifyDataSetChanged
		// before they show.
		GoodsListModel model = list.get(position);
		ImageLoader.getInstance().displayImage(model.getGoodsPic(),
				(ImageView) ViewHolderUtils.get(convertView, R.id.goods_item_img), MyImageLoader.option());
		((TextView) ViewHolderUtils.get(convertView, R.id.goods_item_name)).setText(model.getGoodsName());
		((TextView) ViewHolderUtils.get(convertView, R.id.goods_item_price)).setText("￥" + model.getGoodsPrice());
		// Hidden on every bind, since these rows never show a shop.
		ViewHolderUtils.get(convertView, R.id.goods_item_shop).setVisibility(View.GONE);
		return convertView;
	}
}
