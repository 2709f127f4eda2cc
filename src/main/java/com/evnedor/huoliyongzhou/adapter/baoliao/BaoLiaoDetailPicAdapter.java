/*
 * Adapts a post's list of BaoLiaoMedia to item_baoliao_pic rows and loads each item's image url
 * into the row's picture through the shared image loader. The list is held by reference, so the
 * caller's changes show after notifyDataSetChanged.
 */
package com.evnedor.huoliyongzhou.adapter.baoliao;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.db.biaoliao.BaoLiaoMedia;
import com.evnedor.huoliyongzhou.util.MyImageLoader;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/** The videos of a post: each row shows the video's picture with a 播放 mark. */
public class BaoLiaoDetailPicAdapter extends BaseAdapter {
	private Context context;
	private List<BaoLiaoMedia> list;

	public BaoLiaoDetailPicAdapter(Context context, List<BaoLiaoMedia> list) {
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
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.item_baoliao_pic, parent, false);
		}
		// The image is requested on every bind, so a recycled row shows its new item's picture and
		// not the old one.
		ImageLoader.getInstance().displayImage(list.get(position).getImageurl(),
				(ImageView) view.findViewById(R.id.iv_pic), MyImageLoader.option());
		return view;
	}
}
