/*
 * Draws mutual-help posts in item_mutual rows, reusing recycled views. getView takes the avatar,
 * name, time and text from each Hotspot and hands them to bind. MutualCommentAdapter also calls
 * bind, so both lists fill the shared parts the same way. getView then sets the reply and follow
 * line. bind needs the ImageLoader that MyApplication initialises at start.
 */
package com.evnedor.huoliyongzhou.adapter.mutual;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.activity.video.DateUtil;
import com.evnedor.huoliyongzhou.db.mutual.Hotspot;
import com.evnedor.huoliyongzhou.util.CommentUtils;
import com.evnedor.huoliyongzhou.util.MyImageLoader;
import com.evnedor.huoliyongzhou.util.ViewHolderUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * The rows of the four mutual-help tabs: avatar, name, time, text and the reply and follow
 * counts (an expert's row has no counts). The list is kept by reference.
 */
public class MutualListAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Changes to this list show only after notifyDataSetChanged.
	 */
	private List<Hotspot> list;

	public MutualListAdapter(Context context, List<Hotspot> list) {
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
		// Inflates only when no recycled row is given; every field is then rewritten, so nothing
		// of the old row's post remains.
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.item_mutual, parent, false);
		}
		Hotspot h = list.get(position);
		bind(view, h.getUserLogo(), CommentUtils.getUserName(h.getUserNickName(), h.getUserName()),
				h.getCreateTime(), h.getCooperationContent());
		TextView num = ViewHolderUtils.get(view, R.id.tv_num);
		// Both visibilities are set because a recycled row may carry the other state.
		num.setVisibility(h.getCommentNum() == null ? View.GONE : View.VISIBLE);
		num.setText(h.getCommentNum() + "人回复　" + h.getConcernNum() + "人关注");
		return view;
	}

	/** Fills the parts a post row and a comment row (item_mutual) share. */
	public static void bind(View view, String logo, String name, String time, String content) {
		ImageLoader.getInstance().displayImage(logo, (ImageView) ViewHolderUtils.get(view, R.id.iv_head),
				MyImageLoader.option());
		((TextView) ViewHolderUtils.get(view, R.id.tv_name)).setText(name);
		((TextView) ViewHolderUtils.get(view, R.id.tv_time)).setText(DateUtil.formatDate(time));
		((TextView) ViewHolderUtils.get(view, R.id.tv_content)).setText(content);
	}
}
