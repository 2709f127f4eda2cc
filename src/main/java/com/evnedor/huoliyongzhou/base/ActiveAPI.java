/*
 * Holds codes 100 and 101 with their message strings for the activity list and activity deletion;
 * only the list code has a URL here.
 */
package com.evnedor.huoliyongzhou.base;

/**
 * 主题接口
 */
public interface ActiveAPI extends API{
    //获取主题列表
    int ACTIVE_LIST_API=100;
    //参考vedio和baoliao列表
    String ACTIVE_LIST_URL="http://news.example/Interface/ActiveAPI.ashx?action=GetActiveListShangla";
    String ACTIVE_LIST_MESSAGE="com.evnedor.huoliyongzhou.active.list.message";
    //删除我的活动
    int DEL_MYACTIVITY=101;
    String DEL_MYACTIVITY_MESSENGER="com.evnedor.huoliyongzhou.DEL_MYACTIVITY.message";



}
