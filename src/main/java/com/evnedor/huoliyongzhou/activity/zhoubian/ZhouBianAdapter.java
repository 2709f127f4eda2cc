/*
 * Adapts a list of ZhouBianModel to a grid of centred text cells, which are built in code with no
 * layout file.
 */
package com.evnedor.huoliyongzhou.activity.zhoubian;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/** The category grid: one cell with each category's name. It keeps the list it is given. */
public class ZhouBianAdapter extends BaseAdapter {
	private Context context;
	private List<ZhouBianModel> list;

	public ZhouBianAdapter(Context context, List<ZhouBianModel> list) {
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
		// A recycled view here is always a cell this adapter made, so the cast holds.
		TextView cell = (TextView) convertView;
		if (cell == null) {
			cell = new TextView(context);
			cell.setGravity(Gravity.CENTER);
			// Gravity and padding are set only when a cell is created, and a recycled cell keeps
			// them.
			cell.setPadding(0, 24, 0, 24);
		}
		// Only the text changes from one position to the next.
		cell.setText(list.get(position).getSurroundChannelName());
		return cell;
	}
}
