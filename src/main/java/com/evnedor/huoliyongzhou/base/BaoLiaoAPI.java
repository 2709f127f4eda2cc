/*
 * Holds the constants for requests to the RevelationManagementAPI and RevelationCommentAPI
 * handlers, each an int code, a URL on COMMON_URL and a message string, plus a category code with
 * no URL. Codes run 201 to 210, skipping 207, which AppUploadAPI uses, and the category code is
 * 311.
 */
package com.evnedor.huoliyongzhou.base;

public interface BaoLiaoAPI extends API {


    //请求全部爆料类型
    int BAOLIAO_ALL_BAOLIAO__API = 201;
    /**
     * The ShangLa and XiaLa URLs sit under code 201, yet a separate code, 210, with its own
     * message string follows for the XiaLa case.
     */
    String API_BAOLIAO_ALL_BAOLIAO_UP_URL = COMMON_URL
            + "Interface/RevelationManagementAPI.ashx?action=GetRevelationListShangLa";
    String API_BAOLIAO_ALL_BAOLIAO_DOWN_URL = COMMON_URL
            + "Interface/RevelationManagementAPI.ashx?action=GetRevelationListXiaLa";
    String BAOLIAO_ALL_BAOLIAO_MESSAGE = "com.evnedor.huoliyongzhou.baoliao.all_baoliao.message";
    // 全部爆料下拉
    int BAOLIAO_ALL_BAOLIAO_DOWN_API = 210;
    String BAOLIAO_ALL_BAOLIAO_DOWN_MESSAGE = "com.evnedor.huoliyongzhou.baoliao.all_baoliao_down.message";
    // 我的爆料
    int BAOLIAO_MY_BAOLIAO__API = 202;
    String API_BAOLIAO_MY_BAOLIAO_URL = COMMON_URL
            + "Interface/RevelationManagementAPI.ashx?action=GetRevelationListByUserGUID";
    String BAOLIAO_MY_BAOLIAO_MESSAGE = "com.evnedor.huoliyongzhou.baoliao.my_baoliao.message";
    //删除爆料
    int BAOLIAO_DEL_BAOLIAO__API = 203;
    String API_BAOLIAO_DEL_BAOLIAO_URL = COMMON_URL
            + "interface/RevelationManagementAPI.ashx?action=DelRevelation";
    String BAOLIAO_DEL_BAOLIAO_MESSAGE = "com.evnedor.huoliyongzhou.baoliao.del_baoliao.message";
    // 爆料详情
    int BAOLIAO_DETAIL_BAOLIAO__API = 204;
    String API_BAOLIAO_DETAIL_BAOLIAO_URL = COMMON_URL
            + "interface/RevelationManagementAPI.ashx?action=GetRevelationInfoByID";
    String BAOLIAO_DETAIL_BAOLIAO_MESSAGE = "com.evnedor.huoliyongzhou.baoliao.detail_baoliao.message";
    //提交主评论
    int BAOLIAO_ADDCOMM_BAOLIAO__API = 206;
    String API_BAOLIAO_ADDCOMM_BAOLIAO_URL = COMMON_URL
            + "interface/RevelationCommentAPI.ashx?action=InsertContent";
    String BAOLIAO_ADDCOMM_BAOLIAO_MESSAGE = "com.evnedor.huoliyongzhou.baoliao.addcomm_baoliao.message";
    // 评论列表
    int BAOLIAO_COMM_BAOLIAO__API = 205;
    /**
     * Paired with code 205, which is declared after 206; a code ties to its URL and message by
     * name, not by the order of declaration.
     */
    String API_BAOLIAO_COMM_BAOLIAO_URL_DOWN = COMMON_URL
            + "interface/RevelationCommentAPI.ashx?action=GetUp";
    String BAOLIAO_COMM_BAOLIAO_MESSAGE = "com.evnedor.huoliyongzhou.baoliao.comm_baoliao.message";
    // 发表爆料
    int BAOLIAO_INSERT_BAOLIAO__API = 208;
    String API_BAOLIAO_INSERT_BAOLIAO_URL = COMMON_URL
            + "interface/RevelationManagementAPI.ashx?action=InsertRevelation";
    String BAOLIAO_INSERT_BAOLIAO_MESSAGE = "com.evnedor.huoliyongzhou.baoliao.insert_baoliao.message";
    // 点赞顶
    int BAOLIAO_GOODTOP_BAOLIAO__API = 209;
    /**
     * Each URL in this interface ends in an action parameter, so further request fields are
     * appended with an ampersand.
     */
    String API_BAOLIAO_GOODTOP_BAOLIAO_URL = COMMON_URL
            + "interface/RevelationCommentAPI.ashx?action=DingRevelationComment";
    String BAOLIAO_GOODTOP_BAOLIAO_MESSAGE = "com.evnedor.huoliyongzhou.baoliao.goodstop_baoliao.message";
    // 爆料分类
    int BAOLIAO_CLASS_API=311;
    /**
     * Code 311 has a message string but no URL here and lies outside the 201 to 210 run.
     */
    String BAOLIAO_CLASS_MESSAGE="com.evnedor.huoliyongzhou.baoliao.class.message";

}
