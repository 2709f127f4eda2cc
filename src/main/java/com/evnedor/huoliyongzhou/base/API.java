/*
 * Holds constants: int request codes, most paired with a dotted message string, server URLs formed
 * by joining a base address to an interface path, and int status values. Interface fields are
 * implicitly public, static and final, and every one here is a compile-time constant, so javac
 * copies its value into each class that reads it; those classes must be recompiled after a change.
 * ADAPI, ActiveAPI, AppUploadAPI and BaoLiaoAPI extend this interface and inherit every name.
 */
package com.evnedor.huoliyongzhou.base;

public interface API {



    /**
     * The only URL here with a numeric host and a port, 82; it ends in a slash, so a path appends
     * directly.
     */
    String COUNT_URL = "http://203.0.113.10:82/BIReport/appimpldb/";

    /**
     * From here each int code is paired with the string named after it, declared just below it
     * except GET_WEATHER, whose string comes first; none of these pairs has a URL in this
     * interface.
     */
    int SEARCH_BUSTICKET = 61;
    String SEARCH_BUSTICKET_MESSENGER = "com.evnedor.chenzhou.SEARCH_BUSTICKET_MESSENGER.message";

    int SEARCH_VIDEO = 60;
    String SEARCH_VIDEO_MESSENGER = "com.evnedor.chenzhou.SEARCH_VIDEO_MESSENGER.message";
    int GET_CHANNEL = 53;
    String GET_CHANNEL_MESSENGER = "com.evnedor.chenzhou.GET_CHANNEL_MESSENGER.message";
    int SEARCH_BUS_STATION_BYNAME=59;
    String SEARCH_BUS_STATION_BYNAME_MESSENGER="com.evnedor.chenzhou.SEARCH_BUS_STATION_BYNAME_MESSENGER.message";

    int SEARCH_BUS_STATION=58;
    String SEARCH_BUS_STATION_MESSENGER="com.evnedor.chenzhou.SEARCH_BUS_STATION_MESSENGER.message";
    int SEARCH_LINE_DETAIL=57;
    String SEARCH_LINE_DETAIL_MESSENGER="com.evnedor.chenzhou.SEARCH_LINE_DETAIL_MESSENGER.message";
    int SEARCH_BUS_LINE=55;
    String SEARCH_BUS_LINEMESSENGER="com.evnedor.chenzhou.SEARCH_BUS_LINEMESSENGER.message";
    int GET_TELDETAIL_PHONE = 52;
    String GET_TELDETAIL_PHONE_MESSENGER = "com.evnedor.chenzhou.GET_TELDETAIL_PHONE_MESSENGER.message";
    int GET_TEL_INDEXPHONE = 51;
    String GET_TEL_INDEXPHONE_MESSENGER = "com.evnedor.chenzhou.GET_TEL_INDEXPHONE_MESSENGER.message";
    int GET_TEL_PHONE = 50;
    String GET_TEL_PHONE_MESSENGER = "com.evnedor.chenzhou.GET_TEL_PHONE_MESSENGER.message";
    int GET_WEEK_STEP = 49;
    String GET_WEEK_STEP_MESSENGER = "com.evnedor.chenzhou.GET_WEEK_STEP_MESSENGER.message";

    int JOIN_ACTIVITY = 48;
    String JOIN_ACTIVITY_MESSENGER = "com.evnedor.chenzhou.JOIN_ACTIVITY_MESSENGER.message";
    int GET_ACTIVITY_DETAIL = 47;
    String GET_ACTIVITY_DETAIL_MESSENGER = "com.evnedor.chenzhou.GET_ACTIVITY_DETAIL_MESSENGER.message";

    int GET_ACTIVITY_PEDOMETER = 46;
    String GET_ACTIVITY_PEDOMETER_MESSENGER = "com.evnedor.chenzhou.GET_ACTIVITY_PEDOMETER_MESSENGER.message";

    int INSERT_STEP = 45;
    String INSERT_STEP_MESSENGER = "com.evnedor.chenzhou.INSERT_STEP_MESSENGER.message";
    int INSERT_PRAISE = 44;
    String INSERT_PRAISE_MESSENGER = "com.evnedor.chenzhou.INSERT_PRAISE_MESSENGER.message";
    int GET_SEP_RANK = 43;
    String GET_SEP_RANK_MESSENGER = "com.evnedor.chenzhou.GET_SEP_RANK_MESSENGER.message";
    int GET_INDEX_NEWS = 42;
    String GET_INDEX_NEWS_MESSENGER = "com.evnedor.chenzhou.GET_INDEX_NEWS_MESSENGER.message";
    int INSERT_COMMENT = 41;
    String INSERT_COMMENT_MESSENGER = "com.evnedor.chenzhou.INSERT_COMMENT_MESSENGER.message";

