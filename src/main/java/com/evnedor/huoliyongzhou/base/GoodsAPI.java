/*
 * Gathers the shop's service URLs and pairs each shop request with an int ID and a string key.
 * Every field is implicitly public, static and final. String and int constants like these are
 * inlined at compile time into the classes that read them, so changing a value means rebuilding
 * those classes. Each URL already ends in an action parameter, so any further query parameters
 * must be joined with '&'. IDs are unique within this interface but not across its siblings: 101
 * also appears in MutualAPI and StartPageAPI.
 */
package com.evnedor.huoliyongzhou.base;

/**
 * Extending API puts API's members and these constants in one namespace, and a field declared here
 * hides any field of the same name in API.
 */
public interface GoodsAPI extends API {
	//获取个人地址列表
	String API_GOODS_CONTACTSADDRESS_URL = "http://api.newsclient.example/Interface/RegisterUserContactsAPI.ashx?action=GetContactsDataByUserGUID";
	//新增联系人信息
	String API_GOODS_ADD_CONTACTSADDRESS_URL = "http://api.newsclient.example/Interface/RegisterUserContactsAPI.ashx?action=InsertUserContacts";
	//删除联系人
	String API_GOODS_DELCONTACTSADDRESS_URL = "http://api.newsclient.example/Interface/RegisterUserContactsAPI.ashx?action=DelContactsData";
	//设置默认地址
	String API_GOODS_DEFAULT_CONTACTSADDRESS_URL = "http://api.newsclient.example/Interface/RegisterUserContactsAPI.ashx?action=UpdateContactsDefaultData";
	//更改联系人
	String API_GOODS_UPDATE_CONTACTSADDRESS_URL = "http://api.newsclient.example/Interface/RegisterUserContactsAPI.ashx?action=UpdateContactsData";
	//获取城市地区列表
	String API_GOODS_CITY_AREA_URL = "http://api.newsclient.example/interface/AreaAPI.ashx?action=GetAreaListByCityName";
	//获取商品分类列表
	String API_GOODS_GOODSTYPE_URL = "http://api.newsclient.example/interface/GoodsTypeAPI.ashx?action=GetGoodsTypeList";
	//获取商品对应分类的商品信息列表
	String API_GOODS_GOODSTYEP_GOODSLIST_URL = "http://api.newsclient.example/interface/GoodsListAPI.ashx?action=GetGoodsList";
	//新增商品订单信息
	String API_GOODS_GOODSORER_INSERT_URL = "http://api.newsclient.example/interface/GoodsOrdersAPI.ashx?action=InsertOrders";
	//获取订单列表
	String API_GOODS_GOODSORDERS_URL = "http://api.newsclient.example/interface/GoodsOrdersAPI.ashx?action=GetGoodsOrdersListByUserGUID";
	//删除我的订单
	String API_GOODS_GOODSORDERDEL_URL = "http://api.newsclient.example/interface/GoodsOrdersAPI.ashx?action=DelOrders";
	//发表商品评论
	String API_GOODS_GOODSCOMM_INSERT_URL = "http://api.newsclient.example/interface/GoodsCommentAPI.ashx?action=InsertGoodsComment";
	//获取商品评论列表
	String API_GOODS_GOODSCOMMLIST_URL = "http://api.newsclient.example/interface/GoodsCommentAPI.ashx?action=GetGoodsCommentList";
	//获取商品所有分类及商品信息  上拉加载
	String API_GOODS_GOODSLIST_UP_URL = "http://api.newsclient.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexListShangLa";
	
