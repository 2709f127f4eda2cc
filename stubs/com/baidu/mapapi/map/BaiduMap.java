/*
 * Stand-in for the Baidu map SDK's BaiduMap: keeps the markers as labels in its MapView and
 * hands a tap on a label to the marker listener. The my-location layer is not drawn.
 */
package com.baidu.mapapi.map;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	private final MapView view;
	private OnMarkerClickListener listener;

	BaiduMap(MapView view) {
		this.view = view;
	}

	/**
	 * Empty here; the real map shows its location layer.
	 */
	public void setMyLocationEnabled(boolean enabled) {
	}

	public void setMyLocationData(MyLocationData data) {
	}

	public void setMyLocationConfigeration(MyLocationConfiguration config) {
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		this.listener = listener;
	}

	public void clear() {
		view.removeAllViews();
	}

	/** Adds a marker, shown as a label with its title. */
	public Marker addMarker(LatLng position, String title, Bundle extraInfo) {
		// The position is ignored here: labels stack in call order, where the real map places each
		// marker at its point.
		final Marker marker = new Marker(extraInfo);
		TextView label = new TextView(view.getContext());
		label.setText(title);
		label.setTextColor(Color.WHITE);
		label.setBackgroundColor(0xFF3385FF);
		label.setPadding(8, 4, 8, 4);
		label.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onMarkerClick(marker);
				}
			}
		});
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(0, 0, 0, 8);
		view.addView(label, params);
		return marker;
	}
}
