/*
 * Numbers the mutual-help requests (hotspots, activities, professionals, personal lists, detail
 * and comments) with int IDs, each paired with a string key. This interface holds no URLs. The IDs
 * fall into three bands, 101 to 109, 201 to 203 and 302 to 306, and the lowest band overlaps the
 * IDs in GoodsAPI.
 */
package com.evnedor.huoliyongzhou.base;

public interface MutualAPI  extends API {
	//热点列表向下
	int MUTUAL_HOTSPOT_DOWN_API = 101;
	String MUTUAL_HOTSPOT_DOWN_MESSAGE = "com.evnedor.huoliyongzhou.hotspot.down.message";
	//热点列表向上	
	int MUTUAL_HOTSPOT_UP_API = 102;
	String MUTUAL_HOTSPOT_UP_MESSAGE = "com.evnedor.huoliyongzhou.hotspot.up.message";
	//获取可以报名的活动列表
	int MUTUAL_COOP_DOWN_API = 103;
	String MUTUAL_COOP_DOWN_MESSAGE = "com.evnedor.huoliyongzhou.coop.down.message";
	//获取已经报名的活动列表
	int MUTUAL_COOP_UP_API = 104;
	String MUTUAL_COOP_UP_MESSAGE = "com.evnedor.huoliyongzhou.coop.up.message";
	//获取热点的专业人士
	int MUTUAL_PROFESSIONER_API = 105;
	//获取默认帮助
	int MUTUAL_PROFESSIONER_HELP_DOWN_API = 106;
	String MUTUAL_PROFESSIONER_HELP_DOWN_MESSAGE = "com.evnedor.huoliyongzhou.professioner.help.down.message";
	//获取已解决帮助
	int MUTUAL_PROFESSIONER_HELP_UP_API = 107;
	String MUTUAL_PROFESSIONER_HELP_UP_MESSAGE = "com.evnedor.huoliyongzhou.professioner.help.up.message";
	//获取专业人士简介
	int MUTUAL_PROFESSIONER_INFO_API = 108;
	String MUTUAL_PROFESSIONER_INFO_MESSAGE = "com.evnedor.huoliyongzhou.professioner.info.message";
	//获取专业评论
	 String MUTUAL_PROFESSIONER_MESSAGE = "com.evnedor.huoliyongzhou.professioner.message";
	
	//推送
	int MUTUAL_PUSH_MUTUAL_API = 109;
	String MUTUAL_PUSH_MUTUAL_MESSAGE = "com.evnedor.huoliyongzhou.push.mutual.message";
	
	//获取我的关注
	int MUTUAL_MYCONCERN_API = 201;
	String MUTUAL_MYCONCERN_MESSAGE = "com.evnedor.huoliyongzhou.hotspot.myconcern.message";
	//我的回复
	int MUTUAL_MYREPLY_API = 202;
	String MUTUAL_MYREPLY_MESSAGE = "com.evnedor.huoliyongzhou.hotspot.myreply.message";
	//我的申诉
	int MUTUAL_MYAPPEAL_API = 203;
	String MUTUAL_MYAPPEAL_MESSAGE = "com.evnedor.huoliyongzhou.hotspot.myappeal.message";
	
	//根据StType 获取详情
	int MUTUAL_DETAIL_API = 302;
	String MUTUAL_DETAIL_MESSAGE = "com.evnedor.huoliyongzhou.hotspot.mutualdetail.message";
	//获取评论
	int MUTUAL_GET_COMMENT = 303;
	/**
	 * From ID 303 on, the keys are named _MESSENGER instead of _MESSAGE. Only the names change;
	 * their values keep the same hotspot prefix.
	 */
	String MUTUAL_GET_COMMENT_MESSENGER = "com.evnedor.huoliyongzhou.hotspot.mutualcomment.message";
	//关注接口
	int MUTUAL_ATTENTION_API = 304;
	String MUTUAL_ATTENTION_API_MESSENGER = "com.evnedor.huoliyongzhou.hotspot.mutualattention.message";
	//增加评论
	int MUTUAL_INSERTCOMMENT = 305;
	String MUTUAL_INSERTCOMMENT_MESSENGER = "com.evnedor.huoliyongzhou.hotspot.mutualinsertcomment.message";
	//点赞
	 int MUTUAL_ADD_PRAISE = 306;
     /**
      * Its value embeds the constant's own name in upper case. String equality is case-sensitive,
      * so this key equals only text spelled exactly the same way.
      */
     String MUTUAL_ADD_PRAISE_MESSENGER = "com.evnedor.huoliyongzhou.hotspot.MUTUAL_ADD_PRAISE_MESSENGER.message";

}
