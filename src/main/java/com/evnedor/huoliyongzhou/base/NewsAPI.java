/*
 * Numbers the news, live, video, newspaper, search, subscription and account requests with int IDs
 * and string keys, and holds their service URLs. IDs 703, 704, 6002 and 6005 have no key here. The
 * newspaper requests 852 to 857 keep their own URLs beside their keys. URLs ending in 'action=' or
 * '?' expect the caller to append the rest of the query, and constants declared later, such as
 * API_NEW_STID, also feed into URL building.
 */
package com.evnedor.huoliyongzhou.base;

/**
 * 新闻栏目列表接口
 * 
 */
public interface NewsAPI extends API {
	// 点播精品
	int DIAOBO_JINGPIN = 62;
	String DIAOBO_JINGPIN_MESSAGE = "com.evnedor.huoliyongzhou.activity.dianbo.message";
	// 在播
	int LIVE_VIDEO_LIST_API = 60;
	/**
	 * Same key as LIVE_TODAY_LIST_MESSAGE below, so requests 60 and 61 share one key and differ
	 * only by ID.
	 */
	String LIVE_VIDEO_LIST_MESSAGE = "com.evnedor.huoliyongzhou.activity.livevideo.message";
	// 在播
	int LIVE_TODAY_LIST_API = 61;
	String LIVE_TODAY_LIST_MESSAGE = "com.evnedor.huoliyongzhou.activity.livevideo.message";

	// 获取历史栏目
	int NEW_LANMU_API = 1;
	String NEW_LANMU_MESSAGE = "com.evnedor.huoliyongzhou.news.lanmu.message";

	// 历史栏目
	int NEW_LANMU_PARENT_API = 333;
	String NEW_LANMU_PARENT_MESSAGE = "com.evnedor.huoliyongzhou.activity.newsPARENTRT.news_activity.message";

	// 获取新闻细节列表
	int NEW_LIST_API = 3;

	String NEW_LIST_MESSAGE = "com.evnedor.huoliyongzhou.activity.news.news_activity.message";

	// 获取新闻详细内容
	int NEW_DETAIL_API = 2;
	String NEW_DETAIL_MESSAGE = "com.evnedor.huoliyongzhou.activity.news.NewsDetailActivity.message";

	// 获取新闻分类api接口
	int Channel_LIST_API = 5;
	/**
	 * A full URL with its action fixed. Its ID is Channel_LIST_API (5), and its key follows on the
	 * next line.
	 */
	String Channel_LIST_API_URL = "http://api.newsclient.example/interface/NewsChannelAPI.ashx?action=GetNewChannelTypeList";
	String Channel_LIST_MESSAGE = "com.evnedor.huoliyongzhou.channel.list.message";

	// 搜索API
	int SEARCH_LIST_API = 705;
	String SEARCH_LIST_MESSAGE = "com.evnedor.huoliyongzhou.setting.activitySearch.FragmentHUDONGList.message";
	/**
	 * Ends in '?' and runs on port 82, so parameters are appended directly without a leading '&'.
	 * The Shangla twin below differs only at the end of its path.
	 */
	String SEARCH_API_XIALA = "http://search.newsclient.example:82/BIReport/solrweb/querysolrnews?";
	String SEARCH_API_SHANGLA = "http://search.newsclient.example:82/BIReport/solrweb/querysolrnewsla?";

	// 直播列表
	int ZHIBO_LIST_API = 700;
	String ZHIBO_LIST_MESSAGE = "com.evnedor.huoliyongzhou.activity.zhibo.ActivityZhiboList.message";

	// 直播详情
	int ZHIBODETAIL_LIST_API = 701;
	String ZHIBODETAIL_LIST_MESSAGE = "com.evnedor.huoliyongzhou.activity.zhibo.FragmentZhiboList.message";

	// 直播互动评论接口
	String ZHIBOHUDONG_HUDONG = "http://api.newsclient.example/Interface/NewsLiveCommentSubAPI.ashx?action=";
	// 直播互动评论测试接口
	String ZHIBOHUDONG_HUDONG_TEST = "http://api.newsclient.example/Interface/NewsLiveCommentSubAPI.ashx?action=";

	// 直播互动
	int ZHIBOHUDONG_LIST_API = 702;
	String ZHIBOHUDONG_LIST_MESSAGE = "com.evnedor.huoliyongzhou.activity.zhibo.FragmentHUDONGList.message";

	// 增加评论
	int ZHIBOHUDONG_ADDPINGLUN_API = 703;
	//增加点赞
	int ZHIBOHUDONG_AddGoodPoint_API=704;//704

	// 我的订阅
	int INDEX_MYSUB_NEW_API = 1000;
	/**
	 * ID 1000 is for subscriptions; the follow and recommendation IDs jump to 5001 and 5002.
	 */
	String INDEX_MYSUB_NEW_MESSAGE = "com.evnedor.huoliyongzhou.activity.subscribe.message";

	// 我的关注
	int INDEX_MYREP_NEW_API = 5001;
	String INDEX_MYREP_NEW_MESSAGE = "com.evnedor.huoliyongzhou.setting.activity.subscribe.IndexMySubFragement.message";

	// 推荐
	int TUIJIAN = 5002;
	String SETTING_TUIJIAN = "com.evnedor.huoliyongzhou.setting.SettingActivityNew.message";

