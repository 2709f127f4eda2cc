/*
 * Lists "全城" followed by the given areas' names, and reports a tap to the listener as an area id
 * plus the text shown. Row 0 is the added entry, so area rows are shifted by one.
 */
package com.evnedor.huoliyongzhou.activity.goods.popu;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.db.goods.GoodsAreaListModel;

import java.util.ArrayList;
import java.util.List;

/** 地区: "全城" (code "0") and the areas of the city. */
public class LeftFilterView extends ListView {

	public interface OnSelectListener {
		void getValue(String areaId, String showText);
	}

	private OnSelectListener listener;

	public LeftFilterView(Context context, final List<GoodsAreaListModel> areas) {
		super(context);
		final List<String> names = new ArrayList<String>();
		names.add("全城");
		for (GoodsAreaListModel area : areas) {
			names.add(area.getAreaName());
		}
		setChoiceMode(CHOICE_MODE_SINGLE);
		setAdapter(new ArrayAdapter<String>(context, R.layout.goodslist_popu_item4, names));
		setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Taps made before setOnSelectListener is called are ignored.
				if (listener != null) {
					// Row 0 sends code "0"; row n sends the ID of areas.get(n - 1), e.g. row 2
					// sends the second area's ID.
					listener.getValue(position == 0 ? "0" : areas.get(position - 1).getID(), names.get(position));
				}
			}
		});
	}

	public void setOnSelectListener(OnSelectListener listener) {
		this.listener = listener;
	}
}
