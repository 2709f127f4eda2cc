/*
 * Holds the fixed values for the user account, scoring, collection, reporter subscription, theme
 * and statistics requests. Most features come as a set of an endpoint URL, an int request code and
 * a dotted string key. Every field is implicitly public static final, and each one is a
 * compile-time constant. Callers therefore get the values copied into their own class files and
 * must be recompiled when a value here changes. Several codes are computed from USER_CENTER_API
 * rather than written out, which ties their numbers together.
 */
package com.evnedor.huoliyongzhou.base;

public interface UsercenterAPI extends API{
	//system  id
    String SYSTEM_ID_API = "1";
    /**
     * Each URL already carries its action query parameter after '?', so any further parameter a
     * caller adds must begin with '&'.
     */
    String USER_THERAD_LOGIN_URL = "https://api.citynews.example/interface/RegisterAPI.ashx?action=InsertThirdRegister";
	String USER_LOGIN_URL = "https://api.citynews.example/Interface/RegisterUserLoginAPI.ashx?action=RegisterUserLoginFunction";
	String USER_MODIFY_PWD_URL = "https://api.citynews.example/Interface/RegisterUserupdateAPI.ashx?action=RegisterUserUpdatePSW";
	String USER_SUGRESS_URL = "http://api.citynews.example/Interface/RegisterFeedBackAPI.ashx?action=InsertUserFeedBack";
	String USER_SCORE_URL = "http://api.citynews.example/Interface/RegisterUserScoreAPI.ashx?action=GetScoreTaskList";
	String USER_SCORE_ADD_URL = "http://api.citynews.example/Interface/RegisterUserScoreAPI.ashx?action=InsertUserScore";
	String GET_THEME_LIST_URL = "http://api.citynews.example/Interface/ThemeAPI.ashx?action=GetNewByThemeIDAndUserGuid&UserGUID";
	String USER_SCORE_COUNT_URL = "http://api.citynews.example/Interface/RegisterUserScoreAPI.ashx?action=GetTaskNumByUserGUID";
	String USER_SCORE_HISTORY_URL = "http://api.citynews.example/Interface/RegisterUserScoreAPI.ashx?action=GetScoreHistoryByUserGUID";
	/**
	 * The *_MESSAGE values are plain strings that only look like class names. They are matched by
	 * exact text, so moving or renaming a class leaves them unchanged.
	 */
	String USER_CENTER_MESSAGE = "com.evnedor.huoliyongzhou.setting.UserCenterModel.message";
	String USER_REGIST_MESSAGE ="com.evnedor.huoliyongzhou.setting.RegisterActivity.message";
	String USER_MODIFY_MESSAGE ="com.evnedor.huoliyongzhou.setting.UserModify.message";
	String USER_LOGIN_MESSAGE ="com.evnedor.huoliyongzhou.setting.UserLogin.message";
	String USER_MODIFY_PWD_MESSAGE ="com.evnedor.huoliyongzhou.setting.UserModifyPwd.message";
    String USER_THREAD_LOGIN_MESSAGE ="com.evnedor.huoliyongzhou.setting.USERTHREADMESSAGE.message";

	//游览记录
    int USER_ACTION = 200;
	/**
	 * Base for the derived codes below. With 5 here, USER_MODIFY_API is 6, USER_LOGIN_API 7 and
	 * USER_MODIFY_PWD_API 8. The score codes are 22 to 25 and USER_THREAD_LOGIN_API is 27.
	 * Changing this value moves all of them together, while USER_REGIST_API stays at 4.
	 */
	int USER_CENTER_API = 5;
	int USER_REGIST_API = 4;
	int USER_MODIFY_API = USER_CENTER_API+1;
	int USER_LOGIN_API = USER_CENTER_API+2;
	int USER_MODIFY_PWD_API = USER_CENTER_API+3;
    int USER_SCORE_API = USER_CENTER_API+17;
	int USER_SCORE_ADD = USER_CENTER_API+18;
    int USER_SCORE_HISTORY = USER_CENTER_API+19;
    int USER_SCORE_COUNT = USER_CENTER_API+20;
    int USER_THREAD_LOGIN_API = USER_CENTER_API+22;


	String USER_SCORE_MESSAGE = "com.evnedor.huoliyongzhou.setting.USERSCORE.message";
	String USER_SCORE_ADD_MESSAGE = "com.evnedor.huoliyongzhou.setting.USERSCOREADD.message";
    String USER_SCORE_HISTORY_MESSAGE = "com.evnedor.huoliyongzhou.setting.USERSCOREHISTORY.message";
    String USER_SCORE_COUNT_MESSAGE = "com.evnedor.huoliyongzhou.setting.USERSCORECOUNT.message";

	String USER_EXIST_THEME_API_URL = "http://api.citynews.example/Interface/NewsChildAPI.ashx?action=ExistUserSubscribeChannelAndTheme";
	/**
	 * Written out as 103 rather than derived, so it does not move with USER_CENTER_API.
	 */
	int USER_EXIST_THEME_API = 103;
	String USER_EXIST_THEME_API_MESSAGE = "com.evnedor.huoliyongzhou.user.exist.theme.message";


    //添加收藏
	String ADD_COLLECTS_URL = "http://api.citynews.example/interface/RegisterUserCollectAPI.ashx?action=InsertUserCollect";
	//删除收藏
	String DEL_COLLECTS_URL = "http://api.citynews.example/interface/RegisterUserCollectAPI.ashx?action=DelUserCollect";
	//获取收藏列表
	String GET_COLLECTS_LIST_URL = "http://api.citynews.example/interface/RegisterUserCollectAPI.ashx?action=GetCollectByUserGUID";
	//图集接口
	String PHOTOS_TUJI_URL = "http://api.citynews.example/Interface/D5MTImgsApi.ashx?action=GetImgsByPhotosId";

