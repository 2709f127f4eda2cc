/*
 * Stand-in for the Baidu map SDK's MapView, a renderer with no tiles: a plain view in which
 * each marker on its map is a small label that can be tapped.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MapView extends LinearLayout {
	private final BaiduMap map = new BaiduMap(this);

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public BaiduMap getMap() {
		return map;
	}

	/**
	 * Empty here, unlike the real view's lifecycle calls.
	 */
	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
	}
}
