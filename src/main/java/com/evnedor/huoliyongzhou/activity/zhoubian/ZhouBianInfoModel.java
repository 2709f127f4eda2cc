/*
 * A plain holder for one nearby place, whose getters and setters serve both server rows and
 * POI-search results.
 */
package com.evnedor.huoliyongzhou.activity.zhoubian;

import com.baidu.mapapi.model.LatLng;

/**
 * A nearby place. From the server it has Name, Latitude, Longitude and ReMark; the list screen
 * fills it from a POI search with the address in Latitude, the phone in ReMark and the point in
 * LATLNG.
 */
public class ZhouBianInfoModel {
	private String Name;
	private String Latitude;
	private String Longitude;
	private String ReMark;
	/**
	 * LATLNG is a Baidu map LatLng rather than text, so it is the one field that can go on the map
	 * directly.
	 */
	private LatLng LATLNG;

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getLatitude() {
		return Latitude;
	}

	public void setLatitude(String latitude) {
		Latitude = latitude;
	}

	public String getLongitude() {
		return Longitude;
	}

	public String getReMark() {
		return ReMark;
	}

	public void setReMark(String reMark) {
		ReMark = reMark;
	}

	public LatLng getLATLNG() {
		return LATLNG;
	}

	public void setLATLNG(LatLng lATLNG) {
		LATLNG = lATLNG;
	}
}
