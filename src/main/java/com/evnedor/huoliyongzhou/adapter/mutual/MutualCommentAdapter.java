/*
 * Lists a post's comments in item_mutual rows. setData(List) swaps the comments, setData(Hotspot)
 * names the post so its author's comments get the mark, and setClickPoint wires the praise taps.
 * getView fills the shared parts through MutualListAdapter.bind, then the praise count. The list
 * and the post may arrive in either order, and only setData(Hotspot) calls notifyDataSetChanged.
 */
package com.evnedor.huoliyongzhou.adapter.mutual;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.db.mutual.Hotspot;
import com.evnedor.huoliyongzhou.db.mutual.MutualComment;
import com.evnedor.huoliyongzhou.util.CommentUtils;
import com.evnedor.huoliyongzhou.util.ViewHolderUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The comments of a post. Each row's praise count is tappable: it hands the comment's ID and
 * the count's TextView to the onClickPoint. The post's author is marked 楼主.
 */
public class MutualCommentAdapter extends BaseAdapter {

	/** Told when a comment's praise count is tapped. */
	public interface onClickPoint {
		/**
		 * tv is the row's own count view, so the listener can change the shown number in place.
		 */
		void onPoint(String id, TextView tv);
	}

	private LayoutInflater inflater;
	/**
	 * Empty until setData, so getCount is 0 and no row is drawn before the first list arrives.
	 */
	private List<MutualComment> list = new ArrayList<MutualComment>();
	private Hotspot hotspot;
	private onClickPoint clickPoint;

	/**
	 * The context is not kept; only the inflater is used.
	 */
	public MutualCommentAdapter(LayoutInflater inflater, Context context) {
		this.inflater = inflater;
	}

	/**
	 * Keeps the caller's list by reference and does not redraw; the rows follow on the next
	 * notifyDataSetChanged.
	 */
	public void setData(List<MutualComment> list) {
		this.list = list;
	}

	/** The post the comments belong to. */
	public void setData(Hotspot hotspot) {
		this.hotspot = hotspot;
		notifyDataSetChanged();
	}

	public void setClickPoint(onClickPoint clickPoint) {
		this.clickPoint = clickPoint;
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
			view = inflater.inflate(R.layout.item_mutual, parent, false);
		}
		final MutualComment c = list.get(position);
		// False while no post is set or the comment has no user GUID, so no name is marked in
		// those cases.
		boolean author = hotspot != null && c.getUserGUID() != null
				&& c.getUserGUID().equals(hotspot.getUserGUID());
		MutualListAdapter.bind(view, c.getUserLogo(),
				CommentUtils.getUserName(c.getUserNickName(), c.getUserName()) + (author ? "(楼主)" : ""),
				c.getCreateTime(), c.getCommentContent());
		final TextView point = ViewHolderUtils.get(view, R.id.tv_num);
		point.setText(c.getGoodPoint());
		// The drawable and listener are set on every call, so a recycled row is fully reset.
		point.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mutual_read_num_img, 0, 0, 0);
		// A fresh listener on each call replaces the one left on a recycled view, so a tap always
		// reports the comment now drawn in that row. clickPoint is read at tap time, so a listener
		// set later still gets taps, and with none set the tap does nothing.
		point.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (clickPoint != null) {
					clickPoint.onPoint(c.getID(), point);
				}
			}
		});
		return view;
	}
}
