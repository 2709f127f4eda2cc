/*
 * Base fragment that gives its subclasses two shared facilities: a database helper taken from
 * ORMLite's OpenHelperManager on first use and released in onDestroy, and a set of request
 * launchers. Each launcher builds an explicit Intent for one background service class. It stores
 * an integer api code, the caller's Messenger under a method-specific string key, the url and the
 * request fields as string extras, and then calls startService. The call returns at once, so no
 * result comes back through the launcher itself. Umeng page timing is opened in onResume and
 * closed in onPause under the runtime class name. The only state kept between calls is the cached
 * helper; the launchers keep none and need only a live Context.
 */
package com.evnedor.huoliyongzhou.base;

import android.content.Context;
import android.content.Intent;
import android.os.Messenger;
import android.support.v4.app.Fragment;
import android.view.View;

import com.evnedor.huoliyongzhou.activity.mutual.MutualService;
import com.evnedor.huoliyongzhou.service.ADHttpService;
import com.evnedor.huoliyongzhou.service.BaoLiaoHttpService;
import com.evnedor.huoliyongzhou.service.DianBoService;
import com.evnedor.huoliyongzhou.service.GoodsHttpService;
import com.evnedor.huoliyongzhou.service.HttpService;
import com.evnedor.huoliyongzhou.service.IndexHttpService;
import com.evnedor.huoliyongzhou.service.NewsHttpService;
import com.evnedor.huoliyongzhou.service.UserCenterHttpService;
import com.evnedor.huoliyongzhou.service.UserReadTimeService;
import com.evnedor.huoliyongzhou.service.WenZhengHttpService;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.umeng.analytics.MobclickAgent;

/**
 * Subclasses inherit the helper lifecycle and the analytics hooks. A subclass that overrides
 * onResume, onPause or onDestroy must call super, or the page timing or the helper release is
 * skipped.
 */
public class BaseFragment extends Fragment {
	
	/**
	 * Cached helper. It is null until the first getHelper call and set back to null in onDestroy,
	 * so a non-null value always stands for exactly one reference taken from OpenHelperManager.
	 */
	public DataHelper dataHelper; 
	public View view;
	
	/**
	 * 获取数据库帮助类
	 * 
	 * @return
	 */
	public DataHelper getHelper() {
		// The null check makes repeated calls return the same instance and take only one manager
		// reference, which matters because onDestroy releases only once. getActivity() supplies
		// the Context, so call this only while the fragment is attached.
		if (dataHelper == null) {
			dataHelper = OpenHelperManager.getHelper(getActivity(), DataHelper.class);
		}
		return dataHelper;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Gives back the one reference getHelper took.
		if (dataHelper != null) {
			// releaseHelper lowers the manager's shared usage count rather than closing this
			// instance directly; the database is closed once every holder has released.
			OpenHelperManager.releaseHelper();
			// Clearing the field stops the release from running twice and lets a later getHelper
			// take a fresh reference.
			dataHelper = null;
		}
	}

	/**
	 * 获取全部设置信息
	 *
	 * @param context
	 * @param url
	 * @param mCallback
	 */
	public void get_all_settinginfo(Context context, String url, Messenger mCallback) {
		// Unlike most launchers, the api code here is a bare literal and the callback key is the
		// short string setting_info. The receiving side finds the Messenger only through this
		// exact key.
		Intent intent = new Intent(context, UserReadTimeService.class);
		intent.putExtra("setting_info", mCallback);
		intent.putExtra("url", url);
		intent.putExtra("api", 879);
		context.startService(intent);
	}

	/**
	 * 通用请求：启动指定的服务
	 *
	 * @param context
	 * @param url
	 * @param mCallback
	 * @param api
	 * @param messengerKey 回调的 extra 键
	 * @param clazz
	 */
	public <T> void requestData(Context context, String url, Messenger mCallback, int api, String messengerKey,
			Class<T> clazz) {
		// Generic form of the launchers below: clazz picks the service and messengerKey picks
		// where the Messenger is stored. Extras with the same key overwrite each other, and they
		// are put in the order api, Messenger, url. A messengerKey of api therefore replaces the
		// api code, and a messengerKey of url is itself replaced by the url string.
		Intent intent = new Intent(context, clazz);
		intent.putExtra("api", api);
		intent.putExtra(messengerKey, mCallback);
		intent.putExtra("url", url);
		context.startService(intent);
	}

