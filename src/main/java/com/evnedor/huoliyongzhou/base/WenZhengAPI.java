/*
 * Holds the URLs, int request codes and string keys for the requests served by the PoliticsAPI and
 * PoliticsCommentAPI handlers. These cover submitting a letter, the user's own letters and paged
 * listings by area and review state. They also cover letter detail, comments and their likes,
 * follows and institution question and news lists. Each request is a set of URL, code and key that
 * share a name prefix. Paged listings come in pairs whose URL actions differ only by an up or down
 * word. Codes 301 to 312 are written out by hand, while the POLITICS_* group is derived from
 * POLITICS_INDEX_API and moves with it.
 */
package com.evnedor.huoliyongzhou.base;

public interface WenZhengAPI extends API{

	/**
	 * 万能
	 */
	int WENZHENG_GET_ERROR = 0;
	
	/**
	 * 信件上传
	 */
	String WENZHENG_ADD_API_URL = "http://api.citynews.example/interface/PoliticsAPI.ashx?action=InsertPolitics";
	/**
	 * The hand-numbered run covers 301 to 312. It is 301 province list, 302 add, 303 mine, 304 and
	 * 305 review lists, 306 detail, 307 and 308 area lists, and 309 to 312 comments.
	 */
	int WENZHENG_ADD_API = 302;
	String WENZHENG_ADD_MESSAGE = "com.evnedor.huoliyongzhou.wenzheng.add_wenzheng.message";
	
	/**
	 * 我的信件
	 */
	 String WENZHENG_MY_API_URL = "http://api.citynews.example/Interface/PoliticsAPI.ashx?action=GetPoliticsListByUserGUID";
	 int WENZHENG_MY_API = 303;
	 String WENZHENG_MY_MESSAGE ="com.evnedor.huoliyongzhou.wenzheng.my_wenzheng.message";
	
	 /**
	  * 审核  下拉
	  */
	 String WENZHENG_LIST_DOWN_API_URL = "http://api.citynews.example/Interface/PoliticsAPI.ashx?action=GetPoliticsListXiaLa";
	 int WENZHENG_LIST_DOWN_API = 304;
	 String WENZHENG_LIST_DOWN_MESSAGE ="com.evnedor.huoliyongzhou.wenzheng.list_down_wenzheng.message";
	 
	 /**
		 * 审核  上拉
		 */
		String WENZHENG_LIST_UP_API_URL = "http://api.citynews.example/Interface/PoliticsAPI.ashx?action=GetPoliticsListShangLa";
		/**
		 * Here the down (XiaLa) list takes 304 and the up (ShangLa) list 305.
		 */
		int WENZHENG_LIST_UP_API = 305;
		String WENZHENG_LIST_UP_MESSAGE ="com.evnedor.huoliyongzhou.wenzheng.list_up_wenzheng.message";
	 
	 /**
	  * 信件详情
	  */
	 String WENZHENG_DETAIL_API_URL = "http://api.citynews.example/interface/PoliticsAPI.ashx?action=GetPoliticsInfoByID";
	 int WENZHENG_DETAIL_API = 306;
	 String WENZHENG_DETAIL_MESSAGE ="com.evnedor.huoliyongzhou.wenzheng.detail_wenzheng.message";
	 
	 
	 
	 /**
	  * 所有省份信件列表
	  */
	 String WENZHENG_PROVINCE_AREA_LIST_API_URL = "http://api.citynews.example//Interface/PoliticsAPI.ashx?action=GetLeaderInfo";
	 int WENZHENG_PROVINCE_AREA_LIST_API = 301;
	 String WENZHENG_PROVINCE_AREA_MESSAGE = "com.evnedor.huoliyongzhou.wenzheng.all_wenzheng.message";

	/* 			省 市 列表  区 县					*/
	 String WENZHENG_AREA_UP_LIST_URL = "http://api.citynews.example/Interface/PoliticsAPI.ashx?action=GetPoliticsListForAreaShangLa";
	 int WENZHENG_AREA_UP_LIST_API = 307;
	 String WENZHENG_AREA_UP_LIST_MESSAGE = "com.evnedor.huoliyongzhou.wenzheng.area.up.message";
	 
	 
	 String WENZHENG_AREA_DOWN_LIST_URL = "http://api.citynews.example/Interface/PoliticsAPI.ashx?action=GetPoliticsListForAreaXiaLa";
	 int WENZHENG_AREA_DOWN_LIST_API = 308;
	 String WENZHENG_AREA_DOWN_LIST_MESSAGE = "com.evnedor.huoliyongzhou.wenzheng.area.down.message";
	 
