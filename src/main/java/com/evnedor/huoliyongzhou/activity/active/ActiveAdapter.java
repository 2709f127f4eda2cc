/*
 * Binds a list of ActiveModel rows to the adapter_active layout. Each row gets its logo from the
 * shared ImageLoader, its name, and a status text: 已结束 only for status "2", and 进行中 for anything
 * else, null included. Screens pass the list in and may swap it with setList, and getCount treats
 * a null list as empty. After setIsMyActivity(true) each row shows a check box. getView reads that
 * box's state from delList and writes it back, so ticks survive row recycling.
 */
package com.evnedor.huoliyongzhou.activity.active;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.db.active.ActiveModel;
import com.evnedor.huoliyongzhou.util.MyImageLoader;
import com.evnedor.huoliyongzhou.util.ViewHolderUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of activities: logo, name and status. It keeps the list it is given, which the screens
 * change in place. In edit mode (my activities) each row has a check that adds its model to
 * delList or takes it out.
 */
public class ActiveAdapter extends BaseAdapter {
	private Context context;
	private List<ActiveModel> list;
	/**
	 * While false, every row's check box is gone and delList is never touched.
	 */
	private boolean isMyActivity = false;
	/** The ticked rows, the same instances as in the list. */
	public List<ActiveModel> delList = new ArrayList<ActiveModel>();

	public ActiveAdapter(Context context, List<ActiveModel> list) {
		this.context = context;
		this.list = list;
	}

	public void setList(List<ActiveModel> list) {
		this.list = list;
	}

	public void setIsMyActivity(boolean isMyActivity) {
		this.isMyActivity = isMyActivity;
	}

	@Override
	public int getCount() {
		return list != null ? list.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift whenever rows are added or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_active, parent, false);
		}
		final ActiveModel model = list.get(position);
		ImageLoader.getInstance().displayImage(model.getActiveLogo(),
				(ImageView) ViewHolderUtils.get(convertView, R.id.ivActiveLogo), MyImageLoader.option());
		((TextView) ViewHolderUtils.get(convertView, R.id.tvActiveName)).setText(model.getActiveName());
		((TextView) ViewHolderUtils.get(convertView, R.id.tvActiveStatus))
				.setText("2".equals(model.getActiveStatus()) ? "已结束" : "进行中");
		CheckBox cbActive = ViewHolderUtils.get(convertView, R.id.cbActive);
		cbActive.setVisibility(isMyActivity ? View.VISIBLE : View.GONE);
		// The listener is cleared before setChecked because a recycled view still carries the
		// previous row's listener. Otherwise, setting the box for this row would add or remove the
		// old row's model in delList.
		cbActive.setOnCheckedChangeListener(null);
		cbActive.setChecked(delList.contains(model));
		cbActive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					delList.add(model);
				} else {
					delList.remove(model);
				}
			}
		});
		return convertView;
	}
}