	/**
	 * 新闻列表
	 *
	 * @param context
	 * @param url
	 * @param num
	 * @param chid
	 * @param sign
	 * @param lastSign
	 * @param state
	 * @param mCallback
	 * @param parentId
	 */
	public void get_new_list(Context context, String url, String num,
			String chid, String sign, String lastSign, String state,
			Messenger mCallback, String parentId) {
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", NewsAPI.NEW_LIST_API);
		intent.putExtra("com.evnedor.huoliyongzhou.activity.news.news_activity.message",
				mCallback);
		// state is sent in both branches, along with url and parentId.
		intent.putExtra("state", state);
		intent.putExtra("url", url);
		intent.putExtra("parentId", parentId);
		// An empty state selects the first layout. Any other value, null included because equals
		// is called on the literal, selects the second. Example: num=20, chid=A, sign=B,
		// lastSign=C sends top=20, chid=A, sign=B when state is empty, but top=20, dtop=A, chid=B,
		// sign=C otherwise.
		if ("".equals(state)) {
			intent.putExtra("top", num);
			intent.putExtra("chid", chid);
			intent.putExtra("sign", sign);
		} else {
			// In this branch each argument moves one key along: the chid argument goes out as dtop
			// and the sign argument as chid. lastSign is read only here.
			intent.putExtra("top", num);
			intent.putExtra("dtop", chid);
			intent.putExtra("chid", sign);
			intent.putExtra("sign", lastSign);
		}
		context.startService(intent);
	}

	/**
	 * 获取首页列表
	 *
	 * @param context
	 * @param url
	 * @param StID
	 * @param num
	 * @param top
	 * @param dtop
	 * @param sign
	 * @param state
	 * @param ID
	 * @param mCallback
	 */
	public void get_index_list(Context context, String url,
							   String StID, String num, String top, String dtop, String sign, String state,
							   String ID,
							   Messenger mCallback) {
		// The api code is the literal 100 rather than a named constant. Every argument is sent
		// unconditionally, so unlike get_new_list no field here depends on state.
		Intent intent = new Intent(context, IndexHttpService.class);
		intent.putExtra("api", 100);
		intent.putExtra("com.evnedor.huoliyongzhou.index.list.message",
				mCallback);
		intent.putExtra("state", state);
		intent.putExtra("ID", ID);
		intent.putExtra("url",url);
		intent.putExtra("StID",StID);
		intent.putExtra("num",num);
		intent.putExtra("top", top);
		intent.putExtra("dtop", dtop);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}

	/**
	 * 获取首页新闻列表
	 *
	 * @param context
	 * @param url
	 * @param num
	 * @param dtop
	 * @param state
	 * @param stid
	 * @param mCallback
	 */
	public void get_cj_index_news_list(Context context, String url,
										String num, String dtop, String state, String stid,
										Messenger mCallback) {
		// Uses the literal api 10001 on the same service class as get_index_list. The two requests
		// differ only in api code, Messenger key and fields.
		Intent intent = new Intent(context, IndexHttpService.class);
		intent.putExtra("api", 10001);
		intent.putExtra("com.evnedor.huoliyongzhou.index.new.news.list.message",
				mCallback);
		intent.putExtra("state", state);
		intent.putExtra("url", url);
		intent.putExtra("stid",stid);
		// num is put in both branches, so the check only decides whether dtop is sent. An empty
		// state sends num alone; any other value, null included, also sends dtop.
		if ("".equals(state)) {
			intent.putExtra("num",num);
		} else {
			intent.putExtra("num",num);
			intent.putExtra("dtop",dtop);
		}
		context.startService(intent);
	}


	/**
	 * 获取广告列表
	 *
	 * @param context
	 * @param url
	 */
	public void get_ad_list(Context context, String url,
							String StID, String Chid, String ADtype, String ADFor, String IsIndexAD, String sign,
							Messenger mCallback) {
		// The channel id is stored under Chid here but under ChID in get_ad_compare. Extra keys
		// are case-sensitive, so the two requests carry it under different keys.
		Intent intent = new Intent(context, ADHttpService.class);
		intent.putExtra("api", ADAPI.AD_LIST_API);
		intent.putExtra("com.evnedor.huoliyongzhou.ad.list.message",
				mCallback);
		intent.putExtra("url",url);
		// The ADtype parameter is sent under the key ADType.
		intent.putExtra("ADType", ADtype);
		intent.putExtra("ADFor", ADFor);
		intent.putExtra("Chid", Chid);
		intent.putExtra("IsIndexAD", IsIndexAD);
		intent.putExtra("sign", sign);
		intent.putExtra("StID", StID);
		context.startService(intent);
	}
	/**
	 * 获取个人中心收藏列表
	 *
	 * @param context
	 * @param url
	 * @param CollectType
	 * @param stid
	 * @param UserGUID
	 * @param mCallback
	 */
	public void get_collects_list(Context context, String url,
			String CollectType, String stid,
			String UserGUID,Messenger mCallback) {

		// stid is keyed in lower case, matching add_user_collects but not the StID used by most
		// other launchers.
		Intent intent = new Intent(context,UserCenterHttpService.class);
		intent.putExtra("url", url);
		intent.putExtra("api", UsercenterAPI.GET_COLLECTS_LIST_API);
		intent.putExtra("com.evnedor.huoliyongzhou.GetCollectsList.message",
				mCallback);
		intent.putExtra("CollectType", CollectType);
		intent.putExtra("stid", stid);
		intent.putExtra("UserGUID", UserGUID);
		context.startService(intent);
	}

