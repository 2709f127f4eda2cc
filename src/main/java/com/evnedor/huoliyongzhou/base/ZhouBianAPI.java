/*
 * Holds two surround-listing requests as URL, code and key sets. One is a channel list at code
 * 1000, the other is per-channel info at 1001, derived as ZHOUBIAN_LIST_API + 1 so both move
 * together.
 */
package com.evnedor.huoliyongzhou.base;

public interface ZhouBianAPI extends API {

    /**
     * 周边分类获取
     */
    String ZHOUBIAN_LIST_URL = "http://api.citynews.example/Interface/SurroundAPI.ashx.ashx?action=GetSurroundChannelsInfo";
    int ZHOUBIAN_LIST_API = 1000;
    String ZHOUBIAN_LIST_MESSAGE = "com.evnedor.huoliyongzhou.zhoubian.list.message";

    /**
     * 周边分类上拉刷新及分类详情
     */
    String ZHOUBIAN_INFO_URL = "http://api.citynews.example/Interface/SurroundAPI.ashx.ashx?action=GetSurroundInfoBySCID";
    int ZHOUBIAN_INFO_API = ZHOUBIAN_LIST_API + 1;
    String ZHOUBIAN_INFO_MESSAGE = "com.evnedor.huoliyongzhou.zhoubian.info.message";



}