	//搜索商品
	String API_GOODS_SEARCH_GOODSLIST_URL = "http://api.newsclient.example/interface/GoodsSearchAPI.ashx?action=GetGoodsListBySearch";
	//获取商品首页分类及商品信息
	String API_GOODS_GOODSINDEX_URL = "http://api.newsclient.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexList";
	//获取商品首页分类及商品信息 分页
	String API_GOODS_GOODSLIST_DOWN_URL = "http://api.newsclient.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexList";
	//根据商品ID获取商品详情
	String API_GOODS_GOODSDETAIL_URL = "http://api.newsclient.example/interface/GoodsIndexAPI.ashx?action=GetGoodsDetail";
	//根据ChannelID获取商品列表上拉
	String API_GOODS_GOODSTYEP_GOODSLIST_UP_URL = "http://api.newsclient.example/interface/GoodsListAPI.ashx?action=GetGoodsListShangla";
	
	
	//获取后台提醒时间
	String GOODSTYPE_COMPARE_API_URL = "http://api.newsclient.example/interface/CompareAPI.ashx?action=CompareChannelData";
	//获取商品所有分类及商品信息 上拉加载
	String API_GOODSMORE_GOODSINDEX_UP_URL = "http://api.newsclient.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexListShangLaForAllGoodsByAreaAndShowOrders";
	//获取商品所有分类及商品信息   下拉加载
	String API_GOODSMORE_GOODSINDEX_URL = "http://api.newsclient.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexListForAllGoodsByAreaAndShowOrders";
	
	
	//获取商品首页分类及商品信息
	int GOODS_GOODSINDEX_API = 116;
	/**
	 * Key for ID 116. Although this pair is declared first, 116 is the highest of the 101 to 116
	 * run, so the order of declaration says nothing about the numbering.
	 */
	String GOODS_GOODSINDEX_MESSAGE = "com.evnedor.huoliyongzhou.goods.goodsindex.message";
	//获取商品列表
	int GOODS_GOODSLIST_API = 101;
	/**
	 * Key for ID 101, which MutualAPI also uses for its hotspot request, so the two are told apart
	 * only by whose constant a caller compares against.
	 */
	String GOODS_GOODSLIST_MESSAGE = "com.evnedor.huoliyongzhou.goods.goodslist.message";
	//获取商品详情
	int GOODS_GOODSDETAIL_API = 102;
	String GOODS_GOODSDETAIL_MESSAGE = "com.evnedor.huoliyongzhou.goods.goodsdetail.message";
	//提交订单
	int GOODS_GOODSORDER_INSERT_API = 103;
	String GOODS_GOODSORDER_INSERT_MESSAGE = "com.evnedor.huoliyongzhou.goods.goodssubmit.message";
	//获取商品分类列表
	int GOODS_GOODSTYPE_API = 104;
	String GOODS_GOODSTYPE_MESSAGE = "com.evnedor.huoliyongzhou.goods.goodstype.message";
	//获取订单列表
	int GOODS_GOODSORDERS_API = 105;
	String GOODS_GOODSORDERS_MESSAGE = "com.evnedor.huoliyongzhou.goods.goodsorders.message";
	//获取商品评论列表
	int GOODS_GOODSCOMMLIST_API = 106;
	String GOODS_GOODSCOMMLIST_MESSAGE = "com.evnedor.huoliyongzhou.goods.goodscommlist.message";
	//删除订单
	int GOODS_GOODSORDERDEL_API = 107;
	/**
	 * Holds the same string as GOODS_GOODSORDER_INSERT_MESSAGE, so a match on this text alone
	 * matches both the delete request (107) and the insert request (103).
	 */
	String GOODS_GOODSORDERDEL_MESSAGE = "com.evnedor.huoliyongzhou.goods.goodssubmit.message";
	//发表评论
	int GOODS_GOODSCOMM_INSERT__API = 108;
	String GOODS_GOODSCOMM_INSERT_MESSAGE = "com.evnedor.huoliyongzhou.goods.goodscomm_insert.message";
	//根据ChannelID获取商品列表
	int GOODS_GOODSTYEP_GOODSLIST__API = 109;
	String GOODS_GOODSTYEP_GOODSLIST_MESSAGE = "com.evnedor.huoliyongzhou.goods.goodstype_goodslist.message";
	//搜索商品
	int GOODS_SEARCH_GOODSLIST__API = 110;
	String GOODS_SEARCH_GOODSLIST_MESSAGE = "com.evnedor.huoliyongzhou.goods.search_goodslist.message";
	//获取收货地址列表
	int GOODS_CONTACTS_ADDRESS__API = 111;
	/**
	 * ID 111 starts the address group. Add is 114 and is declared before delete (112), default
	 * (113) and update (115).
	 */
	String GOODS_CONTACTS_ADDRESS_MESSAGE = "com.evnedor.huoliyongzhou.goods.contacts_address.message";
	//添加收货地址
	int GOODS_ADD_CONTACTSADDRESS__API = 114;
	String GOODS_ADD_CONTACTSADDRESS_MESSAGE = "com.evnedor.huoliyongzhou.goods.add_contacts_address.message";
	//删除收货地址
	int GOODS_DEL_CONTACTSADDRESS__API = 112;
	String GOODS_DEL_CONTACTSADDRESS_MESSAGE = "com.evnedor.huoliyongzhou.goods.del_contacts_address.message";
	//设置收货地址
	int GOODS_DEFAULT_CONTACTSADDRESS__API = 113;
	String GOODS_DEFAULT_CONTACTSADDRESS_MESSAGE = "com.evnedor.huoliyongzhou.goods.default_contacts_address.message";
	//更改收货地址
	int GOODS_UPDATE_CONTACTSADDRESS__API = 115;
	String GOODS_UPDATE_CONTACTSADDRESS_MESSAGE = "com.evnedor.huoliyongzhou.goods.update_contacts_address.message";
	//获取商品列表市区信息
	int GOODS_CITY_AREA__API = 210;
	/**
	 * ID 210 uses a key under a baoliao prefix rather than the goods prefix of its neighbours.
	 * Renaming it changes the exact text that anything comparing against it must equal.
	 */
	String GOODS_CITY_AREA_MESSAGE = "com.evnedor.huoliyongzhou.baoliao.goodstop_baoliao.message";
	
