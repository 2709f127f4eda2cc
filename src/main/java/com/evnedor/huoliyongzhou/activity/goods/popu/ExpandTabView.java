/*
 * Builds a fixed-height tab row and a panel container below it in code. setValue pairs each tab
 * text with the view at the same index in views, so both lists must be the same length. setValue
 * must run before setTitle, getTitle or any tap, and a second call appends another set of tabs. At
 * most one panel shows at a time: open holds its index, or -1 when none is open.
 */
package com.evnedor.huoliyongzhou.activity.goods.popu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnedor.huoliyongzhou.R;

import java.util.ArrayList;

/** 筛选栏: a row of tabs; tapping one opens its panel below the row, tapping it again closes it. */
public class ExpandTabView extends LinearLayout {
	private LinearLayout tabs;
	private FrameLayout panel;
	private ArrayList<TextView> titles = new ArrayList<TextView>();
	private ArrayList<View> views;
	private int open = -1;

	public ExpandTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		tabs = new LinearLayout(context);
		addView(tabs, LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.goods_tab_height));
		panel = new FrameLayout(context);
		addView(panel, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}

	public void setValue(ArrayList<String> texts, ArrayList<View> views) {
		this.views = views;
		for (int i = 0; i < texts.size(); i++) {
			final int position = i;
			TextView tab = new TextView(getContext());
			tab.setText(texts.get(i));
			tab.setGravity(Gravity.CENTER);
			tab.setBackgroundResource(R.drawable.goods_filter_item);
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// The open state is read before onPressBack clears it. Tapping the open tab
					// only closes it; tapping another tab closes the old panel, shows the new one
					// and marks its tab activated.
					boolean wasOpen = open == position;
					onPressBack();
					if (!wasOpen) {
						open = position;
						titles.get(position).setActivated(true);
						panel.addView(ExpandTabView.this.views.get(position));
					}
				}
			});
			// Zero width with weight 1 gives every tab an equal share of the row.
			tabs.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
			titles.add(tab);
		}
	}

	public void setTitle(String text, int position) {
		titles.get(position).setText(text);
	}

	public String getTitle(int position) {
		return titles.get(position).getText().toString();
	}

	/** Closes the open panel; false when none was open. */
	public boolean onPressBack() {
		if (open < 0) {
			return false;
		}
		titles.get(open).setActivated(false);
		panel.removeAllViews();
		open = -1;
		return true;
	}
}
