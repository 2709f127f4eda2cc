/*
 * Groups the advertising requests, each an int code with a server URL and a message string, on top
 * of every constant inherited from API.
 */
package com.evnedor.huoliyongzhou.base;

public interface ADAPI extends API {
    //广告图片接口
    int AD_LIST_API=1000;
    //获取滚动图片列表
    String AD_LIST_API_URL="http://news.example/interface/ADsAPI.ashx?action=ListAd";
    String AD_LIST_MESSAGE="com.evnedor.huoliyongzhou.ad.list.message";
    //获取版本检测接口（1001）
    int AD_COMPARE_API=1001;
    String AD_COMPARE_API_URL="http://news.example/interface/CompareAPI.ashx?action=CompareData";
    String AD_COMPARE_MESSAGE="com.evnedor.huoliyongzhou.ad.compare.message";
    //广告点击统计接口
    int AD_CLICK_COUNT_API=1002;
    /**
     * Ends in an action parameter, so further query fields are joined with an ampersand.
     */
    String AD_CLICK_COUNT_URL="http://news.example/interface/StatisticsAPI.ashx?action=InsertADStatistics";
    String AD_CLICK_COUNT_MESSAGE="com.evnedor.huoliyongzhou.ad.click.message";
    //获取失败接口
    int AD_GET_ERROR=1003;
}
