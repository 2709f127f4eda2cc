/*
 * Holds the two start-image URLs and pairs each with an ID and a key. ID 101 repeats a number used
 * in GoodsAPI and MutualAPI.
 */
package com.evnedor.huoliyongzhou.base;

public interface StartPageAPI  extends API{
	//开机图URl
	String OPENPIC_LIST_API_URL = "http://api.newsclient.example/Interface/OpenPicAPI.ashx?action=GetOpenPicByStID";
	//获取后台提醒时间
	String OPENPIC_COMPARE_API_URL = "http://api.newsclient.example/interface/CompareAPI.ashx?action=CompareOpenPicData";
	//获取开机图接口
	int OPENPIC_LIST_API = 100;
	String OPENPIC_LIST_MESSAGE = "com.evnedor.huoliyongzhou.openpic.list.message";
	//获取后台提醒时间
	int OPENPIC_COMPARE_API = 101;
	String OPENPIC_COMPARE_MESSAGE = "com.evnedor.huoliyongzhou.openpic.compare.message";

}
