/*
 * Request codes and messenger keys for the convenience list and car park requests, added to the
 * constants inherited from API.
 */
package com.evnedor.huoliyongzhou.base;

public interface ConvenienceAPI extends API {
	
	String CONVENIENCE_LIST_URL = "http://portal.example/interface/ConvenienceAPI.ashx?action=GetConvenienceList";
	String CONVENIENCE_LIST_MESSAGE = "com.evnedor.huoliyongzhou.convenience.list.message";
	int CONVENIENCE_LIST_API = 100;
	
	String CARPARK_MESSAGE = "com.evnedor.huoliyongzhou.convenience.carpark.message";
	int CARPARK_API = 200;

}