	 /*					评论 区域				*/
	 /**
	  * 上拉
	  */
	 String WENZHENG_COMMENT_UP_LIST_URL = "http://api.citynews.example/Interface/PoliticsCommentAPI.ashx?action=GetUp";
	 /**
	  * In the comment pair, up is 310 and down is 309, the reverse of the 304 and 305 order above.
	  * Read the names rather than assuming down always takes the lower code.
	  */
	 int WENZHENG_COMMENT_UP_LIST_API = 310;
	 String WENZHENG_COMMENT_UP_LIST_MESSAGE = "com.evnedor.huoliyongzhou.wenzheng.comment.up.message";
	 
	 /**
	  * 下拉
	  */
	 String WENZHENG_COMMENT_DOWN_LIST_URL = "http://api.citynews.example/Interface/PoliticsCommentAPI.ashx?action=GetCommentList";
	 int WENZHENG_COMMENT_DOWN_LIST_API = 309;
	 String WENZHENG_COMMENT_DOWN_LIST_MESSAGE = "com.evnedor.huoliyongzhou.wenzheng.comment.down.message";
	 
	 /**
	  * 评论  添加
	  */
	 String WENZHENG_COMMENT_ADD_URL = "http://api.citynews.example/Interface/PoliticsCommentAPI.ashx?action=InsertContent";
	 int WENZHENG_COMMENT_ADD_API = 311;
	 String WENZHENG_COMMENT_ADD_MESSAGE = "com.evnedor.huoliyongzhou.wenzheng.comment.add.message";
	 
	 String WENZHENG_COMMENT_ZAN_URL = "http://api.citynews.example/Interface/PoliticsCommentAPI.ashx?action=DingPoliticsComment";
	 /**
	  * 312 ends the hand-numbered run, and the derived POLITICS_* codes begin at 313 directly
	  * after it.
	  */
	 int WENZHENG_COMMENT_ZAN_API = 312;
	 String WENZHENG_COMMENT_ZAN_MESSAGE = "com.evnedor.huoliyongzhou.wenzheng.comment.zan.message";
	 
	 /**
	  * 民声驿站
	  */
	 
	 /**
	  * 区域
	  */
	 String POLITICS_INDEX_URL = "http://api.citynews.example/Interface/PoliticsAPI.ashx?action=GetPoliticsIndex";
	 /**
	  * Base of the POLITICS_* codes. With 313 here, area is 314, leader 315, mine 316, follow 317,
	  * the follow check 318, add 319 and delete 320. Follow-up is 321 and the four institution
	  * lists are 322 to 325. Changing this base moves all twelve, and any value below 313 makes
	  * some of them equal the hand-written 301 to 312.
	  */
	 int POLITICS_INDEX_API = 313;
	 String POLITICS_INDEX_MESSAGE = "com.evnedor.huoliyongzhou.activity.wenzheng.HallFragment.message";
	 
	 /**
	  * 地区
	  */
	 String POLITICS_AREA_URL = "http://api.citynews.example/Interface/PoliticsAPI.ashx?action=GetPoliticsInfoNewsArea";
	 int POLITICS_AREA_API = POLITICS_INDEX_API + 1;
	 String POLITICS_AREA_MESSAGE = "com.evnedor.huoliyongzhou.activity.wenzheng.area.message";
	 
	 /**
	  * 领导留言
	  */
	 String POLITICS_LEADER_URL = "http://api.citynews.example//Interface/PoliticsAPI.ashx?action=GetLeaderIndex";
	 int POLITICS_LEADER_API = POLITICS_INDEX_API + 2;
	 String POLITICS_LEADER_MESSAGE = "com.evnedor.huoliyongzhou.activity.wenzheng.area.message";
	 
	 /**
	  * 我的关注
	  */
	 String POLITICS_MINE_URL = "http://api.citynews.example/Interface/PoliticsAPI.ashx?action=GetPoliticsListByUserGUID";
	 int POLITICS_MINE_API = POLITICS_INDEX_API + 3;
	 String POLITICS_MINE_MESSAGE = "com.evnedor.huoliyongzhou.activity.wenzheng.mine.message";
	 
	 /**
	  * 关注
	  */
	 String POLITICS_FOLLOW_URL = "http://api.citynews.example/Interface/PoliticsAPI.ashx?action=MyfollowDown";
	 /**
	  * This action is MyfollowDown and POLITICS_FOLLOWUP_URL's is MyfollowUp, so the two requests
	  * reach one handler with different action values.
	  */
	 int POLITICS_FOLLOW_API = POLITICS_INDEX_API + 4;
	 String POLITICS_FOLLOW_MESSAGE = "com.evnedor.huoliyongzhou.activity.wenzheng.follow.message";
	 
