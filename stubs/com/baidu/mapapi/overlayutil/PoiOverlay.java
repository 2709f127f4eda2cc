/*
 * Stand-in for the PoiOverlay of the Baidu map demo's overlayutil: puts one marker per place of a
 * search result (at most 10, places without a location skipped) on the map, each with its
 * position in getAllPoi() as the int "index" of its extra info.
 */
package com.baidu.mapapi.overlayutil;

import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;

import java.util.List;

public class PoiOverlay {
	private static final int MAX_POI_SIZE = 10;
	private final BaiduMap map;
	private PoiResult result;

	public PoiOverlay(BaiduMap map) {
		this.map = map;
	}

	public void setData(PoiResult result) {
		this.result = result;
	}

	public void addToMap() {
		List<PoiInfo> pois = result == null ? null : result.getAllPoi();
		for (int i = 0; pois != null && i < pois.size() && i < MAX_POI_SIZE; i++) {
			if (pois.get(i).location != null) {
				Bundle extra = new Bundle();
				extra.putInt("index", i);
				map.addMarker(pois.get(i).location, pois.get(i).name, extra);
			}
		}
	}

	/** The stand-in map shows every marker, so there is no view to fit. */
	public void zoomToSpan() {
	}
}
