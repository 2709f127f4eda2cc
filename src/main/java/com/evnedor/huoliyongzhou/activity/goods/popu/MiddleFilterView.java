/*
 * Two side-by-side lists for picking a goods type. The left list shows the top-level types in the
 * map's key order. The right list shows "全部" plus the children of the type picked on the left.
 * Only the first element of list is used, and it must be a LinkedHashMap with a child list,
 * possibly empty, for every key.
 */
package com.evnedor.huoliyongzhou.activity.goods.popu;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.db.goods.GoodsTypeModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 分类: the top-level types on the left, "全部" and the chosen one's children on the right. list
 * holds one map of every top-level type to its children; pos preselects a top-level type.
 */
public class MiddleFilterView extends LinearLayout {

	public interface OnItemSelectListener {
		void getValue(String showID, String showString, String ALL);
	}

	private OnItemSelectListener listener;
	private List<GoodsTypeModel> tops;
	private LinkedHashMap<GoodsTypeModel, List<GoodsTypeModel>> map;
	private ListView right;
	private GoodsTypeModel top;

	@SuppressWarnings("unchecked")
	public MiddleFilterView(Context context, List list, int pos) {
		super(context);
		map = (LinkedHashMap<GoodsTypeModel, List<GoodsTypeModel>>) list.get(0);
		tops = new ArrayList<GoodsTypeModel>(map.keySet());
		ListView left = new ListView(context);
		right = new ListView(context);
		addView(left, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		addView(right, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		List<String> names = new ArrayList<String>();
		for (GoodsTypeModel t : tops) {
			names.add(t.getGoodsTypeName());
		}
		left.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		left.setAdapter(new ArrayAdapter<String>(context, R.layout.goodslist_popu_item4, names));
		left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				showChildren(position);
			}
		});
		right.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Row 0 ("全部") stands for the top type itself, so its own id and name are sent;
				// row n is child n - 1. top is set only by showChildren, which also fills the
				// right list, so it is set whenever the right list has rows.
				GoodsTypeModel t = position == 0 ? top : map.get(top).get(position - 1);
				if (listener != null) {
					listener.getValue(t.getID(), t.getGoodsTypeName(), top.getID());
				}
			}
		});
		// A pos at or past the number of top types leaves nothing preselected and the right list
		// empty.
		if (pos < tops.size()) {
			left.setItemChecked(pos, true);
			showChildren(pos);
		}
	}

	private void showChildren(int position) {
		top = tops.get(position);
		List<String> names = new ArrayList<String>();
		names.add("全部");
		for (GoodsTypeModel t : map.get(top)) {
			names.add(t.getGoodsTypeName());
		}
		right.setAdapter(new ArrayAdapter<String>(getContext(), R.layout.goodslist_popu_item4, names));
	}

	public void setOnSelectListener(OnItemSelectListener listener) {
		this.listener = listener;
	}
}