	/**
	 * 获取视频列表
	 *
	 * @param context
	 * @param url
	 * @param StID
	 * @param top
	 * @param dtop
	 * @param ChannelID
	 * @param state
	 * @param mCallback
	 */
	public void get_video_list(Context context, String url,
			String StID, String top,
			String dtop, String ChannelID,  String state,
			Messenger mCallback) {
		// Targets the general HttpService with a constant from API, unlike the feature-specific
		// services used above.
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", API.VIDEO_LIST_API);
		intent.putExtra("com.evnedor.chenzhou.setting.VideoList.message",
				mCallback);
		intent.putExtra("StID", StID);
		intent.putExtra("top", top);
		intent.putExtra("url",url);
		// The state argument travels under the key type, not state.
		intent.putExtra("type", state);
		intent.putExtra("ChannelID", ChannelID);
		// dtop is sent only when state is exactly up; null or any other value sends top alone.
		// Example: state=up, top=10, dtop=55 sends top and dtop, while state=down sends top=10
		// only.
		if ("up".equals(state)) {
			intent.putExtra("dtop", dtop);
		}
		context.startService(intent);
	}




	@Override
	public void onResume() {
		super.onResume();
		// Uses the runtime class name, so each subclass is timed as its own page. It must match
		// the name passed to onPageEnd in onPause.
		MobclickAgent.onPageStart(this.getClass().getName());
	}

	@Override
	public void onPause() {
		super.onPause();
		// Closes the page opened in onResume, under the same class name.
		MobclickAgent.onPageEnd(this.getClass().getName());
	}

	/**
	 * 获取素材
	 *
	 * @param context
	 * @param url
	 * @param ADType
	 * @param ChID
	 * @param mCallback
	 */
	public void get_ad_compare(Context context, String url,
			String StID, String ChID,String ADType, String sign,
			Messenger mCallback) {

		// Same service as get_ad_list, but with a different api code, a different Messenger key
		// and the channel id keyed as ChID. The parameter order is StID, ChID, ADType, sign, so
		// positional callers must follow that order rather than get_ad_list's.
		Intent intent = new Intent(context, ADHttpService.class);
		intent.putExtra("api", ADAPI.AD_COMPARE_API);
		intent.putExtra("com.evnedor.huoliyongzhou.ad.compare.message",
				mCallback);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		intent.putExtra("ADType", ADType);
		intent.putExtra("ChID", ChID);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}

	/**
	 * 添加点击记录
	 *
	 * @param context
	 * @param url
	 * @param OPType
	 * @param OPID
	 * @param OPName
	 * @param UserGUID
	 * @param Device
	 * @param System
	 * @param Resolution
	 * @param Network
	 * @param CarrierOperator
	 * @param StID
	 * @param sign
	 * @param mCallBack
	 */
	public void get_ad_click(Context context, String url,
			String OPType, String OPID,String OPName,
			String UserGUID, String Device, String System,
			String Resolution, String Network,
			String CarrierOperator, String StID, String sign,
			Messenger mCallBack) {
		// Apart from url, each of the eleven string arguments goes under a key spelled exactly
		// like its parameter. Inside this method the name System refers to the parameter, not
		// java.lang.System.
		Intent intent = new Intent(context, ADHttpService.class);
		intent.putExtra("api", ADAPI.AD_CLICK_COUNT_API);
		intent.putExtra("com.evnedor.huoliyongzhou.ad.click.message",
				mCallBack);
		intent.putExtra("url", url);
		intent.putExtra("OPType", OPType);
		intent.putExtra("OPID", OPID);
		intent.putExtra("OPName", OPName);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("Device", Device);
		intent.putExtra("System", System);
		intent.putExtra("Resolution", Resolution);
		intent.putExtra("Network", Network);
		intent.putExtra("CarrierOperator", CarrierOperator);
		intent.putExtra("StID", StID);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}

	/**
	 * 获取精品列表
	 * @param context
	 * @param url
	 * @param mCallback
	 */
	public void get_jingpin(Context context, String url, Messenger mCallback) {
		// Sends only the url and the callback; the api constant selects the request within
		// NewsHttpService.
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", NewsAPI.DIAOBO_JINGPIN);
		intent.putExtra("com.evnedor.huoliyongzhou.activity.dianbo.message", mCallback);
		intent.putExtra("url", url);
		context.startService(intent);
	}

	/**
	 * 获取栏目
	 *
	 * @param context
	 * @param url
	 * @param parentID
	 * @param StID
	 * @param mCallback
	 */
	public void get_channel_list(Context context, String url,
			String parentID,String StID, Messenger mCallback) {
		// parentID is keyed with a capital ID here, while get_new_list sends parentId, so the two
		// keys differ.
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", NewsAPI.Channel_LIST_API);
		intent.putExtra("com.evnedor.huoliyongzhou.channel.list.message",
				mCallback);
		intent.putExtra("url",url);
		intent.putExtra("parentID", parentID);
		intent.putExtra("StID", StID);
		context.startService(intent);
	}