	// 获取验证码
	int GET_TEL_CODE_API = 6001;
	/**
	 * ID 6001 is the verification-code request. ID 6005, for a forgot-password code, has no key of
	 * its own.
	 */
	String GET_TEL_CODE = "com.evnedor.huoliyongzhou.setting.ActivityMsgYanzheng.message";

	// 发送注册
	int SEND_REGISTER_API = 6002;

	// 忘记密码
	int FORGET_PASSWORD_API = 6003;
	String FORGET_PASSWORD = "com.evnedor.huoliyongzhou.setting.ActivityForgetPwd.message";

	// 忘记密码获取验证码
	int FORGET_GET_TEL_CODE_API = 6005;
	// 获取全部城市列表
	//报纸CityList
	int CITYLIST_API = 857;
	/**
	 * Uses a shorter prefix than most keys here, as do the newspaper keys for IDs 852 to 857.
	 */
	String CITYLIST_MESSAGE = "com.evnedor.CITYLIST";
	//获取全部报纸列表
	int NEWSPAGERSINFO_API = 856;
	String NEWSPAGERSINFO_MESSAGE = "com.evnedor.huoliyongzhou.NEWSPAGERSINFO";
	/**
	 * Adding two constant strings gives another constant, so this value is fixed at compile time
	 * using API_NEW_STID's "0" and inlined into callers; changing that ID means rebuilding them.
	 * The qualified NewsAPI prefix lets this initializer refer to a field declared further down,
	 * which a simple name could not do.
	 */
	String NEWSPAGERSINFO_URL = "http://api.newsclient.example/Interface/NewspaperInfoAPI.ashx?action=GetNewspaperKindInfo&StID= "+NewsAPI.API_NEW_STID + "";
	// 获取报纸
	int NEWSPAPERS_API = 852;
	String NEWSPAPERS_MESSAGE = "com.evnedor.huoliyongzhou.newspage";
	/**
	 * The newspaper list and news list each come as a ShangLa and XiaLa URL pair, while the page
	 * and detail requests have one URL each.
	 */
	String NEWSPAPERS_SHANGLA_URL = "http://api.newsclient.example/Interface/NewspaperInfoAPI.ashx?action=GetNewspaperInfoShangLa";
	String NEWSPAPERS_XIALA_URL = "http://api.newsclient.example/Interface/NewspaperInfoAPI.ashx?action=GetNewspaperInfoXiaLa";
	// 获取报纸版面
	int NEWSPAGERS_BANMIAN_API = 853;
	String NEWSPAPERS_BANMIAN_MESSAGE = "com.evnedor.huoliyongzhou.newspagebanmian";
	String NEWSPAPERS_BANMIAN_URL = "http://api.newsclient.example/Interface/NewspaperInfoAPI.ashx?action=GetNewspaperPagesInfo";
	// 获取新闻列表
	int NEWSPAGERS_NEWSLIST_API = 854;
	String NEWSPAPERS_NEWSLIST_MESSAGE = "com.evnedor.huoliyongzhou.NEWSLIST";
	String NEWSPAPERS_NEWSLIST_SHANGLA_URL = "http://api.newsclient.example/Interface/NewspaperInfoAPI.ashx?action=GetNewsContentInfoShangLa";
	String NEWSPAPERS_NEWSLIST_XIALA_URL = "http://api.newsclient.example/Interface/NewspaperInfoAPI.ashx?action=GetNewsContentInfoXiaLa";
	// 新闻内容
	int NEWSPAGERS_NEWSDETAIL_API = 855;
	String NEWSPAPERS_NEWSDETAIL_MESSAGE = "com.evnedor.huoliyongzhou.NEWSDETAIL";
	String NEWSPAPERS_NEWSDETAIL_URL = "http://api.newsclient.example/Interface/NewspaperInfoAPI.ashx?action=GetNewsContentInfo";
	/**
	 * =======================================新闻栏目参数取值=======================================
	 */
	/**
	 * 获取新闻栏目URL
	 */
	String API_NEW_GET_LANMU_URL = "http://api.newsclient.example/interface/NewsChannelAPI.ashx?action=GetNewsChannelList";
	
	/**
	 * 上拉时使用的URL
	 */
	String API_NEW_UP_URL = "";
	
	/**
	 * 下拉时使用的URL
	 */
	String API_NEW_DOWN_URL = "";
	
	/**
	 * API_NEW_STID
	 */
	String API_NEW_STID = "0";
	
	/**
	 * API_PARENTID
	 * <br/>栏目父类参数
	 */
	String API_PARENTID_LANMU = "0";
	
	/**
	 * 播报父类参数
	 * <br/>
	 */
	String NEWS_PARENTER = "";
	
	/**
	 * 我的订阅地址
	 * <br/>
	 */
	String API_INDEX_MYSUB_NEW_URL = "http://api.newsclient.example/Interface/UserAndChannelMTMAPI.ashx?action=";
	/**
	 * 加入我的新闻订阅
	 * <br/>
	 */
	
	String API_INDEX_MYREP_NEW_URL = "http://api.newsclient.example/Interface/JournalistAndUserCommentAPI.ashx?action=";		
	      
	
}