	//获取后台提醒时间
	int GOODSTYPE_COMPARE_API = 409;
	/**
	 * ID 409 goes with GOODSTYPE_COMPARE_API_URL, whose action is CompareChannelData.
	 */
	String GOODSTYPE_COMPARE_MESSAGE = "com.evnedor.huoliyongzhou.goodstype.compare.message";
	//获取评论列表
	int GOODS_COMMENT_API = 408;
	/**
	 * ID 408 is a second comment-list request beside GOODS_GOODSCOMMLIST_API (106). Its URL is
	 * GOODS_COMMENT_URL at the end of the interface.
	 */
	String GOODS_COMMENT_MESSAGE = "com.evnedor.huoliyongzhou.goods.comment.message";
     //获取商品所有分类及信息 下拉加载
	int GOODSMORE_GOODSINDEX_API = 410;
		/**
		 * Key for ID 410, which matches API_GOODSMORE_GOODSINDEX_URL. The keys for 410 and 411
		 * differ only by the _up suffix on the latter.
		 */
		String GOODSMORE_GOODSINDEX_MESSAGE = "com.evnedor.huoliyongzhou.goodsmore.goodsindex.message";
        //获取商品所有分类及信息 上拉加载
	int GOODSMORE_GOODSINDEX_UP_API = 411;
	String GOODSMORE_GOODSINDEX_UP_MESSAGE = "com.evnedor.huoliyongzhou.goodsmore.goodsindex_up.message";


	/**
	 * Declared after the ID block, apart from the other URLs. Its action differs from that of
	 * API_GOODS_GOODSCOMMLIST_URL only by the Shangla suffix.
	 */
	String GOODS_COMMENT_URL = "http://api.newsclient.example/interface/GoodsCommentAPI.ashx?action=GetGoodsCommentListShangla";

}