    int GET_LIVECOMMENT_LIST = 40;
    String GET_LIVECOMMENT_MESSENGER = "com.evnedor.chenzhou.GET_LIVECOMMENT_MESSENGER.message";
    int GET_ACTIVE_LIST = 39;
    String GET_ACTIVE_LIST_MESSENGER = "com.evnedor.chenzhou.GET_ACTIVE_LIST_MESSENGER.message";
    int GET_LEADER_YEAR_BOOK = 38;
    String GET_LEADER_YEAR_BOOK_MESSENGER = "com.evnedor.chenzhou.GET.LEADER.YEAR.BOOK.MESSENGER.message";
    int GET_LEADER = 37;
    String GET_LEADER_MESSENGER = "com.evnedor.chenzhou.GET.LEADER.MESSENGER.message";
    int GET_POLITICSAREA = 36;
    String GET_POLITICSAREA_MESSENGER = "com.evnedor.chenzhou.GET.POLITICSAREA.MESSENGER.message";
    int GET_INDEX = 35;
    String GET_INDEX_MESSENGER = "com.evnedor.chenzhou.GET.INDEX.message";
    int GET_INDEX_MOKUAI = 34;
    String GET_INDEX_MOKUAI_MESSENGER = "com.evnedor.chenzhou.GET.INDEX_MOKUAI.message";
    int SHAKE_RULE = 33;
    String SHAKE_RULE_MESSAGE = "com.evnedor.chenzhou.weather.SHAKERULE.message";
    String GET_WEATHER_MESSENGER = "com.evnedor.chenzhou.weather.GETWEATHER.message";
    int GET_WEATHER = 32;

    int SEND_EXCHANGE = 31;
    String SEND_EXCHANGE_MESSENGER = "com.evnedor.chenzhou.yaoyaole.SENDEXCHANGE.message";
    int SHAKE_PRIZE = 30;
    String SHAKE_PRIZE_MESSAGE = "com.evnedor.chenzhou.yaoyaole.SHAKEPRIZE.message";
    int SHAKE_GOLD = 29;
    String SHAKE_GOLD_MESSAGE = "com.evnedor.chenzhou.yaoyaole.SHAKEGOLD.message";

    int EXCEPTION = 0;
    int UNSUCCESS = -1;
    int NODATA = 5;
    int SUCCESS = 1;
    int RESPONSE_SUCCESS = 2;

    // 发送验证码接口
    String GET_TEL_CODE = "http://news.example/Interface/PhoneRegisterAPI.ashx?action=PhoneRegisterAd";
    String FORGET_GET_TEL_CODE = "http://news.example/Interface/PhoneRegisterNewAPI.ashx?action=PhoneRegisterWdAd";
    String FORGET_PASSWORD_SETNEW = "http://news.example/Interface/PhoneRegisterAPI.ashx?action=PhoneUserUpdateWjPSW";
    // 发送注册信息接口
    String SEND_REGISTER = "http://news.example/Interface/PhoneRegisterAPI.ashx?action=PhoneInsertRegister";
    /**
     * StID and sign are strings, not ints, ready to be appended to a query; API_UPDATE_VERSION_URL
     * and TUIJIAN hard-code StID=0 and sign=1 in their text instead of reading these, so changing
     * STID or sign leaves those URLs unchanged.
     */
    String STID = "0";
    String DOWN = "DOWN";
    String UP = "UP";
    // 上传头像信息成功
    int SUCCESS_1 = 11;
    /**
     * SUCCESS_1, just above, is 11, the same value as VIDEO_DETAIL_API, so a test for 11 alone
     * cannot tell them apart; this one is 111.
     */
    int SUCCESS_2 = 111;
    /**
     * Each base address ends in a slash, so a relative path such as interface/MediaAPI.ashx joined
     * to it gives one slash between host and path.
     */
    String PRTOCOL_URL = "http://news.example/";
    String ICON_URL = "http://news.example/";
    String COMMON_URL = "http://news.example/";

    String COMMON_URL_ = "http://news.example/";
    /**
     * A full request URL, not a base; further query fields follow with an ampersand after
     * action=GetDownList.
     */
    String YUE_LI_URL = "http://news.example/Interface/ReadAndUserMTMAPI.ashx?action=GetDownList";

    String THEME_URL = "http://news.example/";

    String TUIJIAN = COMMON_URL + "/interface/VersionsAPI.ashx?action=GetAbouts&StID=0&AboutsType=5&sign=1";

    String sign = "1";
    //微信分享
    String SHARE_URL_PR = "http://news.example/";
    String SHARE_URL_GUID = SHARE_URL_PR + "Share/Shares.aspx?guid=";
    String TEMP_URL = "http://news.example/";

