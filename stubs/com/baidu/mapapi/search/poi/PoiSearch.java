/*
 * Stand-in for the Baidu search SDK's PoiSearch, acting as the search server: a nearby search
 * reads the places of stubs/baidu/pois.json, keeps those whose name holds the keyword within the
 * radius of the centre, and answers the listener on the main thread.
 */
package com.baidu.mapapi.search.poi;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
	private OnGetPoiSearchResultListener listener;

	public static PoiSearch newInstance() {
		return new PoiSearch();
	}

	public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
		this.listener = listener;
	}

	/**
	 * Empty here; the real search releases its resources.
	 */
	public void destroy() {
	}

	public boolean searchNearby(PoiNearbySearchOption option) {
		final PoiResult result = new PoiResult();
		List<PoiInfo> found = new ArrayList<PoiInfo>();
		try {
			// Reads a local file instead of asking the Baidu search service.
			JSONArray all = new JSONArray(new String(Files.readAllBytes(Paths.get("stubs", "baidu", "pois.json")),
					StandardCharsets.UTF_8));
			float[] metres = new float[1];
			for (int i = 0; i < all.length() && option.keyword != null; i++) {
				JSONObject o = all.getJSONObject(i);
				Location.distanceBetween(option.location.latitude, option.location.longitude, o.getDouble("lat"),
						o.getDouble("lng"), metres);
				if (o.getString("name").contains(option.keyword) && metres[0] <= option.radius) {
					PoiInfo p = new PoiInfo();
					p.name = o.getString("name");
					p.address = o.getString("address");
					p.phoneNum = o.optString("phoneNum");
					p.location = new LatLng(o.getDouble("lat"), o.getDouble("lng"));
					found.add(p);
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("stubs/baidu/pois.json", e);
		}
		result.error = found.isEmpty() ? SearchResult.ERRORNO.RESULT_NOT_FOUND : SearchResult.ERRORNO.NO_ERROR;
		result.allPoi = found.isEmpty() ? null : found;
		new Handler(Looper.getMainLooper()).post(() -> listener.onGetPoiResult(result));
		return true;
	}
}