	/**
	 * 获取政务信息
	 *
	 * @param context
	 * @param url
	 * @param DeptID
	 * @param mCallback
	 */
	public void get_insitutionData(Context context, String url,
								   Messenger mCallback, String DeptID) {
		// In this signature the Messenger comes before DeptID, unlike most launchers, where it is
		// the last parameter.
		Intent intent = new Intent(context, WenZhengHttpService.class);
		intent.putExtra("api", WenZhengAPI.POLITICS_AREA_API);
		intent.putExtra("com.evnedor.huoliyongzhou.activity.wenzheng.area.message",
				mCallback);
		intent.putExtra("url", url);
		intent.putExtra("DeptID", DeptID);
		context.startService(intent);
	}

	/**
	 * 获取政民互动首页
	 *
	 * @param context
	 * @param url
	 * @param StID
	 * @param mCallback
	 */
	public void get_politicsIndex_info(Context context, String url,
									   String StID, Messenger mCallback) {
		// Index request: sends StID alongside the url, with its own api constant and Messenger
		// key.
		Intent intent = new Intent(context, WenZhengHttpService.class);
		intent.putExtra("api", WenZhengAPI.POLITICS_INDEX_API);
		intent.putExtra(
				"com.evnedor.huoliyongzhou.activity.wenzheng.HallFragment.message",
				mCallback);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		context.startService(intent);
	}

	/**
	 * 政民互动我的信息
	 *
	 * @param context
	 * @param url
	 * @param UserGUID
	 * @param mCallback
	 */
	public void get_politicsMine_info(Context context, String url,
			String UserGUID, Messenger mCallback) {
		Intent intent = new Intent(context, WenZhengHttpService.class);
		intent.putExtra("api", WenZhengAPI.POLITICS_MINE_API);
		intent.putExtra(
				"com.evnedor.huoliyongzhou.activity.wenzheng.mine.message",
				mCallback);
		intent.putExtra("url", url);
		intent.putExtra("UserGUID", UserGUID);
		context.startService(intent);
	}

	/**
	 * 政民互动热点跟踪
	 *
	 * @param context
	 * @param url
	 * @param StID
	 * @param UserGUID
	 * @param top
	 * @param mCallback
	 */
	public void get_politicsFollow_info(Context context, String url,
			String StID, String UserGUID, String top,Messenger mCallback) {
		// Shares its api code and Messenger key with get_politicsFollowUp_info, so both requests
		// put the callback under the same key. This variant leaves dtop out.
		Intent intent = new Intent(context, WenZhengHttpService.class);
		intent.putExtra("api", WenZhengAPI.POLITICS_FOLLOW_API);
		intent.putExtra(
				"com.evnedor.huoliyongzhou.activity.wenzheng.follow.message",
				mCallback);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("top", top);
		context.startService(intent);
	}

	/**
	 * 政民互动热点跟踪（加载更多）
	 */
	public void get_politicsFollowUp_info(Context context, String url,
											String StID, String UserGUID, String top, String dtop,Messenger mCallback) {
		// Identical to get_politicsFollow_info except that dtop is added. A null dtop is still
		// stored, as an extra with a null value.
		Intent intent = new Intent(context, WenZhengHttpService.class);
		intent.putExtra("api", WenZhengAPI.POLITICS_FOLLOW_API);
		intent.putExtra(
				"com.evnedor.huoliyongzhou.activity.wenzheng.follow.message",
				mCallback);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("top", top);
		intent.putExtra("dtop", dtop);
		context.startService(intent);
	}

	/**
	 * 获取我的问政进度
	 *
	 * @param context
	 * @param url
	 * @param UserGUID
	 * @param mCallback
	 */
	public void getWenZhengProgress(Context context, String url,
			String UserGUID, Messenger mCallback) {
		// Only UserGUID and url accompany the api code here.
		Intent intent = new Intent(context, WenZhengHttpService.class);
		intent.putExtra("api", WenZhengAPI.WENZHENG_MY_API);
		intent.putExtra(
				"com.evnedor.huoliyongzhou.wenzheng.my_wenzheng.message",
				mCallback);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("url", url);
		context.startService(intent);
	}

	/**
	 * 获取爆料列表
	 *
	 * @param context
	 * @param url
	 * @param top
	 * @param dtop
	 * @param StID
	 * @param sign
	 * @param ClassID
	 * @param mCallback
	 */
	public void get_all_baoliao(Context context, String url,
			String top, String dtop,String StID, String sign,String ClassID,
			Messenger mCallback) {
		// Sends top, dtop and ClassID. The _down variant below uses another api code and key and
		// leaves dtop out.
		Intent intent = new Intent(context, BaoLiaoHttpService.class);

		intent.putExtra("api", BaoLiaoAPI.BAOLIAO_ALL_BAOLIAO__API);
		intent.putExtra("com.evnedor.huoliyongzhou.baoliao.all_baoliao.message", mCallback);

		intent.putExtra("url", url);
		intent.putExtra("top", top);
		intent.putExtra("dtop", dtop);
		intent.putExtra("StID", StID);
		intent.putExtra("sign", sign);
		intent.putExtra("ClassID", ClassID);

		context.startService(intent);
	}