    int VIDEO_CAI_API = 16;
    String VIDEO_CAI_URL = TEMP_URL + "interface/MediaAPI.ashx?action=CaiMedia";
    String VIDEO_CAI_MESSAGE = "com.evnedor.chenzhou.setting.VideocCai.message";

    int VIDEO_CHANNE_API = 9;
    String VIDEO_CHANNE_URL = TEMP_URL + "interface/MediaChannels.ashx?action=GetMediaChannelsList";
    String VIDEO_CHANNE_MESSAGE = "com.evnedor.chenzhou.setting.VideoChanne.message";

    /**
     * One code, 10, covers two URLs that differ only in the XiaLa or ShangLa action, so the code
     * alone does not say which was requested; the comment lists instead use 19 and 18.
     */
    int VIDEO_LIST_API = 10;
    String VIDEO_LIST_XIALA_URL = TEMP_URL + "interface/MediaAPI.ashx?action=GetDataByChannelIDXiaLa";
    String VIDEO_LIST_SHANGLA_URL = TEMP_URL + "interface/MediaAPI.ashx?action=GetDataByChannelIDShangLa";
    String VIDEO_LIST_MESSAGE = "com.evnedor.chenzhou.setting.VideoList.message";

    int VIDEO_DETAIL_API = 11;
    String VIDEO_DETAIL_URL = TEMP_URL + "interface/MediaAPI.ashx?action=GetVideoInfobyId";
    String VIDEO_DETAIL_MESSAGE = "com.evnedor.chenzhou.setting.VideoDetail.message";

    int VIDEO_DING_API = 17;
    String VIDEO_DING_URL = TEMP_URL + "interface/MediaAPI.ashx?action=DingMedia";
    String VIDEO_DING_MESSAGE = "com.evnedor.chenzhou.setting.VideoDing.message";

    int VIDEO_COMMENTS_XIALA_API = 19;
    String VIDEO_COMMENTS_XIALA_URL = TEMP_URL + "interface/MediaCommentAPI.ashx?action=GetMediaCommentList";
    String VIDEO_COMMENTS_XIALA_MESSAGE = "com.evnedor.chenzhou.setting.VideoCommentsXiaLa.message";

    int VIDEO_COMMENTS_SHANGLA_API = 18;
    String VIDEO_COMMENTS_SHANGLA_URL = TEMP_URL + "interface/MediaCommentAPI.ashx?action=GetMediaCommentListShangla";
    String VIDEO_COMMENTS_SHANGLA_MESSAGE = "com.evnedor.chenzhou.setting.VideoCommentsShangLa.message";

    int VIDEO_INSERT_COMMENTS_API = 20;
    String VIDEO_COMMENTS_INSERT_URL = TEMP_URL + "interface/MediaCommentAPI.ashx?action=InsertMediaComment";
    String VIDEO_INSERT_COMMENTS_MESSAGE = "com.evnedor.chenzhou.setting.VideoiNSERTComments.message";

    int VIDEO_MY_UPLOAD_API = 21;
    String VIDEO_MY_UPLOAD_URL = TEMP_URL + "interface/MediaAPI.ashx?action=GetVideoListbyUserGUID";
    String VIDEO_MY_UPLOAD_MESSAGE = "com.evnedor.chenzhou.setting.MYUPLOADVIDEO.message";

    int VIDEO_SEARCH_API = 28;
    String VIDEO_SEARCH_URL = TEMP_URL + "interface/MediaAPI.ashx?action=GetVideoListbySearch";
    String VIDEO_SEARCH_MESSAGE = "com.evnedor.chenzhou.setting.VIDEOSEARCH.message";

    int VIDEO_INSERT_API = 26;
    String VIDEO_INSERT_URL = TEMP_URL + "interface/MediaAPI.ashx?action=InsertMediaInfo";
    String VIDEO_INSERT_MESSAGE = "com.evnedor.chenzhou.setting.VIDEOINSERT.message";

    String VIDEO_DELETE_URL = TEMP_URL + "interface/MediaAPI.ashx?action=DelMedia";


    String UPLOAD_FILE_IP_ADDRESS = "203.0.113.20";// 8888上传文件服务器地址
    int UPLOAD_FILE_PORT = 8888;// 8888上传文件的端口号

    //===============================公用修改使用====================================================================
    //获取数据成功
    final int HANDLER_GETDATA_SUCCESS = 10000;

    /**
     * Same value as EXCEPTION, 0, so an == test on a status cannot tell the two apart;
     * HANDLER_GETDATA_SUCCESS, declared just above, is 10000.
     */
    final int HANDLER_GETDATA_ERROR = 0;

    final int ARG0 = 3;
    final int ARG1 = 4;
}
