/*
 * Request codes and messenger key strings for on-demand video, comment, reply and bus-collection
 * requests, layered on the constants inherited from API. Each request pairs an int code with a key
 * string for storing a Messenger in an Intent. DIANBO_ALL_URL is the only url defined here.
 */
package com.evnedor.huoliyongzhou.base;

public interface DianBoAPI extends API {

	/** 全部 **/
	int GET_DIANBO_ALL = 0x65;

	String DIANBO_GET_ALL_MESSEGER = "com.evnedor.huoliyongzhou.dianbo.allchannel.messeger";
	
	/** 全部 **/
	String DIANBO_ALL_URL = "http://portal.example/Interface/VodAPI.ashx?action=GetProgramContent&id=1";

	/** 推荐节目 **/
	int GET_TUIJIAN_PROGRAM = 0x66;
	
	String TUIJIAN_PROGRAM_MESSENGER = "com.evnedor.huoliyongzhou.dianbo.tuijian.messeger";

	/** 视频 **/
	int GET_VIDEO_LIST = 0x67;
	
	String VIDEO_LIST_MESSENGER = "com.evnedor.huoliyongzhou.dianbo.video.messeger";

	/** 点播评论 **/
	int GET_DIANBO_ALL_COMMENT = 0x68;
	
	String DIANBO_ALL_COMMENT_MESSENGER = "com.evnedor.huoliyongzhou.dianbo.ALLCOMMENT.message";
	
	/** 回复 **/
	int INSERT_REPLAY = 0x69;
	
	String INSERT_REPLAY_MESSENGER = "com.evnedor.huoliyongzhou.dianbo.REPLAY.message";
	
	/** 评论 **/
	int INSERT_COMMENT = 0x6a;
	
	String INSERT_COMMENT_MESSENGER = "com.evnedor.huoliyongzhou.dianbo.COMMENT.message";

	/** 获取公交数据 **/
	String GET_BUSLINE_MESSAGE = "com.evnedor.huoliyongzhou.bus.GETBUSLINE.message";
	/**
	 * The four bus codes are not in declaration order: get is 0x6d, send 0x6b, is-collected 0x6e
	 * and delete 0x6c. Within this interface, each code from 0x65 to 0x6e is used exactly once.
	 */
	int GET_BUSCOLLECTION = 0x6d;
	
	/** 发送公交收藏 **/
	String SEND_BUSLINE_MESSAGE = "com.evnedor.huoliyongzhou.bus.SENDBUS.message";
	int SEND_BUSCOLLECTION = 0x6b;
	
	/** 是否收藏的公交查询**/
	String IS_COLLECTION__BUSLINE_MESSAGE = "com.evnedor.huoliyongzhou.bus.ISCOLLECTION.message";
	int IS_COLLECTION_BUSCOLLECTION = 0x6e;
	
	/** 删除收藏路线 **/
	String DELETE_BUSLINE_MESSAGE = "com.evnedor.huoliyongzhou.bus.DELETEBUSLINE.message";
	int DELETE_BUSCOLLECTION = 0x6c;
}