	/**
	 * 爆料对应栏目更多列表
	 *
	 * @param context
	 * @param url
	 * @param StID
	 * @param sign
	 * @param mCallback
	 */
	public void get_all_baoliao_down(Context context, String url,
									 String top, String StID,String sign,String ClassID,
									 Messenger mCallback) {
		// Same fields as get_all_baoliao minus dtop, under its own api constant and Messenger key.
		Intent intent = new Intent(context, BaoLiaoHttpService.class);

		intent.putExtra("api", BaoLiaoAPI.BAOLIAO_ALL_BAOLIAO_DOWN_API);
		intent.putExtra("com.evnedor.huoliyongzhou.baoliao.all_baoliao_down.message", mCallback);

		intent.putExtra("url", url);
		intent.putExtra("top", top);
		intent.putExtra("StID", StID);
		intent.putExtra("sign", sign);
		intent.putExtra("ClassID", ClassID);

		context.startService(intent);
	}

	/**
	 * 获取我的爆料
	 *
	 * @param context
	 * @param url
	 * @param UserGUID
	 * @param Sign
	 * @param mCallback
	 */
	public void get_my_baoliao(Context context, String url,
							   String UserGUID, String Sign, Messenger mCallback) {
		// The signature field is keyed as Sign with a capital S, while the other launchers use
		// sign.
		Intent intent = new Intent(context, BaoLiaoHttpService.class);

		intent.putExtra("api", BaoLiaoAPI.BAOLIAO_MY_BAOLIAO__API);
		intent.putExtra("com.evnedor.huoliyongzhou.baoliao.my_baoliao.message", mCallback);

		intent.putExtra("url", url);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("Sign", Sign);
		context.startService(intent);

	}

	/**
	 * 获取热点列表
	 *
	 * @param context
	 * @param url
	 * @param StID
	 * @param top
	 * @param mCallback
	 */
	public void get_HotSpot_Down(Context context, String url,
			String top, String StID, Messenger mCallback) {

		// The hot spot Down and Up requests differ in api code, in Messenger key and in the extra
		// dtop. The Coop pair below follows the same pattern.
		Intent intent = new Intent(context, MutualService.class);
		intent.putExtra("api", MutualAPI.MUTUAL_HOTSPOT_DOWN_API);
		intent.putExtra(
				"com.evnedor.huoliyongzhou.hotspot.down.message",
				mCallback);
		intent.putExtra("url", url);
		intent.putExtra("top", top);
		intent.putExtra("StID", StID);
		context.startService(intent);
	}

	/**
	 * 加载更多热点
	 *
	 * @param context
	 * @param url
	 * @param StID
	 * @param top
	 * @param dtop
	 * @param mCallback
	 */
	public void get_HotSpot_Up(Context context, String url,
			String top, String dtop, String StID, Messenger mCallback) {

		// Adds dtop to the fields that the Down request sends.
		Intent intent = new Intent(context, MutualService.class);
		intent.putExtra("api", MutualAPI.MUTUAL_HOTSPOT_UP_API);
		intent.putExtra(
				"com.evnedor.huoliyongzhou.hotspot.up.message",
				mCallback);
		intent.putExtra("url", url);
		intent.putExtra("top", top);
		intent.putExtra("dtop", dtop);
		intent.putExtra("StID", StID);
		context.startService(intent);
	}

	/**
	 * 获取合作列表
	 *
	 * @param context
	 * @param url
	 * @param StID
	 * @param top
	 * @param mCallback
	 */
	public void get_Coop_Down(Context context, String url,
			String top, String StID, Messenger mCallback) {

		// First-page form of the Coop requests: top and StID, with no dtop.
		Intent intent = new Intent(context, MutualService.class);
		intent.putExtra("api", MutualAPI.MUTUAL_COOP_DOWN_API);
		intent.putExtra(
				"com.evnedor.huoliyongzhou.coop.down.message",
				mCallback);
		intent.putExtra("url", url);
		intent.putExtra("top", top);
		intent.putExtra("StID", StID);
		context.startService(intent);
	}

	/**
	 * 加载更多合作列表
	 *
	 * @param context
	 * @param url
	 * @param StID
	 * @param top
	 * @param dtop
	 * @param mCallback
	 */
	public void get_Coop_Up(Context context, String url,
			String top, String dtop, String StID, Messenger mCallback) {

		Intent intent = new Intent(context, MutualService.class);
		intent.putExtra("api", MutualAPI.MUTUAL_COOP_UP_API);
		intent.putExtra(
				"com.evnedor.huoliyongzhou.coop.up.message",
				mCallback);
		intent.putExtra("url", url);
		intent.putExtra("top", top);
		intent.putExtra("dtop", dtop);
		intent.putExtra("StID", StID);
		context.startService(intent);
	}