	//添加关注专题
	String ADD_USER_DINGYUE_URL = "http://api.citynews.example/Interface/RegisterUserScoreAPI.ashx?action=InsertUserScore";
	String ADD_USER_GENZONG_URL = "http://api.citynews.example/Interface/RegisterUserScoreAPI.ashx?action=InsertUserScore";
	String ACTIVE_LIST_URL = "http://api.citynews.example/Interface/ActiveAPI.ashx?action=GetActiveListShangla";

	//tag
	String DEVICE_TYPE = "deviceType=1";




    /**
     * Codes 500 to 506 form the token and visit block: this one, LOGIN_TOKEN_API at 501, and the
     * *_VISIT_API codes from 502 to 506.
     */
    int GET_TOKEN_API = 500;



	//订阅
    int ADD_USER_DINGYUE__API = 102;
    String ADD_USER_DINGYUE__MESSAGE = "com.evnedor.huoliyongzhou.adddingyue.message";

    //关注
    int ADD_USER_GENZONG_API = 101;
    String ADD_USER_GENZONG_MESSAGE = "com.evnedor.huoliyongzhou.addgenzong.message";

    //激活列表
    int ACTIVE_LIST_API = 100;
    String ACTIVE_LIST_MESSAGE = "com.evnedor.huoliyongzhou.active.list.message";

    //添加收藏
	int ADD_COLLECTS_API = 12;
	String ADD_COLLECTS_MESSAGE = "com.evnedor.huoliyongzhou.userCollects.message";
	//删除收藏
	int DEL_COLLECTS_API = 13;
	String DEL_COLLECTS_MESSAGE = "com.evnedor.huoliyongzhou.userDelCollects.message";
	//获取收藏列表
	int GET_COLLECTS_LIST_API = 14;
	String GET_COLLECTS_LIST_MESSAGE = "com.evnedor.huoliyongzhou.GetCollectsList.message";
	//图集
	int PHOTOS_TUJI_API = 15;
	String PHOTOS_TUJI_MESSAGE = "com.evnedor.huoliyongzhou.PhotosTuji.message";
	//获取记者列表
	int GET_JOURNALISTINFO_API = 41;
	String GET_JOURNALISTINFO_MESSAGE = "com.evnedor.stabdard.GetJournaList.message";
	//是否订阅记者以及记者
	int IS_JOURNALISTINFO_API = 998;
	/**
	 * This key belongs with IS_JOURNALISTINFO_API even though its name does not match, so trace
	 * that request under both names.
	 */
	String  IS_USER_SUB_MESSAGE = "com.evnedor.huoliyongzhou.activity.ReporterDetailsInfoActivity.message";
	//添加记者
	int ADD_JOURNALISTINFO_API = 43;
	String ADD_JOURNALISTINFO_MESSAGE = "com.evnedor.stabdard.GetJournabeList.message";
	//删除记者
	int DEL_JOURNALISTINFO_API = 44;
	String DEL_JOURNALISTINFO_MESSAGE = "com.evnedor.stabdard.DelJournaList.message";
	//查询订阅的记者
	int GET_SUBSCRIBE_API = 42;
	String GET_SUBSCRIBE_API_MESSAGE = "com.evnedor.stabdard.GetSubscribeList.message";
	//删除订阅的记者
	int DEL_SUBSCRIBE_API = 45;
	String DEL_SUBSCRIBE_API_MESSAGE = "com.evnedor.stabdard.DELSubscribeList.message";
	//获取记者文章列表
	int GET_UPARTICLELIST_API = 46;
	String GET_UPARTICLELIST_MESSAGE = "com.evnedor.huoliyongzhou.activity.reporter.ReporterDetailsInfoActivity.message";

	//收藏,取消,倡议等回到message
    String NEW_DIANZAN_MESSENGER = "com.evnedor.test.dianzan.message";
    /**
     * 10086 lies far from every other range in this file. Its key is the field
     * NEW_DIANZAN_MESSENGER, not a *_MESSAGE field.
     */
    int NEW_DIANZAN_API = 10086;

	//主题相关

	//获取主题列表
	int GET_MYTHEME_API = 31;
	String GET_MYTHEME_MESSAGE = "com.evnedor.stabdard.GetThemeList.message";
	//删除主题
	int DEL_MYTHEME_API = 32;
	String DEL_MYTHEME_MESSAGE = "com.evnedor.stabdard.DelThemeList.message";
	
	
	/********************  微广播****************************/
	//发布微广播广播
	String REPORT_BROADCAST = "report_broadcast";
	//订阅微广播广播
	String ADD_BROADCAST = "add_dingyue";
	//退订微广播广播
	String DEL_BROADCAST = "del_dingyue";

/*************tongji**************/
    int  APP_VISIT_API = 502;
    /**
     * With GET_TOKEN_API at 500, the statistics codes fill 501 to 506 without gaps. YUE_LI at 305
     * is outside that run.
     */
    int  LOGIN_TOKEN_API = 501;
    int  MANUSCRIPT_VISIT_API = 504;
    int  REPORT_VISIT_API =503;
    int  BROKE_VISIT_API =506;
    int  SECTION_VISIT_API = 505;
    int  YUE_LI = 305;

    //服务名
    String USER_GROUPS = "com.evnedor.huoliyongzhou.service.UserReadTimeService";


	String SEND_USER_PINGLUN_MESSAGE = "com.evnedor.test.TestNewsDetailActivity.message";
    /**
     * 104 completes the hand-numbered 100 to 104 group.
     */
    int SEND_USER_PINGLUN_API = 104;
}
