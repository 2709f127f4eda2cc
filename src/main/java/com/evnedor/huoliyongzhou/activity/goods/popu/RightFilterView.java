/*
 * Lists the given sort labels and reports a tap as a 1-based code together with the label's text.
 */
package com.evnedor.huoliyongzhou.activity.goods.popu;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.evnedor.huoliyongzhou.R;

import java.util.List;

/** 排序: the sort labels; the chosen label's 1-based position is the ShowOrder code. */
public class RightFilterView extends ListView {

	public interface OnSelectListener {
		void getValue(String sortOrder, String showText);
	}

	private OnSelectListener listener;

	public RightFilterView(Context context, final List<String> labels) {
		super(context);
		setChoiceMode(CHOICE_MODE_SINGLE);
		setAdapter(new ArrayAdapter<String>(context, R.layout.goodslist_popu_item4, labels));
		setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Taps made before a listener is set are ignored.
				if (listener != null) {
					// The code is the row position plus one, e.g. the third label sends "3", so
					// reordering labels changes the codes sent.
					listener.getValue(String.valueOf(position + 1), labels.get(position));
				}
			}
		});
	}

	public void setOnSelectListener(OnSelectListener listener) {
		this.listener = listener;
	}
}