	/**
	 * 获取从业人员信息
	 *
	 * @param context
	 * @param url
	 * @param mCallback
	 */
	public void get_Professioner(Context context, String url,
			 Messenger mCallback) {

		// Sends only the url besides the api code and the callback.
		Intent intent = new Intent(context, MutualService.class);
		intent.putExtra("api", MutualAPI.MUTUAL_PROFESSIONER_API);
		intent.putExtra(
				"com.evnedor.huoliyongzhou.professioner.message",
				mCallback);
		intent.putExtra("url", url);
		context.startService(intent);
	}

	/**
	 * 获取我的关注
	 *
	 * @param context
	 * @param url
	 * @param UserGUID
	 * @param StID
	 * @param mCallback
	 */
	public void get_Myconcern(Context context, String url, String UserGUID,
			String StID, Messenger mCallback) {

		// Its Messenger key shares the hotspot prefix with get_MyReply and get_MyAppeal, but each
		// of the three has its own api constant.
		Intent intent = new Intent(context, MutualService.class);
		intent.putExtra("api", MutualAPI.MUTUAL_MYCONCERN_API);
		intent.putExtra(
				"com.evnedor.huoliyongzhou.hotspot.myconcern.message",
				mCallback);
		intent.putExtra("url", url);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("StID", StID);
		context.startService(intent);
	}

	/**
	 * 获取我的回复
	 *
	 * @param context
	 * @param url
	 * @param UserGUID
	 * @param mCallback
	 */
	public void get_MyReply(Context context, String url, String UserGUID,
			Messenger mCallback) {

		// Needs only UserGUID, with no StID, unlike get_Myconcern and get_MyAppeal.
		Intent intent = new Intent(context, MutualService.class);
		intent.putExtra("api", MutualAPI.MUTUAL_MYREPLY_API);
		intent.putExtra(
				"com.evnedor.huoliyongzhou.hotspot.myreply.message",
				mCallback);
		intent.putExtra("url", url);
		intent.putExtra("UserGUID", UserGUID);
		context.startService(intent);
	}

	/**
	 * 获取我的诉求
	 *
	 * @param context
	 * @param url
	 * @param UserGUID
	 * @param StID
	 * @param mCallback
	 */
	public void get_MyAppeal(Context context, String url, String UserGUID,
			String StID, Messenger mCallback) {

		Intent intent = new Intent(context, MutualService.class);
		intent.putExtra("api", MutualAPI.MUTUAL_MYAPPEAL_API);
		intent.putExtra(
				"com.evnedor.huoliyongzhou.hotspot.myappeal.message",
				mCallback);
		intent.putExtra("url", url);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("StID", StID);
		context.startService(intent);
	}

	/**
	 * 添加我的收藏
	 *
	 * @param context
	 * @param url
	 * @param CollectType
	 * @param stid
	 * @param CollectID
	 * @param UserGUID
	 * @param userName
	 * @param mCallback
	 */
	public void add_user_collects(Context context, String url,
			String CollectType, String stid, String CollectID, String UserGUID, String userName, Messenger mCallback) {
		// Carries both UserGUID and userName, and keeps stid in lower case as get_collects_list
		// does. All five fields are put whether or not they are null.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("url", url);
		intent.putExtra("api", UsercenterAPI.ADD_COLLECTS_API);
		intent.putExtra(
				"com.evnedor.huoliyongzhou.userCollects.message", mCallback);
		intent.putExtra("CollectType", CollectType);
		intent.putExtra("stid", stid);
		intent.putExtra("CollectID", CollectID);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("userName", userName);
		context.startService(intent);
	}

	/**
	 * 删除我的收藏
	 *
	 * @param context
	 * @param url
	 * @param ID
	 * @param mCallback
	 */
	public void del_user_collects(Context context, String url, String ID, Messenger mCallback) {
		// Deletion sends only the record ID, not the user or collect type used when adding.
		Intent intent = new Intent(context, UserCenterHttpService.class);
		intent.putExtra("url", url);
		intent.putExtra("api", UsercenterAPI.DEL_COLLECTS_API);
		intent.putExtra("com.evnedor.huoliyongzhou.userDelCollects.message",
				mCallback);
		intent.putExtra("ID", ID);
		context.startService(intent);
	}

	/**
	 * 获取直播频道列表
	 *
	 * @param context
	 * @param url
	 * @param sign
	 * @param mCallback
	 */
	public void get_live_channels(Context context, String url,String sign,
			Messenger mCallback) {
		// get_live_channels and get_today_list put the Messenger under the same key. They differ
		// only in api code and fields.
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", NewsAPI.LIVE_VIDEO_LIST_API);
		intent.putExtra("com.evnedor.huoliyongzhou.activity.livevideo.message", mCallback);
		intent.putExtra("url",url);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}