	 /**
	  * 查询是否关注
	  */
	 String POLITICS_GUANZHU_URL = "http://api.citynews.example/interface/PoliticsAPI.ashx?action=ExistMyfollow";
	 /**
	  * ExistMyfollow, InserMyfollow and DeleteMyfollow, codes 318 to 320, all go to the same
	  * handler and differ only in the action value.
	  */
	 int POLITICS_GUANZHU_API = POLITICS_INDEX_API + 5;
	 String POLITICS_GUANZHU_MESSAGE = "com.evnedor.huoliyongzhou.activity.wenzheng.guanzhu.message";
	 
	 /**
	  * 加关注
	  */
	 String POLITICS_ADDGUANZHU_URL = "http://api.citynews.example/Interface/PoliticsAPI.ashx?action=InserMyfollow";
	 int POLITICS_ADDGUANZHU_API = POLITICS_INDEX_API + 6;
	 String POLITICS_ADDGUANZHU_MESSAGE = "com.evnedor.huoliyongzhou.activity.wenzheng.addguanzhu.message";
	 
	 /**
	  * 删除关注
	  */
	 String POLITICS_DELETEGUANZHU_URL = "http://api.citynews.example/Interface/PoliticsAPI.ashx?action=DeleteMyfollow";
	 int POLITICS_DELETEGUANZHU_API = POLITICS_INDEX_API + 7;
	 String POLITICS_DELETEGUANZHU_MESSAGE = "com.evnedor.huoliyongzhou.activity.wenzheng.deleteguanzhu.message";
	 
	 /**
	  * 跟踪
	  */
	 String POLITICS_FOLLOWUP_URL = "http://api.citynews.example/Interface/PoliticsAPI.ashx?action=MyfollowUp";
	 int POLITICS_FOLLOWUP_API = POLITICS_INDEX_API + 8;
	 String POLITICS_FOLLOWUP_MESSAGE = "com.evnedor.huoliyongzhou.activity.wenzheng.followup.message";
	 
	 /**
	  * 机构
	  */

	 /**
	  * 问题公开
	  */
	 String POLITICS_INSITITUTION_QUESTION_UPURL = "http://api.citynews.example/Interface/PoliticsAPI.ashx?action=GetUpQuestionList";
	 /**
	  * Questions and news each have an up and a down request: 322 and 323 for questions, 324 and
	  * 325 for news, with the up variant taking the lower code.
	  */
	 int POLITICS_INSITITUTION_QUESTION_UP_API = POLITICS_INDEX_API + 9;
	 String POLITICS_INSITITUTION_QUESTION_UP_MESSAGE = "com.evnedor.huoliyongzhou.activity.wenzheng.institutionqup.message";
	 
	 String POLITICS_INSITITUTION_QUESTION_DOWN_URL = "http://api.citynews.example/Interface/PoliticsAPI.ashx?action=GetDownQuestionList";
	 int POLITICS_INSITITUTION_QUESTION_DOWN_API = POLITICS_INDEX_API + 10;
	 String POLITICS_INSITITUTION_QUESTION_DOWN_MESSAGE = "com.evnedor.huoliyongzhou.activity.wenzheng.institutionqdown.message";
	 
	 String POLITICS_INSITITUTION_NEWS_UP_URL = "http://api.citynews.example/Interface/PoliticsAPI.ashx?action=GetUpNewsByDeptID";
	 int POLITICS_INSITITUTION_NEWS_UP_API = POLITICS_INDEX_API + 11;
	 String POLITICS_INSITITUTION_NEWS_UP_MESSAGE = "com.evnedor.huoliyongzhou.activity.wenzheng.institutionnup.message";
	 
	 /**
	  * Field names in this group are not uniform (UPURL, DOWNURL, DOWNAPI), so search by exact
	  * spelling when tracing a request.
	  */
	 String POLITICS_INSITITUTION_NEWS_DOWNURL = "http://api.citynews.example/Interface/PoliticsAPI.ashx?action=GetDownNewsByDeptID";
	 int POLITICS_INSITITUTION_NEWS_DOWNAPI = POLITICS_INDEX_API + 12;
	 String POLITICS_INSITITUTION_NEWS_DOWN_MESSAGE = "com.evnedor.huoliyongzhou.activity.wenzheng.institutionndown.message";
	
}