	/**
	 * 获取今日直播列表
	 *
	 * @param context
	 * @param url
	 * @param Week
	 * @param LChID
	 * @param dtop
	 * @param mCallback
	 */
	public void get_today_list(Context context, String url, String Week,
			String LChID, String dtop, Messenger mCallback) {
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", NewsAPI.LIVE_TODAY_LIST_API);
		intent.putExtra("com.evnedor.huoliyongzhou.activity.livevideo.message", mCallback);
		intent.putExtra("url", url);
		intent.putExtra("dtop", dtop);
		// The Week argument is sent under the lower-case key week.
		intent.putExtra("week", Week);
		intent.putExtra("LChID", LChID);
		context.startService(intent);

	}

	/**
	 * 频道列表
	 *
	 * @param context
	 * @param url
	 * @param mCallback
	 */
	public void get_all_channel_list(Context context, String url,
			Messenger mCallback) {
		// The key ends in messeger as written, in both DianBoService launchers; the reading side
		// must match it character for character.
		Intent intent = new Intent(context, DianBoService.class);
		intent.putExtra("api", DianBoAPI.GET_DIANBO_ALL);
		intent.putExtra("com.evnedor.huoliyongzhou.dianbo.allchannel.messeger", mCallback);
		intent.putExtra("url",url);
		context.startService(intent);
	}

	/**
	 * 推荐节目
	 *
	 * @param context
	 * @param url
	 * @param mCallback
	 */
	public void get_tuijian_programs(Context context, String url, Messenger mCallback) {
		// Recommendation request on DianBoService: only the url is sent besides the api code and
		// the callback.
		Intent intent = new Intent(context, DianBoService.class);
		intent.putExtra("api", DianBoAPI.GET_TUIJIAN_PROGRAM);
		intent.putExtra("com.evnedor.huoliyongzhou.dianbo.tuijian.messeger", mCallback);
		intent.putExtra("url",url);
		context.startService(intent);
	}

	/**
	 * 摇一摇金币
	 *
	 * @param context
	 * @param url
	 * @param mCallback
	 */
	public void get_shake_gold(Context context, String url, Messenger mCallback) {
		// The three shake launchers all target HttpService, each with its own API constant and
		// Messenger key.
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", API.SHAKE_GOLD);
		intent.putExtra("com.evnedor.chenzhou.yaoyaole.SHAKEGOLD.message",
				mCallback);
		intent.putExtra("url", url);
		context.startService(intent);
	}

	/**
	 * 摇一摇规则
	 *
	 * @param context
	 * @param url
	 * @param mCallback
	 */
	public void get_shake_rule(Context context, String url, Messenger mCallback) {
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", API.SHAKE_RULE);
		intent.putExtra("com.evnedor.chenzhou.weather.SHAKERULE.message",
				mCallback);
		intent.putExtra("url", url);

		context.startService(intent);
	}

	/**
	 * 摇一摇获奖列表
	 *
	 * @param context
	 * @param url
	 * @param mCallback
	 */
	public void get_shake_prize(Context context, String url, Messenger mCallback) {
		Intent intent = new Intent(context, HttpService.class);
		intent.putExtra("api", API.SHAKE_PRIZE);
		intent.putExtra("com.evnedor.chenzhou.yaoyaole.SHAKEPRIZE.message",
				mCallback);
		intent.putExtra("url", url);
		context.startService(intent);
	}

	/**
	 * 公交
	 *
	 * @param context
	 * @param url
	 * @param mCallback
	 */
	public void get_bus_collection(Context context, String url,
			Messenger mCallback) {
		// Goes to DianBoService, the same service as the channel and recommendation requests, and
		// is told apart by its api constant.
		Intent intent = new Intent(context, DianBoService.class);
		intent.putExtra("api", DianBoAPI.GET_BUSCOLLECTION);
		intent.putExtra("com.evnedor.huoliyongzhou.bus.GETBUSLINE.message",
				mCallback);
		intent.putExtra("url", url);
		context.startService(intent);
	}

	/**
	 * 商品订单列表
	 *
	 * @param context
	 * @param url
	 * @param userGUID
	 * @param PayStatus
	 * @param sign
	 * @param mCallback
	 */
	public void get_order_list(Context context, String url, String userGUID,
			String PayStatus,String sign, Messenger mCallback) {
		Intent intent = new Intent(context, GoodsHttpService.class);
		// userGUID is keyed in lower camel case here, unlike UserGUID elsewhere; submit_order uses
		// the same lower-case key.
		intent.putExtra("api", GoodsAPI.GOODS_GOODSORDERS_API);
		intent.putExtra("com.evnedor.huoliyongzhou.goods.goodsorders.message",
				mCallback);
		intent.putExtra("url", url);
		intent.putExtra("userGUID", userGUID);
		intent.putExtra("PayStatus", PayStatus);
		intent.putExtra("sign", sign);
		context.startService(intent);
	}

	/**
	 * 提交商品订单
	 *
	 * @param context
	 * @param url
	 * @param data
	 * @param mCallback
	 */
	public void submit_order(Context context, String url, String[] data,
			Messenger mCallback) {
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", GoodsAPI.GOODS_GOODSORDER_INSERT_API);
		intent.putExtra(
				"com.evnedor.huoliyongzhou.goods.goodssubmit.message",
				mCallback);
		intent.putExtra("url", url);
		// data must hold at least 13 entries in this fixed order, from index 0 userGUID to index
		// 12 sign. Otherwise the first missing index throws ArrayIndexOutOfBoundsException before
		// startService runs, and a null array throws NullPointerException. Example: a 12-element
		// array fails at data[12], and no request is sent.
		intent.putExtra("userGUID", data[0]);
		intent.putExtra("BuyNum", data[1]);
		intent.putExtra("ContactsPerson", data[2]);
		intent.putExtra("ContactsPhone", data[3]);
		intent.putExtra("IsRealObject", data[4]);
		intent.putExtra("DispatchingAddress", data[5]);
		intent.putExtra("DispatchingTime", data[6]);
		intent.putExtra("GoodsID", data[7]);
		intent.putExtra("SinglePrice", data[8]);
		intent.putExtra("TotalPrice", data[9]);
		intent.putExtra("StID", data[10]);
		intent.putExtra("ReMark", data[11]);
		intent.putExtra("sign", data[12]);
		context.startService(intent);
	}

	/**
	 * 获取联系人和收货地址列表
	 *
	 * @param context
	 * @param url
	 * @param stId
	 * @param userGuid
	 * @param mCallback
	 */
	public void get_Contacts_AddressList(Context context, String url,
			String stId, String userGuid, Messenger mCallback) {
		Intent intent = new Intent(context, GoodsHttpService.class);
		intent.putExtra("api", GoodsAPI.GOODS_CONTACTS_ADDRESS__API);
		intent.putExtra(
				"com.evnedor.huoliyongzhou.goods.contacts_address.message",
				mCallback);
		intent.putExtra("url", url);
		// The lower-case parameters stId and userGuid are sent under StID and UserGUID.
		intent.putExtra("StID", stId);
		intent.putExtra("UserGUID", userGuid);
		context.startService(intent);
	}

	/**
	 * 获取报纸版面新闻列表
	 *
	 * @param context
	 * @param url
	 * @param num
	 * @param PagesID
	 * @param top
	 * @param dtop
	 * @param mCallback
	 */
	public void getNewspaperInfo(Context context, String url, String num, String PagesID, String top, String dtop,
			Messenger mCallback) {
		// The Messenger key is the short NEWSLIST string rather than a path-style name. num, top
		// and dtop are all sent unconditionally.
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", NewsAPI.NEWSPAGERS_NEWSLIST_API);
		intent.putExtra("com.evnedor.huoliyongzhou.NEWSLIST", mCallback);
		intent.putExtra("url", url);
		intent.putExtra("num", num);
		intent.putExtra("PagesID", PagesID);
		intent.putExtra("top", top);
		intent.putExtra("dtop", dtop);
		context.startService(intent);
	}

	/**
	 * 我的订阅新闻
	 *
	 * @param context
	 * @param url
	 * @param UserGUID
	 * @param top
	 * @param dtop
	 * @param mCallback
	 */
	public void get_my_sub_new_list(Context context, String url, String UserGUID,
							 String top, String dtop, Messenger mCallback) {
		// Sends top and dtop together every time, with no state check, so callers pass both for
		// every page.
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", NewsAPI.INDEX_MYSUB_NEW_API);
		intent.putExtra(
				"com.evnedor.huoliyongzhou.activity.subscribe.message", mCallback);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("url", url);
		intent.putExtra("top", top);
		intent.putExtra("dtop", dtop);
		context.startService(intent);
	}

	/**
	 * 我的已上报列表
	 *
	 * @param context
	 * @param url
	 * @param UserGUID
	 * @param Num
	 * @param dtop
	 * @param mCallback
	 */
	public void get_my_rep_new_list(Context context, String url, String UserGUID,
									String Num, String dtop, Messenger mCallback) {
		// The count is keyed as Num with a capital N, while getNewspaperInfo uses num.
		Intent intent = new Intent(context, NewsHttpService.class);
		intent.putExtra("api", NewsAPI.INDEX_MYREP_NEW_API);
		intent.putExtra(
				"com.evnedor.huoliyongzhou.setting.activity.subscribe.IndexMySubFragement.message", mCallback);
		intent.putExtra("UserGUID", UserGUID);
		intent.putExtra("url", url);
		intent.putExtra("Num", Num);
		intent.putExtra("dtop", dtop);
		context.startService(intent);
	}


}
