/*
 * Base activity for the app's screens. On creation it picks a day or night theme from a static
 * flag, locks the screen to portrait, records the display size, opens an ORMLite database helper
 * and registers itself with the application object. On destroy it releases that helper, and in
 * onResume and onPause it reports page start and end to MobclickAgent. It can also wire an
 * optional title bar whose back arrow finishes the activity. Most of the class is request helpers:
 * each builds an explicit Intent for one background service, adds an "api" code, usually a "url",
 * the request fields and a reply Messenger under a service-specific key, then starts the service,
 * so results arrive later through the Messenger rather than as return values.
 */
package com.evnedor.huoliyongzhou.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Messenger;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.activity.livevideo.LivesService;
import com.evnedor.huoliyongzhou.activity.mutual.MutualService;
import com.evnedor.huoliyongzhou.activity.weather.WeatherAPI;
import com.evnedor.huoliyongzhou.activity.weather.WeatherService;
import com.evnedor.huoliyongzhou.application.ExitApplication;
import com.evnedor.huoliyongzhou.db.goods.GoodsAreaListModel;
import com.evnedor.huoliyongzhou.service.ADHttpService;
import com.evnedor.huoliyongzhou.service.ActiveHttpService;
import com.evnedor.huoliyongzhou.service.BaoLiaoHttpService;
import com.evnedor.huoliyongzhou.service.ConvenienceHttpService;
import com.evnedor.huoliyongzhou.service.ConvenienceService;
import com.evnedor.huoliyongzhou.service.DianBoService;
import com.evnedor.huoliyongzhou.service.GoodsHttpService;
import com.evnedor.huoliyongzhou.service.HttpService;
import com.evnedor.huoliyongzhou.service.MyGiftService;
import com.evnedor.huoliyongzhou.service.NewsHttpService;
import com.evnedor.huoliyongzhou.service.StartPageHttpService;
import com.evnedor.huoliyongzhou.service.UserCenterHttpService;
import com.evnedor.huoliyongzhou.service.UserReadTimeService;
import com.evnedor.huoliyongzhou.service.WenZhengHttpService;
import com.evnedor.huoliyongzhou.setting.SettingActivityNew;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses inherit both the lifecycle setup and every request helper, and call the helpers on
 * themselves, usually passing this as the Context. Only get_AreaList_Cache touches the activity's
 * own state, reading the database through getHelper. Because the class is its own
 * View.OnClickListener, a subclass that overrides onClick replaces the back-arrow handling unless
 * it calls super.onClick for ids it does not handle.
 */
public class BaseActivity extends Activity implements View.OnClickListener {

	Animation shake;
	/**
	 * Back arrow of the title bar. It stays null until initeTitle runs, so the click listener
	 * exists only after that call.
	 */
	private ImageView iv_left;

	/**
	 * Centre text of the title bar. setTitle(String) writes here, so it throws
	 * NullPointerException if initeTitle has not run first.
	 */
	private TextView tv_title;

	/**
	 * Cached ORMLite helper. getHelper sets it, first from onCreate, and onDestroy nulls it after
	 * releasing the reference. The field is public so subclasses can read it, but only getHelper
	 * acquires a reference, and only onDestroy gives one back.
	 */
	public DataHelper dataHelper;

	/**
	 * Pixel size of the default display, set once in onCreate. Both read 0 if a subclass uses them
	 * before calling super.onCreate, and neither is updated afterwards.
	 */
	public int screenWidth;
	public int screenHeight;

	/**
	 * Call after setContentView with a layout that contains title_bar_back and title_bar_center.
	 * Otherwise findViewById returns null and initeListener throws NullPointerException. The
	 * lookup must run before the listener wiring, because the listener is attached to the field
	 * the lookup fills.
	 */
	public void initeTitle() {
		initeTitleView();
		initeListener();
	}

	private void initeTitleView() {
		iv_left = (ImageView) findViewById(R.id.title_bar_back);
		tv_title = (TextView) findViewById(R.id.title_bar_center);
	}

	/**
	 * Registers this activity as the listener, so a tap on the back arrow lands in onClick below,
	 * where it is dispatched by view id.
	 */
	private void initeListener() {
		iv_left.setOnClickListener(this);
	}

	/**
	 * Generic form of the helpers below. clazz is the Service class to start and api is its api
	 * code. messengerKey is the extra key under which paramMessenger is stored, and it must be the
	 * key that service reads its reply Messenger from. The two messenger parameters are easy to
	 * swap by mistake, because one is a String key and the other the Messenger.
	 */
	public <T> void requestData(final Context context, String url,
			Messenger paramMessenger, int api, String messengerKey, Class<T> clazz) {
		// Unlike the named helpers, both the api code and the messenger key come from the caller,
		// so this one works for any service class. For example, requestData(this, url, m,
		// WeatherAPI.TIANQI_API, "com.evnedor.huoliyongzhou.activity.weather",
		// WeatherService.class) builds the same Intent as getAllWeather.
		Intent localIntent = new Intent(context, clazz);
		localIntent.putExtra("api", api);
		localIntent.putExtra(messengerKey, paramMessenger);
		localIntent.putExtra("url", url);
		// startService only asks the system to deliver the Intent and returns at once. The caller
		// therefore never gets the result from this call, only later through the Messenger it
		// passed in.
		context.startService(localIntent);
	}

	/**
	 * This overload takes a String, so a call with a String argument picks it over
	 * Activity.setTitle(CharSequence). It changes only the custom title bar, not the window title.
	 * A null title is ignored and the current text stays.
	 */
	public void setTitle(String title) {
		if (title != null) {
			tv_title.setText(title);
		}
	}

	@Override
	public void onClick(View v) {
		// Only the back arrow is handled: it finishes the activity, which leads to onDestroy and
		// the helper release there. Any other id reaches the default branch and nothing happens,
		// so subclasses that register this activity on their own views must override onClick and
		// still pass the back arrow to super.
		switch (v.getId()) {
		case R.id.title_bar_back:
			finish();
			break;

		default:
			break;
		}

	}

	/**
	 * Acquires the helper lazily, once per activity instance. OpenHelperManager counts each
	 * getHelper it hands out, and onDestroy releases exactly one. Later calls return the cached
	 * instance without taking another reference, which keeps acquire and release balanced. A call
	 * after onDestroy acquires a fresh reference, because the field was reset to null there.
	 */
	public DataHelper getHelper() {
		if (dataHelper == null) {
			dataHelper = OpenHelperManager.getHelper(this, DataHelper.class);
		}
		return dataHelper;
	}

	/**
	 * @param context
	 * @param url
	 * @param messenger
	 *            天气
	 */
	public void getAllWeather(final Context context, String url,
			final Messenger messenger) {
		// Builds the same Intent shape as requestData, with WeatherService as the target,
		// WeatherAPI.TIANQI_API as the code and the weather package name as the messenger key.
		// That key string must match the one WeatherService reads its reply Messenger from.
		Intent localIntent = new Intent(context, WeatherService.class);
		localIntent.putExtra("api", WeatherAPI.TIANQI_API);
		localIntent.putExtra("com.evnedor.huoliyongzhou.activity.weather",
				messenger);
		localIntent.putExtra("url", url);
		context.startService(localIntent);
	}

	/**
	 * 查询是否已关注
	 * 
	 * @param ctx
	 * @param url
	 * @param ID
	 * @param UserGUID
	 * @param messenger
	 */
	public void IsGuanZhu(final Context ctx, final String url, final String ID,
			final String UserGUID, final Messenger messenger) {
		// The check, add and delete helpers for this feature all target WenZhengHttpService with
		// the same ID and UserGUID extras. They differ only in the api code and the messenger key,
		// so the code chooses the operation and the key carries the reply channel.
		final Intent localIntent = new Intent(ctx, WenZhengHttpService.class);
		localIntent.putExtra("api", WenZhengAPI.POLITICS_GUANZHU_API);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.activity.wenzheng.guanzhu.message",
				messenger);
		localIntent.putExtra("url", url);
		// ID and UserGUID pass through unchanged. A null argument is stored as a null extra rather
		// than left out, so the service sees the key with no value.
		localIntent.putExtra("ID", ID);
		localIntent.putExtra("UserGUID", UserGUID);
		ctx.startService(localIntent);
	}

	/**
	 * 添加关注
	 * 
	 * @param ctx
	 * @param url
	 * @param ID
	 * @param UserGUID
	 * @param messenger
	 */
	public void AddGuanZhu(final Context ctx, final String url,
			final String ID, final String UserGUID, final Messenger messenger) {
		// Same fields as IsGuanZhu, but with the add code POLITICS_ADDGUANZHU_API and its own
		// addguanzhu messenger key.
		Intent localIntent = new Intent(ctx, WenZhengHttpService.class);
		localIntent.putExtra("api", WenZhengAPI.POLITICS_ADDGUANZHU_API);
		localIntent
				.putExtra(
						"com.evnedor.huoliyongzhou.activity.wenzheng.addguanzhu.message",
						messenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("ID", ID);
		localIntent.putExtra("UserGUID", UserGUID);
		ctx.startService(localIntent);
	}

	/**
	 * 删除关注
	 * 
	 * @param context
	 * @param url
	 * @param ID
	 * @param UserGUID
	 * @param paramMessenger
	 */
	public void DeleteGuanZhu(final Context context, String url,
			final String ID, final String UserGUID,
			final Messenger paramMessenger) {
		// Same fields as IsGuanZhu, but with the delete code POLITICS_DELETEGUANZHU_API and the
		// deleteguanzhu messenger key.
		final Intent localIntent = new Intent(context, WenZhengHttpService.class);
		localIntent.putExtra("api", WenZhengAPI.POLITICS_DELETEGUANZHU_API);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.activity.wenzheng.deleteguanzhu.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("ID", ID);
		localIntent.putExtra("UserGUID", UserGUID);
		context.startService(localIntent);
	}

	/**
	 * 新增直播评论
	 * 
	 * @param context
	 * @param url
	 * @param lid
	 * @param content
	 * @param userid
	 * @param stld
	 * @param paramMessenger
	 */
	public void add_LiveComms(final Context context, String url,
			final String lid, final String content, final String userid,
			final String stld, final Messenger paramMessenger) {
		// The api code 108 is written as a literal rather than a named constant, so it must equal
		// the value LivesService expects. The comment travels as four separate extras: lid,
		// content, userid and stld.
		final Intent localIntent = new Intent(context, LivesService.class);
		localIntent.putExtra("api", 108);
		localIntent.putExtra("url", url);
		localIntent.putExtra("lid", lid);
		localIntent.putExtra("content", content);
		localIntent.putExtra("userid", userid);
		localIntent.putExtra("stld", stld);
		localIntent.putExtra("com.evnedor.standrd.live.add.message",
				paramMessenger);
		context.startService(localIntent);
	}

	/**
	 * 新增直播评论
	 * 
	 * @param context
	 * @param url
	 * @param rid
	 * @param commentContent
	 * @param userid
	 * @param paramMessenger
	 */
	public void add_LivesComm(final Context context, String url,
			final String rid, final String commentContent, final String userid,
			final Messenger paramMessenger) {
		// Not interchangeable with add_LiveComms. This one uses the literal api code 106, a
		// different messenger key, identifies the target by rid and stores the text under
		// "comment", not "content".
		final Intent localIntent = new Intent(context, LivesService.class);
		localIntent.putExtra("api", 106);
		localIntent.putExtra("url", url);
		localIntent.putExtra("rid", rid);
		localIntent.putExtra("comment", commentContent);
		localIntent.putExtra("userid", userid);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.live.add_comm_live.message",
				paramMessenger);
		context.startService(localIntent);
	}

	/**
	 * 获取我的报料
	 * 
	 * @param context
	 * @param url
	 * @param UserGUID
	 * @param Sign
	 * @param paramMessenger
	 */
	public void get_my_baoliao(final Context context, final String url,
			final String UserGUID, final String Sign,
			final Messenger paramMessenger) {
		// The signature goes under "Sign" with a capital S, while get_all_baoliao uses lowercase
		// "sign". Extras keys are case-sensitive, so each key must stay exactly as the service
		// reads it.
		final Intent localIntent = new Intent(context,
				BaoLiaoHttpService.class);
		localIntent.putExtra("api", BaoLiaoAPI.BAOLIAO_MY_BAOLIAO__API);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.baoliao.my_baoliao.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("UserGUID", UserGUID);
		localIntent.putExtra("Sign", Sign);
		context.startService(localIntent);
	}

	/**
	 * 查询报料类型
	 * 
	 * @param context
	 * @param url
	 * @param StID
	 * @param paramMessenger
	 */
	public void getRevelationClass(final Context context, String url,
			String StID, final Messenger paramMessenger) {
		// Sends only StID beside the url, under BAOLIAO_CLASS_API and its own class messenger key.
		Intent localIntent = new Intent(context, BaoLiaoHttpService.class);
		localIntent.putExtra("api", BaoLiaoAPI.BAOLIAO_CLASS_API);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.baoliao.class.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("StID", StID);
		context.startService(localIntent);
	}

	/**
	 * 查询所有报料
	 * 
	 * @param context
	 * @param url
	 * @param top
	 * @param dtop
	 * @param StID
	 * @param sign
	 * @param paramMessenger
	 */
	public void get_all_baoliao(final Context context, final String url,
			final String top, final String dtop, final String StID,
			final String sign, final Messenger paramMessenger) {
		// top and dtop are paging values passed as Strings, without parsing. This variant sends
		// both of them. get_all_baoliao_down sends only top and uses a different api code and key,
		// so the two list requests stay apart.
		final Intent localIntent = new Intent(context,
				BaoLiaoHttpService.class);
		localIntent.putExtra("api", BaoLiaoAPI.BAOLIAO_ALL_BAOLIAO__API);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.baoliao.all_baoliao.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("top", top);
		localIntent.putExtra("dtop", dtop);
		localIntent.putExtra("StID", StID);
		localIntent.putExtra("sign", sign);
		context.startService(localIntent);
	}

	/**
	 * 查询周边分组
	 * 
	 * @param context
	 * @param url
	 * @param StID
	 * @param paramMessenger
	 */
	public void getZhouBianList(Context context, String url, String StID,
			Messenger paramMessenger) {
		// Targets ActiveHttpService with a code from ZhouBianAPI, so the pairing of service class
		// and code constant must be kept when either is moved.
		Intent localIntent = new Intent(context, ActiveHttpService.class);
		localIntent.putExtra("api", ZhouBianAPI.ZHOUBIAN_LIST_API);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.zhoubian.list.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("StID", StID);
		context.startService(localIntent);
	}

	/**
	 * 查询周边子项目
	 * 
	 * @param context
	 * @param url
	 * @param SCID
	 * @param StID
	 * @param paramMessenger
	 */
	public void getZhouBianInfo(Context context, String url, String SCID,
			String StID, Messenger paramMessenger) {
		// Like getZhouBianList, but adds SCID to select a sub-item. It goes to the same
		// ActiveHttpService with ZHOUBIAN_INFO_API and its own key.
		Intent localIntent = new Intent(context, ActiveHttpService.class);
		localIntent.putExtra("api", ZhouBianAPI.ZHOUBIAN_INFO_API);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.zhoubian.info.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("SCID", SCID);
		localIntent.putExtra("StID", StID);
		context.startService(localIntent);
	}

	/**
	 * The Messenger sits under the short key "setting_info" and the api code is the literal 879.
	 * Both must match UserReadTimeService exactly. No other request field is sent.
	 */
	public void get_all_settinginfo(final Context context, final String url,
			final Messenger paramMessenger) {
		final Intent localIntent = new Intent(context,
				UserReadTimeService.class);
		localIntent.putExtra("setting_info", paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("api", 879);
		context.startService(localIntent);
	}

	/**
	 * 获取领导信箱
	 * 
	 * @param context
	 * @param url
	 * @param id
	 * @param paramMessenger
	 */
	public void get_leaderIndex(final Context context, final String url,
			final String id, final Messenger paramMessenger) {
		// Shares the messenger key ...wenzheng.area.message with get_insitutionData. The two
		// requests are told apart only by the api code: POLITICS_LEADER_API here,
		// POLITICS_AREA_API there.
		final Intent localIntent = new Intent(context,
				WenZhengHttpService.class);
		localIntent
				.putExtra(
						"com.evnedor.huoliyongzhou.activity.wenzheng.area.message",
						paramMessenger);
		localIntent.putExtra("id", id);
		localIntent.putExtra("url", url);
		localIntent.putExtra("api", WenZhengAPI.POLITICS_LEADER_API);
		context.startService(localIntent);
	}

	public void get_video_list(final Context context, final String url,
			final String id, final Messenger paramMessenger) {
		// The messenger key ends in "messeger", spelled as it stands. The service looks the key up
		// by that exact string.
		final Intent localIntent = new Intent(context, DianBoService.class);
		localIntent.putExtra("api", DianBoAPI.GET_VIDEO_LIST);
		localIntent
				.putExtra(
						"com.evnedor.huoliyongzhou.dianbo.video.messeger",
						paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("id", id);
		context.startService(localIntent);
	}

	public void get_all_baoliao_down(final Context context, final String url,
			final String top, final String StID, final String sign,
			final Messenger paramMessenger) {
		// Paging for the downward direction sends only top, with no dtop, and uses
		// BAOLIAO_ALL_BAOLIAO_DOWN_API and its own key.
		final Intent localIntent = new Intent(context,
				BaoLiaoHttpService.class);
		localIntent.putExtra("api", BaoLiaoAPI.BAOLIAO_ALL_BAOLIAO_DOWN_API);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.baoliao.all_baoliao_down.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("top", top);
		localIntent.putExtra("StID", StID);
		localIntent.putExtra("sign", sign);
		context.startService(localIntent);
	}

	public void insert_video(final Context context, final String url,
			final String ChannelID, final String UserName, final String Name,
			final String ImageUrl, final String Detail,
			final String UploadType, final String FileDate,
			final String UserGUID, final String StID, final String sign,
			final String FileName, final String FileExt,
			final Messenger paramMessenger) {
		// Sends twelve form fields plus url as separate String extras to HttpService. No
		// validation happens here, so empty or null fields reach the service as they are.
		final Intent localIntent = new Intent(context, HttpService.class);
		localIntent.putExtra("api", API.VIDEO_INSERT_API);
		localIntent.putExtra(
				"com.evnedor.chenzhou.setting.VIDEOINSERT.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("ChannelID", ChannelID);
		localIntent.putExtra("UserName", UserName);
		localIntent.putExtra("Name", Name);
		localIntent.putExtra("ImageUrl", ImageUrl);
		localIntent.putExtra("Detail", Detail);
		localIntent.putExtra("UploadType", UploadType);
		localIntent.putExtra("FileDate", FileDate);
		localIntent.putExtra("UserGUID", UserGUID);
		localIntent.putExtra("StID", StID);
		localIntent.putExtra("sign", sign);
		localIntent.putExtra("FileName", FileName);
		localIntent.putExtra("FileExt", FileExt);
		context.startService(localIntent);
	}

	public void video_search(final Context context, final String url,
			final String UserGUID, final String sign,
			final Messenger paramMessenger) {
	}

	public void get_myupload_video(final Context context, final String url,
			final String UserGUID, final String sign,
			final Messenger paramMessenger) {
		// Lists the user's own uploads, keyed by UserGUID and sign, with VIDEO_MY_UPLOAD_API.
		final Intent localIntent = new Intent(context, HttpService.class);
		localIntent.putExtra("api", API.VIDEO_MY_UPLOAD_API);
		localIntent.putExtra(
				"com.evnedor.chenzhou.setting.MYUPLOADVIDEO.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("UserGUID", UserGUID);
		localIntent.putExtra("sign", sign);
		context.startService(localIntent);
	}

	public void get_video_detail(final Context context, final String url,
			final String VideoID, final Messenger paramMessenger) {
		// One video is looked up by VideoID. The messenger key is specific to this request, so the
		// reply handler must be the one passed here.
		final Intent localIntent = new Intent(context, HttpService.class);
		localIntent.putExtra("api", API.VIDEO_DETAIL_API);
		localIntent.putExtra("com.evnedor.chenzhou.setting.VideoDetail.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("VideoID", VideoID);
		context.startService(localIntent);
	}

	public void insert_video_comments(final Context context, final String url,
			final String commentContent, final String userGUID,
			final String MID, final Messenger paramMessenger) {
		// The user id goes under "userGUID" with a lowercase u, unlike the "UserGUID" key most
		// other helpers use. Keys are case-sensitive.
		final Intent localIntent = new Intent(context, HttpService.class);
		localIntent.putExtra("api", API.VIDEO_INSERT_COMMENTS_API);
		localIntent.putExtra(
				"com.evnedor.chenzhou.setting.VideoiNSERTComments.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("commentContent", commentContent);
		localIntent.putExtra("userGUID", userGUID);
		localIntent.putExtra("MID", MID);
		context.startService(localIntent);
	}

	public void get_all_myGift(final Context context, final String url,
			final String useid, final Messenger paramMessenger) {
		// The parameter useid is stored under "userid", and the api code 555 is a literal that
		// must match MyGiftService.
		final Intent localIntent = new Intent(context, MyGiftService.class);
		localIntent.putExtra("api", 555);
		localIntent.putExtra("com.evnedor.huoliyongzhou.gift.messeger",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("userid", useid);
		context.startService(localIntent);

	}

	public void get_all_groupsList(final Context context, final String url,
			final String userid, final Messenger paramMessenger) {
		// The UserReadTimeService requests use the literal codes 301, 302, 303 and 304, each with
		// its own messenger key. Changing a number here without changing the service would send
		// the request down another branch.
		final Intent localIntent = new Intent(context,
				UserReadTimeService.class);
		localIntent.putExtra("api", 301);
		localIntent
				.putExtra(
						"com.evnedor.huoliyongzhou.yueli.allchild.messeger",
						paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("userid", userid);
		context.startService(localIntent);
	}

	public void del_groups(final Context context, final String url,
			final String id, final String userid,
			final Messenger paramMessenger) {
		final Intent localIntent = new Intent(context,
				UserReadTimeService.class);
		// The id parameter is stored under "groupid", so callers pass the group identifier as id.
		localIntent.putExtra("api", 302);
		localIntent.putExtra("com.evnedor.huoliyongzhou.yueli.group.messeger",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("groupid", id);
		localIntent.putExtra("userid", userid);
		context.startService(localIntent);
	}

	public void insert_yueli(final Context context, final String url,
			final String userid, final String ReID, final String reMark,
			final Messenger paramMessenger) {
		final Intent localIntent = new Intent(context,
				UserReadTimeService.class);
		// ReID and reMark are stored under the lowercase keys "reid" and "remark".
		localIntent.putExtra("api", 303);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.yueli.groups.messeger",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("userid", userid);
		localIntent.putExtra("reid", ReID);
		localIntent.putExtra("remark", reMark);
		context.startService(localIntent);
	}

	public void get_video_comments_shangla(final Context context,
			final String url, final String top, final String dtop,
			final String MID, final String sign,
			final Messenger paramMessenger) {
		// Pages with top and dtop under VIDEO_COMMENTS_SHANGLA_API. The sibling
		// get_video_comments_xiala pages with num and uses its own code and key, so the two
		// replies never share a handler key.
		final Intent localIntent = new Intent(context, HttpService.class);
		localIntent.putExtra("api", API.VIDEO_COMMENTS_SHANGLA_API);
		localIntent.putExtra(
				"com.evnedor.chenzhou.setting.VideoCommentsShangLa.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("top", top);
		localIntent.putExtra("dtop", dtop);
		localIntent.putExtra("MID", MID);
		localIntent.putExtra("sign", sign);
		context.startService(localIntent);
	}

	public void get_video_comments_xiala(final Context context,
			final String url, final String num, final String MID,
			final String sign, final Messenger paramMessenger) {
		// Counterpart of the shangla request: it sends num instead of top and dtop.
		final Intent localIntent = new Intent(context, HttpService.class);
		localIntent.putExtra("api", API.VIDEO_COMMENTS_XIALA_API);
		localIntent.putExtra(
				"com.evnedor.chenzhou.setting.VideoCommentsXiaLa.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("num", num);
		localIntent.putExtra("MID", MID);
		localIntent.putExtra("sign", sign);
		context.startService(localIntent);
	}

	public void video_ding(final Context context, final String url,
			final String ID, final Messenger paramMessenger) {
		// The up and down votes are built the same way from url and ID. Only the api code and the
		// messenger key differ, which is all that separates the two requests.
		final Intent localIntent = new Intent(context, HttpService.class);
		localIntent.putExtra("api", API.VIDEO_DING_API);
		localIntent.putExtra("com.evnedor.chenzhou.setting.VideoDing.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("ID", ID);
		context.startService(localIntent);
	}

	public void video_cai(final Context context, final String url,
			final String ID, final Messenger paramMessenger) {
		// Mirror of video_ding with VIDEO_CAI_API and its own key.
		final Intent localIntent = new Intent(context, HttpService.class);
		localIntent.putExtra("api", API.VIDEO_CAI_API);
		localIntent.putExtra("com.evnedor.chenzhou.setting.VideocCai.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("ID", ID);
		context.startService(localIntent);
	}

	public void get_photos_tuji(final Context context, final String url,
			final String PhotosID, final String sign,
			final Messenger paramMessenger) {
		// Goes to UserCenterHttpService even though it fetches a photo set, with PhotosID and sign
		// as its fields.
		final Intent localIntent = new Intent(context,
				UserCenterHttpService.class);
		localIntent.putExtra("api", UsercenterAPI.PHOTOS_TUJI_API);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.PhotosTuji.message", paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("PhotosID", PhotosID);
		localIntent.putExtra("sign", sign);
		context.startService(localIntent);
	}

	public void get_new_detail(final Context context, final String url,
			final String guid, final String sign, final Messenger paramMessenger) {
		// Looks a news item up by guid, with a messenger key named after the detail screen.
		final Intent localIntent = new Intent(context, NewsHttpService.class);
		localIntent.putExtra("api", NewsAPI.NEW_DETAIL_API);
		localIntent
				.putExtra(
						"com.evnedor.huoliyongzhou.activity.news.NewsDetailActivity.message",
						paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("guid", guid);
		localIntent.putExtra("sign", sign);
		context.startService(localIntent);
	}

	public void get_video_channe(final Context context, final String url,
			final String StID, final String ParentID,
			final Messenger paramMessenger) {
		// Sends StID and ParentID with capital letters, unlike get_news_lanmu's stID and parentID.
		final Intent localIntent = new Intent(context, HttpService.class);
		localIntent.putExtra("api", API.VIDEO_CHANNE_API);
		localIntent.putExtra("com.evnedor.chenzhou.setting.VideoChanne.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("StID", StID);
		localIntent.putExtra("ParentID", ParentID);
		context.startService(localIntent);
	}

	public void user_login(final Context context, final String url,
			final String stid, final String UserName,
			final String UserPassWord, final Messenger paramMessenger) {
		// The password is placed in the Intent as the plain String extra "UserPassWord". The
		// lowercase stid parameter is stored under "StID".
		final Intent localIntent = new Intent(context,
				UserCenterHttpService.class);
		localIntent.putExtra("api", UsercenterAPI.USER_LOGIN_API);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.setting.UserLogin.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("StID", stid);
		localIntent.putExtra("UserName", UserName);
		localIntent.putExtra("UserPassWord", UserPassWord);
		context.startService(localIntent);
	}

	public void get_news_lanmu(final Context context, final String url,
			final String stID, final String parentID, final String sign,
			final Messenger paramMessenger) {
		// Uses the keys stID and parentID, with a lowercase first letter, unlike the StID and
		// ParentID keys in get_video_channe. Each service reads its own spelling.
		final Intent localIntent = new Intent(context, NewsHttpService.class);
		localIntent.putExtra("api", NewsAPI.NEW_LANMU_API);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.news.lanmu.message", paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("stID", stID);
		localIntent.putExtra("parentID", parentID);
		localIntent.putExtra("sign", sign);
		context.startService(localIntent);
	}

	@Override
	protected void onCreate(Bundle arg0) {
		// super.onCreate runs first, then setTheme. Subclasses must call super.onCreate before
		// setContentView, because a theme set after the views are inflated does not restyle them.
		super.onCreate(arg0);
		// IS_NIGHT is a static flag read only here. Changing it affects only activities created
		// afterwards; running ones keep their theme until they are recreated.
		if (SettingActivityNew.IS_NIGHT) {
			setTheme(R.style.NightTheme);
		} else {
			setTheme(R.style.AppTheme);
		}
		// Requests portrait for every subclass. A subclass that needs another orientation can set
		// it again after super.onCreate.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		Display display = getWindowManager().getDefaultDisplay();
		// Width and height in pixels of the default display, read once at creation and not
		// updated afterwards.
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();

		// Acquiring the helper here keeps dataHelper non-null for the rest of the lifecycle, so
		// onDestroy always has one reference to release.
		getHelper();// 获取数据库
		// Adds this instance to the application-wide ExitApplication list on every creation.
		ExitApplication.getInstance().addActivity(this);
	}

	/**
	 * @param context
	 * @param url
	 * @param CollectType
	 *            收藏类型
	 * @param stid
	 * @param UserGUID
	 * @param messenger
	 *            查询收藏列表
	 */
	public void get_collects_list(final Context context, final String url,
			final String CollectType, final String stid,
			final String UserGUID, final Messenger messenger) {
		// Uses the lowercase key "stid", while most other helpers use "StID". Both CollectType and
		// UserGUID are sent as given.
		final Intent localIntent = new Intent(context,
				UserCenterHttpService.class);
		localIntent.putExtra("url", url);
		localIntent.putExtra("api", UsercenterAPI.GET_COLLECTS_LIST_API);
		localIntent
				.putExtra("com.evnedor.huoliyongzhou.GetCollectsList.message",
						messenger);
		localIntent.putExtra("CollectType", CollectType);
		localIntent.putExtra("stid", stid);
		localIntent.putExtra("UserGUID", UserGUID);
		context.startService(localIntent);
	}

	/**
	 * @param context
	 * @param url
	 * @param UserGUID
	 * @param messenger
	 *            查询主题列表
	 */
	public void get_myTheme_list(final Context context, final String url,
			final String UserGUID, final Messenger messenger) {
		// Sends only url and UserGUID, with a key under the com.evnedor.stabdard namespace,
		// spelled as it stands.
		final Intent localIntent = new Intent(context,
				UserCenterHttpService.class);
		localIntent.putExtra("url", url);
		localIntent.putExtra("UserGUID", UserGUID);
		localIntent.putExtra("api", UsercenterAPI.GET_MYTHEME_API);
		localIntent.putExtra("com.evnedor.stabdard.GetThemeList.message",
				messenger);
		context.startService(localIntent);
	}

	/**
	 * @param context
	 * @param url
	 * @param ThemeID
	 * @param userGuid
	 * @param messenger
	 *            删除主题列表
	 */
	public void del_user_theme(final Context context, final String url,
			final String ThemeID, final String userGuid,
			final Messenger messenger) {
		// The user id goes under "userGuid", a third spelling next to "UserGUID" and "userGUID".
		// It must match what the service reads for this api code.
		final Intent localIntent = new Intent(context,
				UserCenterHttpService.class);
		localIntent.putExtra("url", url);
		localIntent.putExtra("userGuid", userGuid);
		localIntent.putExtra("api", UsercenterAPI.DEL_MYTHEME_API);
		localIntent.putExtra("com.evnedor.stabdard.DelThemeList.message",
				messenger);
		localIntent.putExtra("ThemeID", ThemeID);
		context.startService(localIntent);
	}

	/**
	 * @param context
	 * @param url
	 * @param UserGUID
	 * @param messenger
	 *            查询记者信息
	 */
	public void get_journalistInfo(final Context context, final String url,
			final String UserGUID, final Messenger messenger) {
		// Reporter lookups key the user by "UserGUID" and carry no station id.
		final Intent localIntent = new Intent(context,
				UserCenterHttpService.class);
		localIntent.putExtra("url", url);
		localIntent.putExtra("UserGUID", UserGUID);
		localIntent.putExtra("api", UsercenterAPI.GET_JOURNALISTINFO_API);
		localIntent.putExtra("com.evnedor.stabdard.GetJournaList.message",
				messenger);
		context.startService(localIntent);
	}

	/**
	 * @param context
	 * @param url
	 * @param JournaID
	 * @param UserGUID
	 * @param messenger
	 *            新增记者信息
	 */
	public void add_journalistInfo(final Context context, final String url,
			final String JournaID, final String UserGUID,
			final Messenger messenger) {
		// Follows a reporter identified by JournaID. The key reads GetJournabeList, spelled as it
		// stands.
		final Intent localIntent = new Intent(context,
				UserCenterHttpService.class);
		localIntent.putExtra("url", url);
		localIntent.putExtra("JournaID", JournaID);
		localIntent.putExtra("UserGUID", UserGUID);
		localIntent.putExtra("api", UsercenterAPI.ADD_JOURNALISTINFO_API);
		localIntent.putExtra("com.evnedor.stabdard.GetJournabeList.message",
				messenger);
		context.startService(localIntent);
	}

	/**
	 * @param context
	 * @param url
	 * @param JournaID
	 * @param UserGUID
	 * @param messenger
	 *            删除记者
	 */
	public void del_journalistInfo(final Context context, final String url,
			final String JournaID, final String UserGUID,
			final Messenger messenger) {
		// Unfollows a reporter. It uses the same JournaID and UserGUID fields as
		// add_journalistInfo, with DEL_JOURNALISTINFO_API.
		final Intent localIntent = new Intent(context,
				UserCenterHttpService.class);
		localIntent.putExtra("url", url);
		localIntent.putExtra("JournaID", JournaID);
		localIntent.putExtra("UserGUID", UserGUID);
		localIntent.putExtra("api", UsercenterAPI.DEL_JOURNALISTINFO_API);
		localIntent.putExtra("com.evnedor.stabdard.DelJournaList.message",
				messenger);
		context.startService(localIntent);
	}

	/**
	 * @param paramContext
	 * @param url
	 * @param JournaID
	 *            记者id
	 * @param UserGUID
	 *            用户id
	 * @param messenger
	 *            查询用户是否订阅该记者
	 */
	public void isSubReporter(final Context paramContext, final String url,
			final String JournaID, final String UserGUID,
			final Messenger messenger) {
		// Sends the same messenger key as del_journalistInfo. The two requests share a reply key
		// and differ only in their api code, IS_JOURNALISTINFO_API here.
		Intent localIntent = new Intent(paramContext,
				UserCenterHttpService.class);
		localIntent.putExtra("url", url);
		localIntent.putExtra("JournaID", JournaID);
		localIntent.putExtra("UserGUID", UserGUID);
		localIntent.putExtra("api", UsercenterAPI.IS_JOURNALISTINFO_API);
		localIntent.putExtra("com.evnedor.stabdard.DelJournaList.message",
				messenger);
		paramContext.startService(localIntent);
	}

	/**
	 * @param context
	 * @param url
	 * @param ID
	 * @param messenger
	 *            删除收藏
	 */
	public void del_user_collects(final Context context, final String url,
			final String ID, final Messenger messenger) {
		// Deletes one collected item by ID alone. No user id is sent with it.
		final Intent localIntent = new Intent(context,
				UserCenterHttpService.class);
		localIntent.putExtra("url", url);
		localIntent.putExtra("api", UsercenterAPI.DEL_COLLECTS_API);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.userDelCollects.message", messenger);
		localIntent.putExtra("ID", ID);
		context.startService(localIntent);
	}

	/**
	 * @param context
	 * @param url
	 * @param CollectType
	 * @param stid
	 * @param CollectID
	 * @param UserGUID
	 * @param userName
	 * @param messenger
	 *            插入用户收藏
	 */
	public void add_user_collects(final Context context, final String url,
			final String CollectType, final String stid,
			final String CollectID, final String UserGUID, final String userName,
			final Messenger messenger) {
		// The lowercase key "stid" matches get_collects_list. userName is sent next to UserGUID.
		final Intent localIntent = new Intent(context,
				UserCenterHttpService.class);
		localIntent.putExtra("url", url);
		localIntent.putExtra("api", UsercenterAPI.ADD_COLLECTS_API);
		localIntent
				.putExtra("com.evnedor.huoliyongzhou.userCollects.message",
						messenger);
		localIntent.putExtra("CollectType", CollectType);
		localIntent.putExtra("stid", stid);
		localIntent.putExtra("CollectID", CollectID);
		localIntent.putExtra("UserGUID", UserGUID);
		localIntent.putExtra("userName", userName);
		context.startService(localIntent);
	}

	/**
	 * The parameter order is (context, userGuid, url, messenger), with the user id before the url,
	 * unlike most helpers. Both are Strings, so swapped arguments compile and send the wrong
	 * values.
	 */
	public void user_center(final Context context, final String userGuid,
			final String url, final Messenger paramMessenger) {
		final Intent localIntent = new Intent(context,
				UserCenterHttpService.class);
		localIntent.putExtra("api", UsercenterAPI.USER_CENTER_API);
		localIntent
				.putExtra(
						"com.evnedor.huoliyongzhou.setting.UserCenterModel.message",
						paramMessenger);
		localIntent.putExtra("UserGUID", userGuid);
		localIntent.putExtra("url", url);
		context.startService(localIntent);
	}

	/**
	 * Here userid also comes before url. The profile fields are sent, and a separate "userid"
	 * extra travels alongside "UserGUID".
	 */
	public void user_modify(final Context context, final String userid,
			final String url, final String UserGUID,
			final String UserAddress, final String UserEmail,
			final String UserZipPost, final String UserPhone,
			final String UserNickName, final String UserRealName,
			final Messenger paramMessenger) {
		final Intent localIntent = new Intent(context,
				UserCenterHttpService.class);
		localIntent.putExtra("api", UsercenterAPI.USER_MODIFY_API);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.setting.UserModify.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("UserGUID", UserGUID);
		localIntent.putExtra("UserAddress", UserAddress);
		localIntent.putExtra("UserEmail", UserEmail);
		localIntent.putExtra("UserRealName", UserRealName);
		localIntent.putExtra("UserNickName", UserNickName);
		localIntent.putExtra("UserPhone", UserPhone);
		localIntent.putExtra("UserZipPost", UserZipPost);
		localIntent.putExtra("userid", userid);
		context.startService(localIntent);
	}

	public void user_modify_pwd(final Context context, final String url,
			final String UserGUID, final String UserOldPassWord,
			final String UserNewPassWord, final Messenger paramMessenger) {
		final Intent localIntent = new Intent(context,
				UserCenterHttpService.class);
		// The old and new passwords are sent as two String extras. Checking that they differ, or
		// that they are not empty, is left to the caller.
		localIntent.putExtra("api", UsercenterAPI.USER_MODIFY_PWD_API);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.setting.UserModifyPwd.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("UserGUID", UserGUID);
		localIntent.putExtra("UserOldPassWord", UserOldPassWord);
		localIntent.putExtra("UserNewPassWord", UserNewPassWord);
		context.startService(localIntent);
	}

	public void user_thread_login(final Context context, final String url,
			final String StID, final String UserName,
			final String UserNickName, final String UserIcon,
			final String UserSex, final String UserSource,
			final String ThirdUser, final Messenger paramMessenger) {
		final Intent localIntent = new Intent(context,
				UserCenterHttpService.class);
		// Signs in with third-party details: nickname, icon, sex, source and ThirdUser are passed
		// as given.
		localIntent.putExtra("api", UsercenterAPI.USER_THREAD_LOGIN_API);
		localIntent
				.putExtra(
						"com.evnedor.huoliyongzhou.setting.USERTHREADMESSAGE.message",
						paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("StID", StID);
		localIntent.putExtra("UserName", UserName);
		localIntent.putExtra("UserNickName", UserNickName);
		localIntent.putExtra("UserIcon", UserIcon);
		localIntent.putExtra("UserSex", UserSex);
		localIntent.putExtra("UserSource", UserSource);
		localIntent.putExtra("ThirdUser", ThirdUser);
		context.startService(localIntent);
	}

	public void user_register(final Context context, final String url,
			final String UserPassWord, final String userZipPost,
			final String userName, final String userRealName,
			final String userNickName, final String stID,
			final String userEmail, final String userAddress,
			final String userPhone, final String UserSource,
			final String UserSex, final Messenger paramMessenger) {
		final Intent localIntent = new Intent(context,
				UserCenterHttpService.class);
		// Eleven form fields are copied one to one into extras with mixed casing, such as userName
		// and UserSource. The service reads the exact keys written here.
		localIntent.putExtra("api", UsercenterAPI.USER_REGIST_API);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.setting.RegisterActivity.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("UserPassWord", UserPassWord);
		localIntent.putExtra("userZipPost", userZipPost);
		localIntent.putExtra("userName", userName);
		localIntent.putExtra("userRealName", userRealName);
		localIntent.putExtra("userNickName", userNickName);
		localIntent.putExtra("stID", stID);
		localIntent.putExtra("userEmail", userEmail);
		localIntent.putExtra("userAddress", userAddress);
		localIntent.putExtra("userPhone", userPhone);
		localIntent.putExtra("UserSource", UserSource);
		localIntent.putExtra("UserSex", UserSex);
		context.startService(localIntent);
	}

	public void get_BaoliaoDetail(final Context context, final String url,
			final String ID, final String Sign,
			final Messenger paramMessenger) {
		final Intent localIntent = new Intent(context,
				BaoLiaoHttpService.class);
		// Uses the capital "Sign" key, like get_my_baoliao, with ID naming the report.
		localIntent.putExtra("api", BaoLiaoAPI.BAOLIAO_DETAIL_BAOLIAO__API);
		localIntent
				.putExtra(
						"com.evnedor.huoliyongzhou.baoliao.detail_baoliao.message",
						paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("ID", ID);
		localIntent.putExtra("Sign", Sign);
		context.startService(localIntent);
	}

	public void get_BaoliaoComm(final Context context, final String url,
			final String drop, final String num, final String rid,
			final String Sign, final Messenger paramMessenger) {
		final Intent localIntent = new Intent(context,
				BaoLiaoHttpService.class);
		// drop, num and rid are passed as Strings. drop selects the paging direction, and the
		// method sends it without checking it.
		localIntent.putExtra("api", BaoLiaoAPI.BAOLIAO_COMM_BAOLIAO__API);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.baoliao.comm_baoliao.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("drop", drop);
		localIntent.putExtra("num", num);
		localIntent.putExtra("rid", rid);
		localIntent.putExtra("Sign", Sign);
		context.startService(localIntent);
	}

	public void add_BaoliaoComm(final Context context, final String url,
			final String rid, final String commentContent,
			final String GetGoodPoint, final String pid, final String userGUID,
			final String Sign, final Messenger paramMessenger) {
		final Intent localIntent = new Intent(context,
				BaoLiaoHttpService.class);
		// Sends rid, pid, the comment text, GetGoodPoint, userGUID with a lowercase u, and "Sign"
		// with a capital S.
		localIntent.putExtra("api", BaoLiaoAPI.BAOLIAO_ADDCOMM_BAOLIAO__API);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.baoliao.addcomm_baoliao.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("rid", rid);
		localIntent.putExtra("commentContent", commentContent);
		localIntent.putExtra("GetGoodPoint", GetGoodPoint);
		localIntent.putExtra("pid", pid);
		localIntent.putExtra("userGUID", userGUID);
		localIntent.putExtra("Sign", Sign);
		context.startService(localIntent);
	}

	public void get_userscore_list(final Context context, final String url,
			final String StID, final String UserGUID,
			final Messenger paramMessenger) {
		final Intent localIntent = new Intent(context,
				UserCenterHttpService.class);
		// Sends StID and UserGUID to USER_SCORE_API. The count, history and add requests below use
		// other codes.
		localIntent.putExtra("api", UsercenterAPI.USER_SCORE_API);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.setting.USERSCORE.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("StID", StID);
		localIntent.putExtra("UserGUID", UserGUID);
		context.startService(localIntent);
	}

	@Override
	public void onResume() {
		super.onResume();
		// onPageStart uses the runtime class name, so each subclass is reported as its own page.
		// It must pair with onPageEnd in onPause under the same name.
		MobclickAgent.onPageStart(getClass().getName()); // 手动统计页面(通常放到onResume中)
		// Logs the subclass name followed by "?" under the tag "tag" on every resume.
		Log.i("tag", getClass().getName() + "?");
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		// getClass().getName() gives the same string as in onResume, so each page start is closed
		// by a matching end.
		MobclickAgent.onPageEnd(getClass().getName());
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Gives back the one reference getHelper took.
		if (dataHelper != null) {
			OpenHelperManager.releaseHelper();
			// Clearing the field after release makes a later getHelper acquire a new reference
			// instead of returning one that was already released.
			dataHelper = null;
		}
	}

	public void insert_Baoliao(final Context context, final String url,
			final String StID, final String RevelationContent,
			final String UserPhone, final String RevelationType,
			final String PicUrl, final String VideoUrl,
			final String Longitude, final String Latitude,
			final String Sign, final String UserGUID, final String FileDate,
			final String ClassID, final Messenger paramMessenger) {
		// Longitude and Latitude travel as Strings, with no parsing or range check here. ClassID
		// and FileDate are passed through the same way.
		final Intent localIntent = new Intent(context,
				BaoLiaoHttpService.class);
		localIntent.putExtra("api", BaoLiaoAPI.BAOLIAO_INSERT_BAOLIAO__API);
		localIntent
				.putExtra(
						"com.evnedor.huoliyongzhou.baoliao.insert_baoliao.message",
						paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("StID", StID);
		localIntent.putExtra("RevelationContent", RevelationContent);
		localIntent.putExtra("UserGUID", UserGUID);
		localIntent.putExtra("UserPhone", UserPhone);
		localIntent.putExtra("RevelationType", RevelationType);
		localIntent.putExtra("PicUrl", PicUrl);
		localIntent.putExtra("VideoUrl", VideoUrl);
		localIntent.putExtra("Longitude", Longitude);
		localIntent.putExtra("Latitude", Latitude);
		localIntent.putExtra("Sign", Sign);
		localIntent.putExtra("FileDate", FileDate);
		localIntent.putExtra("ClassID", ClassID);
		context.startService(localIntent);
	}

	public void get_user_score_count(final Context context, final String url,
			final String StID, final String UserGUID, final String TaskCode,
			final Messenger paramMessenger) {
		final Intent localIntent = new Intent(context,
				UserCenterHttpService.class);
		// TaskCode names the scored task. USER_SCORE_COUNT has its own key, USERSCORECOUNT.
		localIntent.putExtra("api", UsercenterAPI.USER_SCORE_COUNT);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.setting.USERSCORECOUNT.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("StID", StID);
		localIntent.putExtra("UserGUID", UserGUID);
		localIntent.putExtra("TaskCode", TaskCode);
		context.startService(localIntent);
	}

	public void get_userscore_history(final Context context, final String url,
			final String StID, final String UserGUID, final String ScoreType,
			final Messenger paramMessenger) {
		final Intent localIntent = new Intent(context,
				UserCenterHttpService.class);
		// Shares the ...USERSCOREADD.message key with add_userscore. Only the api code,
		// USER_SCORE_HISTORY versus USER_SCORE_ADD, tells the two requests apart.
		localIntent.putExtra("api", UsercenterAPI.USER_SCORE_HISTORY);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.setting.USERSCOREADD.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("StID", StID);
		localIntent.putExtra("UserGUID", UserGUID);
		localIntent.putExtra("ScoreType", ScoreType);
		context.startService(localIntent);
	}

	public void add_userscore(final Context context, final String url,
			final String UserGUID, final String UserName,
			final String ScoreType, final String TaskCode,
			final String ExchangeID, final String StID,
			final Messenger paramMessenger) {
		final Intent localIntent = new Intent(context,
				UserCenterHttpService.class);
		// ExchangeID and TaskCode are both sent, and the caller fills whichever applies to
		// ScoreType.
		localIntent.putExtra("api", UsercenterAPI.USER_SCORE_ADD);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.setting.USERSCOREADD.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("UserGUID", UserGUID);
		localIntent.putExtra("UserName", UserName);
		localIntent.putExtra("ScoreType", ScoreType);
		localIntent.putExtra("TaskCode", TaskCode);
		localIntent.putExtra("ExchangeID", ExchangeID);
		localIntent.putExtra("StID", StID);
		context.startService(localIntent);
	}

	public void get_ad_list(final Context context, final String url,
			final String StID, final String Chid, final String ADType,
			final String ADFor, final String IsIndexAD, final String sign,
			final Messenger paramMessenger) {
		// The channel goes under "Chid" with a lowercase h here, and under "ChID" in
		// get_ad_compare.
		final Intent localIntent = new Intent(context, ADHttpService.class);
		localIntent.putExtra("api", ADAPI.AD_LIST_API);
		localIntent.putExtra("com.evnedor.huoliyongzhou.ad.list.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("ADType", ADType);
		localIntent.putExtra("ADFor", ADFor);
		localIntent.putExtra("Chid", Chid);
		localIntent.putExtra("sign", sign);
		localIntent.putExtra("StID", StID);
		localIntent.putExtra("IsIndexAD", IsIndexAD);
		context.startService(localIntent);
	}

	public void get_ad_compare(final Context context, final String url,
			final String StID, final String ChID, final String ADType,
			final String sign, final Messenger paramMessenger) {
		final Intent localIntent = new Intent(context, ADHttpService.class);
		localIntent.putExtra("api", ADAPI.AD_COMPARE_API);
		localIntent.putExtra("com.evnedor.huoliyongzhou.ad.compare.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("StID", StID);
		localIntent.putExtra("ADType", ADType);
		localIntent.putExtra("ChID", ChID);
		localIntent.putExtra("sign", sign);
		context.startService(localIntent);
	}

	/**
	 * The parameter named System shadows java.lang.System inside this method. A call such as
	 * System.currentTimeMillis() written here would not compile without the java.lang prefix.
	 */
	public void get_ad_click(final Context context, final String url,
			final String OPType, final String OPID, final String OPName,
			final String UserGUID, final String Device, final String System,
			final String Resolution, final String Network,
			final String CarrierOperator, final String StID,
			final String sign, final Messenger paramMessenger) {
		final Intent localIntent = new Intent(context, ADHttpService.class);
		localIntent.putExtra("api", ADAPI.AD_CLICK_COUNT_API);
		localIntent.putExtra("com.evnedor.huoliyongzhou.ad.click.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("OPType", OPType);
		localIntent.putExtra("OPID", OPID);
		localIntent.putExtra("OPName", OPName);
		localIntent.putExtra("UserGUID", UserGUID);
		localIntent.putExtra("Device", Device);
		localIntent.putExtra("System", System);
		localIntent.putExtra("Resolution", Resolution);
		localIntent.putExtra("Network", Network);
		localIntent.putExtra("CarrierOperator", CarrierOperator);
		localIntent.putExtra("StID", StID);
		localIntent.putExtra("sign", sign);
		context.startService(localIntent);
	}

	public void get_openpic_list(final Context context, final String url,
			final String StID, final String sign, final String ForApp,
			final Messenger paramMessenger) {
		// The start-page list is sent to StartPageHttpService with StID, sign and ForApp.
		final Intent localIntent = new Intent(context,
				StartPageHttpService.class);
		localIntent.putExtra("api", StartPageAPI.OPENPIC_LIST_API);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.openpic.list.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("StID", StID);
		localIntent.putExtra("sign", sign);
		localIntent.putExtra("ForApp", ForApp);
		context.startService(localIntent);
	}

	public void get_openpic_compare(final Context context, final String url,
			final String StID, final String ForApp, final String sign,
			final Messenger paramMessenger) {
		// Same fields as get_openpic_list, written in a different order, under
		// OPENPIC_COMPARE_API.
		final Intent localIntent = new Intent(context,
				StartPageHttpService.class);
		localIntent.putExtra("api", StartPageAPI.OPENPIC_COMPARE_API);
		localIntent.putExtra("com.evnedor.huoliyongzhou.openpic.compare.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("StID", StID);
		localIntent.putExtra("ForApp", ForApp);
		localIntent.putExtra("sign", sign);
		context.startService(localIntent);
	}

	/**
	 * This overload takes Search and StID. Java picks it by argument count, six here against five
	 * for the other video_search.
	 */
	public void video_search(final Context context, final String url,
			final String Search, final String sign, final String StID,
			final Messenger paramMessenger) {
		final Intent localIntent = new Intent(context, HttpService.class);
		localIntent.putExtra("api", API.VIDEO_SEARCH_API);
		localIntent.putExtra(
				"com.evnedor.chenzhou.setting.VIDEOSEARCH.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("Search", Search);
		localIntent.putExtra("sign", sign);
		localIntent.putExtra("StID", StID);
		context.startService(localIntent);
	}

	public void getNewsPagerByPull(final Context context, final String url,
			final String num, final String top, final String dtop,
			final String KindsId, final Messenger paramMessenger) {
		// Its messenger key has no ".message" suffix. Keys are matched as whole strings.
		final Intent localIntent = new Intent(context, NewsHttpService.class);
		localIntent.putExtra("api", NewsAPI.NEWSPAPERS_API);
		localIntent.putExtra("com.evnedor.huoliyongzhou.newspage",
				paramMessenger);
		localIntent.putExtra("num", num);
		localIntent.putExtra("url", url);
		localIntent.putExtra("top", top);
		localIntent.putExtra("dtop", dtop);
		localIntent.putExtra("KindsId", KindsId);
		context.startService(localIntent);
	}

	/**
	 * 获取报纸板面
	 * 
	 * @param paramContext
	 * @param url
	 * @param newspaperID
	 * @param paramMessenger
	 */
	public void getNewsPagerBanMian(final Context paramContext, String url,
			final String newspaperID, final Messenger paramMessenger) {
		// Stores the key "NewspaperID" with a capital N, although the parameter is newspaperID.
		Intent localIntent = new Intent(paramContext, NewsHttpService.class);
		localIntent.putExtra("api", NewsAPI.NEWSPAGERS_BANMIAN_API);
		localIntent.putExtra("com.evnedor.huoliyongzhou.newspagebanmian",
				paramMessenger);
		localIntent.putExtra("NewspaperID", newspaperID);
		localIntent.putExtra("url", url);
		paramContext.startService(localIntent);
	}

	/**
	 * @param paramContext
	 * @param url
	 * @param num
	 * @param newPaperID
	 * @param top
	 * @param dtop
	 * @param paramMessenger
	 *            获取版面新闻列表
	 */
	public void getNewspaperInfo(final Context paramContext, final String url,
			final String num, final String newPaperID, final String top,
			final String dtop, final Messenger paramMessenger) {
		// The newPaperID parameter is stored under "PagesID", not under a newspaper key.
		Intent localIntent = new Intent(paramContext, NewsHttpService.class);
		localIntent.putExtra("api", NewsAPI.NEWSPAGERS_NEWSLIST_API);
		localIntent.putExtra("com.evnedor.huoliyongzhou.NEWSLIST",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("num", num);
		localIntent.putExtra("PagesID", newPaperID);
		localIntent.putExtra("top", top);
		localIntent.putExtra("dtop", dtop);
		paramContext.startService(localIntent);
	}

	/**
	 * @param context
	 * @param url
	 * @param NewsGUID
	 * @param messenger
	 *            获取报纸详情
	 */
	public void getNewspaperDetail(final Context context, final String url,
			final String NewsGUID, final Messenger messenger) {
		// One article is looked up by NewsGUID, with the NEWSDETAIL key.
		final Intent localIntent = new Intent(context, NewsHttpService.class);
		localIntent.putExtra("api", NewsAPI.NEWSPAGERS_NEWSDETAIL_API);
		localIntent.putExtra("com.evnedor.huoliyongzhou.NEWSDETAIL", messenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("NewsGUID", NewsGUID);
		context.startService(localIntent);
	}

	/**
	 * @param context
	 * @param url
	 * @param messenger
	 *            获取验证码
	 */
	public void get_code_tel(final Context context, final String url,
			final Messenger messenger) {
		// Uses the literal api code 1111 and the key "zhucejiekou" for the Messenger.
		final Intent localIntent = new Intent(context, NewsHttpService.class);
		localIntent.putExtra("api", 1111);
		localIntent.putExtra("url", url);
		localIntent.putExtra("zhucejiekou", messenger);
		context.startService(localIntent);
	}

	/**
	 * 注册手机的接口
	 * 
	 * @param paramContext
	 * @param phone
	 * @param paramMessenger
	 */
	public void get_tel_code(final Context paramContext, final String phone,
			final Messenger paramMessenger) {
		// The endpoint is fixed here rather than passed in, so every call goes to the same address
		// and only the phone number varies.
		String url = "http://api.example/Interface/PhoneRegisterAPI.ashx?action=PhoneRegisterAd";
		Intent localIntent = new Intent(paramContext, NewsHttpService.class);
		localIntent.putExtra("api", NewsAPI.GET_TEL_CODE_API);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.setting.ActivityMsgYanzheng.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("Phone", phone);
		paramContext.startService(localIntent);
	}

	/**
	 * Starts from the window's decor view, so it covers the whole content once setContentView has
	 * run. The decor view itself is not in the result, and views added after the call keep their
	 * font.
	 */
	public List<View> getAllChildViews(String fontPath) {
		return getAllChildViews(getWindow().getDecorView(), fontPath);
	}

	/**
	 * A depth-first walk that adds each child, then its own descendants, then sets the font if the
	 * child is a TextView. For a root holding A (a group with B and C) and then D, the list is [A,
	 * B, C, D]. Subclasses of TextView such as Button and EditText match too.
	 */
	private List<View> getAllChildViews(View view, String fontPath) {
		List<View> allchildren = new ArrayList<View>();
		// Loaded on every call, leaf views included, before the type check.
		Typeface tf = Typeface.createFromFile(fontPath);
		// A view that is not a ViewGroup returns an empty list, which ends the recursion.
		if (view instanceof ViewGroup) {
			ViewGroup vp = (ViewGroup) view;
			for (int i = 0; i < vp.getChildCount(); i++) {
				View viewchild = vp.getChildAt(i);
				allchildren.add(viewchild);
				allchildren.addAll(getAllChildViews(viewchild, fontPath));
				if (viewchild instanceof TextView) {
					((TextView) viewchild).setTypeface(tf);
				}
			}
		}
		return allchildren;
	}

	/**
	 * @param context
	 * @param url
	 * @param messenger
	 *            获取看报板块
	 */
	public void GetNewspaperKindInfo(final Context context, final String url,
			final Messenger messenger) {
		// Fetches the newspaper sections with only url and the NEWSPAPERSINFO key.
		final Intent localIntent = new Intent(context, NewsHttpService.class);
		localIntent.putExtra("api", NewsAPI.NEWSPAGERSINFO_API);
		localIntent.putExtra("com.evnedor.huoliyongzhou.NEWSPAGERSINFO",
				messenger);
		localIntent.putExtra("url", url);
		context.startService(localIntent);
	}

	/**
	 * @param context
	 * @param url
	 * @param flag
	 * @param UserGUID
	 * @param ThemeID
	 * @param StID
	 * @param messenger
	 *            增加主题跟踪
	 */
	public void AddUserGenZong(final Context context, final String url,
			final String flag, final String UserGUID, final String ThemeID,
			final String StID, final Messenger messenger) {
		// Same shape as AddUserDingYue, but with ThemeID instead of ChannelID. The flag is passed
		// through unchanged.
		final Intent localIntent = new Intent(context, UserCenterHttpService.class);
		localIntent.putExtra("api", UsercenterAPI.ADD_USER_GENZONG_API);
		localIntent.putExtra("com.evnedor.huoliyongzhou.addgenzong.message", messenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("flag", flag);
		localIntent.putExtra("UserGUID", UserGUID);
		localIntent.putExtra("ThemeID", ThemeID);
		localIntent.putExtra("StID", StID);
		context.startService(localIntent);
	}

	/**
	 * @param context
	 * @param url
	 * @param flag
	 * @param UserGUID
	 * @param ChannelID
	 * @param StID
	 * @param messenger
	 *            增加用户栏目订阅
	 */
	public void AddUserDingYue(final Context context, final String url,
			final String flag, final String UserGUID, final String ChannelID,
			final String StID, final Messenger messenger) {
		// flag, UserGUID, ChannelID and StID are sent as given to ADD_USER_DINGYUE__API.
		final Intent localIntent = new Intent(context, UserCenterHttpService.class);
		localIntent.putExtra("api", UsercenterAPI.ADD_USER_DINGYUE__API);
		localIntent.putExtra("com.evnedor.huoliyongzhou.adddingyue.message", messenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("flag", flag);
		localIntent.putExtra("UserGUID", UserGUID);
		localIntent.putExtra("ChannelID", ChannelID);
		localIntent.putExtra("StID", StID);
		context.startService(localIntent);
	}

	public void get_new_list(final Context context, final String url,
			final String num, final String chid, final String sign,
			final String sign2, final String state,
			final Messenger paramMessenger) {

		final Intent localIntent = new Intent(context, NewsHttpService.class);
		localIntent.putExtra("api", NewsAPI.NEW_LIST_API);
		localIntent
				.putExtra(
						"com.evnedor.huoliyongzhou.activity.news.news_activity.message",
						paramMessenger);
		// state is always sent, whichever branch follows.
		localIntent.putExtra("state", state);
		localIntent.putExtra("url", url);
		// The meaning of chid and sign shifts with state. With state "", the extras are top=num,
		// chid=chid and sign=sign, and sign2 is dropped. With any other state, null included, they
		// are top=num, dtop=chid, chid=sign and sign=sign2. For example, state "up", num "20",
		// chid "5", sign "7" and sign2 "x" send top 20, dtop 5, chid 7 and sign x.
		if ("".equals(state)) {
			localIntent.putExtra("top", num);
			localIntent.putExtra("chid", chid);
			localIntent.putExtra("sign", sign);
		} else {
			localIntent.putExtra("top", num);
			localIntent.putExtra("dtop", chid);
			localIntent.putExtra("chid", sign);
			localIntent.putExtra("sign", sign2);
		}
		context.startService(localIntent);
	}

	/**
	 * 获取订阅的列表
	 */
	public void get_subscribe_list(final Context context, final String url,
			final Messenger messenger) {
		// Only the url, the api code and the Messenger are sent; no user or station field is added
		// here.
		final Intent localIntent = new Intent(context, UserCenterHttpService.class);
		localIntent.putExtra("url", url);
		localIntent.putExtra("api", UsercenterAPI.GET_SUBSCRIBE_API);
		localIntent.putExtra("com.evnedor.stabdard.GetSubscribeList.message", messenger);
		context.startService(localIntent);
	}

	/**
	 * @param context
	 * @param url
	 * @param parentID
	 * @param StID
	 * @param messenger
	 *            获取频道列表
	 */
	public void get_channel_list(final Context context, final String url,
			final String parentID, final String StID, final Messenger messenger) {
		// The channel tree is read by parentID and StID from NewsHttpService.
		final Intent localIntent = new Intent(context, NewsHttpService.class);
		localIntent.putExtra("api", NewsAPI.Channel_LIST_API);
		localIntent.putExtra("com.evnedor.huoliyongzhou.channel.list.message",
				messenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("parentID", parentID);
		localIntent.putExtra("StID", StID);
		context.startService(localIntent);
	}

	/**
	 * @param context
	 * @param url
	 * @param UserGuid
	 * @param Chid
	 * @param StID
	 * @param messenger
	 *            删除订阅
	 */
	public void del_subscribe_list(final Context context, final String url,
			final String UserGuid, final String Chid, final String StID,
			final Messenger messenger) {
		// Uses the key "UserGuid" with this exact casing, next to StID and Chid.
		final Intent localIntent = new Intent(context, UserCenterHttpService.class);
		localIntent.putExtra("url", url);
		localIntent.putExtra("UserGuid", UserGuid);
		localIntent.putExtra("StID", StID);
		localIntent.putExtra("Chid", Chid);
		localIntent.putExtra("api", UsercenterAPI.DEL_SUBSCRIBE_API);
		localIntent.putExtra("com.evnedor.stabdard.DELSubscribeList.message",
				messenger);
		context.startService(localIntent);
	}

	/**
	 * @param context
	 * @param url
	 * @param JournalistGUID
	 * @param Num
	 * @param dtop
	 * @param messenger
	 *            获取记者最新发布新闻
	 */
	public void get_upArticleList(final Context context, final String url,
			final String JournalistGUID, final String Num, final String dtop,
			final Messenger messenger) {
		// JournalistGUID, Num and dtop page through one reporter's articles.
		final Intent localIntent = new Intent(context, UserCenterHttpService.class);
		localIntent.putExtra("url", url);
		localIntent.putExtra("JournalistGUID", JournalistGUID);
		localIntent.putExtra("Num", Num);
		localIntent.putExtra("dtop", dtop);
		localIntent.putExtra("api", UsercenterAPI.GET_UPARTICLELIST_API);
		localIntent
				.putExtra("com.evnedor.huoliyongzhou.activity.reporter.ReporterDetailsInfoActivity.message",
						messenger);
		context.startService(localIntent);
	}

	/**
	 * 获取应用 token
	 * 
	 * @param context
	 */
	public void get_app_token(final Context context) {
		// Sends neither a url nor a Messenger, only the api code, so the caller gets no reply
		// through this path.
		final Intent localIntent = new Intent(context, UserCenterHttpService.class);
		localIntent.putExtra("api", UsercenterAPI.GET_TOKEN_API);
		context.startService(localIntent);
	}

	public void modify_app_token(final Context context) {
		final Intent localIntent = new Intent(context, UserCenterHttpService.class);
		// The literal api code 501 must match UserCenterHttpService. Like get_app_token, this
		// sends no url and no Messenger.
		localIntent.putExtra("api", 501);
		context.startService(localIntent);
	}

	/**
	 * 启动端
	 * 
	 * @param context
	 * @param type
	 *            终端类型
	 */
	public void visit_app(final Context context, String type) {
		// The visit_* helpers are one-way reports to UserCenterHttpService. Each sends a type and
		// its own fields, with no url and no reply Messenger.
		final Intent localIntent = new Intent(context, UserCenterHttpService.class);
		localIntent.putExtra("api", UsercenterAPI.APP_VISIT_API);
		localIntent.putExtra("type", type);
		context.startService(localIntent);
	}

	/**
	 * 
	 * @param context
	 * @param type
	 *            终端类型
	 * @param cid
	 *            栏目ID
	 * @param cpid
	 *            父栏目ID
	 * @param cname
	 *            栏目名称
	 * @param ctype
	 *            栏目类型
	 */
	public void visit_section(final Context context, final String type,
			final String cid, final String cpid, final String cname,
			final String ctype) {
		final Intent localIntent = new Intent(context, UserCenterHttpService.class);
		// Sends the section id, parent id, name and type as given.
		localIntent.putExtra("api", UsercenterAPI.SECTION_VISIT_API);
		localIntent.putExtra("type", type);
		localIntent.putExtra("cid", cid);
		localIntent.putExtra("cpid", cpid);
		localIntent.putExtra("cname", cname);
		localIntent.putExtra("ctype", ctype);
		context.startService(localIntent);
	}

	/**
	 * 
	 * @param context
	 * @param type
	 *            终端类型
	 * @param rid
	 *            分类ID
	 * @param rname
	 *            分类名称
	 * @param mid
	 *            信息ID
	 */
	public void visit_broke(final Context context, final String type,
			final String rid, final String rname, final String mid) {
		final Intent localIntent = new Intent(context, UserCenterHttpService.class);
		// Sends the category id and name plus the item id mid.
		localIntent.putExtra("api", UsercenterAPI.BROKE_VISIT_API);
		localIntent.putExtra("type", type);
		localIntent.putExtra("rid", rid);
		localIntent.putExtra("rname", rname);
		localIntent.putExtra("mid", mid);
		context.startService(localIntent);
	}

	/**
	 * 
	 * @param context
	 * @param type
	 *            终端类型
	 * @param rid
	 *            分类ID
	 * @param rname
	 *            分类名称
	 */
	public void visit_report(final Context context, final String type,
			final String rid, final String rname) {
		final Intent localIntent = new Intent(context, UserCenterHttpService.class);
		// Sends only the category id and name, with no item id.
		localIntent.putExtra("api", UsercenterAPI.REPORT_VISIT_API);
		localIntent.putExtra("type", type);
		localIntent.putExtra("rid", rid);
		localIntent.putExtra("rname", rname);
		context.startService(localIntent);
	}

	/**
	 * @param context
	 * @param url
	 * @param UserGUID
	 * @param ChID
	 * @param ThemeID
	 * @param messenger
	 *            判断用户是否已经跟踪主题
	 */
	public void get_user_exist_theme(final Context context, final String url,
			final String UserGUID, final String ChID, final String ThemeID,
			final Messenger messenger) {
		// Checks one theme by UserGUID, ChID and ThemeID, and replies on the user.exist.theme key.
		final Intent localIntent = new Intent(context, UserCenterHttpService.class);
		localIntent.putExtra("api", UsercenterAPI.USER_EXIST_THEME_API);
		localIntent.putExtra("com.evnedor.huoliyongzhou.user.exist.theme.message", messenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("UserGUID", UserGUID);
		localIntent.putExtra("ChID", ChID);
		localIntent.putExtra("ThemeID", ThemeID);
		context.startService(localIntent);
	}

	/**
	 * 获取行为详情
	 */
	public void get_action_detail(final Context context) {
		final Intent localIntent = new Intent(context, UserCenterHttpService.class);
		// Sends the literal api code 200 and nothing else, so there is no url and no reply
		// channel.
		localIntent.putExtra("api", 200);
		context.startService(localIntent);
	}

	public void send_user_pinglun(final Context context, final String url,
			final Messenger messenger) {
		// Only the url and the Messenger travel with the api code; no comment field is added here.
		final Intent localIntent = new Intent(context, UserCenterHttpService.class);
		localIntent.putExtra("api", UsercenterAPI.SEND_USER_PINGLUN_API);
		localIntent.putExtra("com.evnedor.test.TestNewsDetailActivity.message",
				messenger);
		localIntent.putExtra("url", url);
		context.startService(localIntent);
	}

	public void news_dianzan(final Context context, final String url,
			final Messenger messenger) {
		// Same shape as send_user_pinglun, with NEW_DIANZAN_API and its own key.
		final Intent localIntent = new Intent(context, UserCenterHttpService.class);
		localIntent.putExtra("api", UsercenterAPI.NEW_DIANZAN_API);
		localIntent.putExtra("com.evnedor.test.dianzan.message", messenger);
		localIntent.putExtra("url", url);
		context.startService(localIntent);
	}

	/**
	 * 获取问政的列表
	 */
	public void getWenZhengListByUp(final Context context, final String url,
			final String top, final String dtop, final String StID,
			final String sign, final Messenger messenger) {
		// Adds a fixed state "up" along with top and dtop. The down variant sends state "down" and
		// only top.
		final Intent localIntent = new Intent(context, WenZhengHttpService.class);
		localIntent.putExtra("api", WenZhengAPI.WENZHENG_LIST_UP_API);
		localIntent.putExtra("com.evnedor.huoliyongzhou.wenzheng.list_up_wenzheng.message",
				messenger);
		localIntent.putExtra("state", "up");
		localIntent.putExtra("url", url);
		localIntent.putExtra("top", top);
		localIntent.putExtra("dtop", dtop);
		localIntent.putExtra("StID", StID);
		localIntent.putExtra("sign", sign);
		context.startService(localIntent);
	}

	/**
	 * 地区领导人分类
	 * 
	 * @param context
	 * @param url
	 * @param parentID
	 * @param messenger
	 */
	public void getWenZhengLeaderByArea(final Context context, final String url,
			final String parentID, final Messenger messenger) {
		// The parent area goes under "ParentID" with a capital P, under
		// WENZHENG_PROVINCE_AREA_LIST_API.
		final Intent localIntent = new Intent(context, WenZhengHttpService.class);
		localIntent.putExtra("api", WenZhengAPI.WENZHENG_PROVINCE_AREA_LIST_API);
		localIntent
				.putExtra("com.evnedor.huoliyongzhou.wenzheng.all_wenzheng.message", messenger);
		localIntent.putExtra("ParentID", parentID);
		localIntent.putExtra("url", url);
		context.startService(localIntent);
	}

	/**
	 * @param context
	 * @param url
	 * @param StID
	 * @param PoliticsTitle
	 * @param PoliticsContent
	 * @param UserGUID
	 * @param UserPhone
	 * @param PoliticsType
	 * @param PoliticsTypeOne
	 * @param PoliticsTypeTwo
	 * @param IsNoName
	 * @param PoliticsAreaCode
	 * @param UserRealName
	 * @param PicUrl
	 * @param VideoUrl
	 * @param UploadType
	 * @param FileDate
	 * @param sign
	 * @param messenger
	 *            添加问政
	 */
	public void addWenZheng(final Context context, final String url,
			final String StID, final String PoliticsTitle,
			final String PoliticsContent, final String UserGUID,
			final String UserPhone, final String PoliticsType,
			final String PoliticsTypeOne, final String PoliticsTypeTwo,
			final String IsNoName, final String PoliticsAreaCode,
			final String UserRealName, final String PicUrl,
			final String VideoUrl, final String UploadType,
			final String FileDate, final String sign, Messenger messenger) {
		// Every field, IsNoName included, is a String and is placed in the Intent with no
		// conversion.
		final Intent localIntent = new Intent(context, WenZhengHttpService.class);
		localIntent.putExtra("api", WenZhengAPI.WENZHENG_ADD_API);
		localIntent.putExtra("com.evnedor.huoliyongzhou.wenzheng.add_wenzheng.message",
				messenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("StID", StID);
		localIntent.putExtra("PoliticsTitle", PoliticsTitle);
		localIntent.putExtra("PoliticsContent", PoliticsContent);
		localIntent.putExtra("UserGUID", UserGUID);
		localIntent.putExtra("UserPhone", UserPhone);
		localIntent.putExtra("PoliticsType", PoliticsType);

		localIntent.putExtra("PoliticsTypeOne", PoliticsTypeOne);
		localIntent.putExtra("PoliticsTypeTwo", PoliticsTypeTwo);
		localIntent.putExtra("IsNoName", IsNoName);
		localIntent.putExtra("PoliticsAreaCode", PoliticsAreaCode);
		localIntent.putExtra("UserRealName", UserRealName);
		localIntent.putExtra("PicUrl", PicUrl);
		localIntent.putExtra("VideoUrl", VideoUrl);
		localIntent.putExtra("UploadType", UploadType);
		localIntent.putExtra("FileDate", FileDate);
		localIntent.putExtra("sign", sign);
		context.startService(localIntent);
	}

	/**
	 * 获取问政的列表
	 */
	public void getWenZhengListByDown(final Context context, final String url,
			final String top, final String StID, final String sign,
			final Messenger messenger) {
		// Counterpart of getWenZhengListByUp: a fixed state "down", top without dtop, and its own
		// code and key.
		final Intent localIntent = new Intent(context, WenZhengHttpService.class);
		localIntent.putExtra("api", WenZhengAPI.WENZHENG_LIST_DOWN_API);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.wenzheng.list_down_wenzheng.message", messenger);
		localIntent.putExtra("state", "down");
		localIntent.putExtra("url", url);
		localIntent.putExtra("top", top);
		localIntent.putExtra("StID", StID);
		localIntent.putExtra("sign", sign);
		context.startService(localIntent);
	}

	/**
	 * @param context
	 * @param url
	 * @param ID
	 * @param messenger
	 *            问政详情
	 */
	public void getWenZhengDetail(final Context context, final String url,
			final String ID, final Messenger messenger) {
		// One request is looked up by ID, with the detail_wenzheng key.
		final Intent localIntent = new Intent(context, WenZhengHttpService.class);
		localIntent.putExtra("api", WenZhengAPI.WENZHENG_DETAIL_API);
		localIntent
				.putExtra("com.evnedor.huoliyongzhou.wenzheng.detail_wenzheng.message", messenger);
		localIntent.putExtra("ID", ID);
		localIntent.putExtra("url", url);
		context.startService(localIntent);
	}

	/**
	 * @param context
	 * @param url
	 * @param UserGUID
	 * @param messenger
	 *            我的问政问题需求列表
	 */
	public void getWenZhengProgress(final Context context, final String url,
			final String UserGUID, final Messenger messenger) {
		// Lists the user's own submissions by UserGUID.
		final Intent localIntent = new Intent(context, WenZhengHttpService.class);
		localIntent.putExtra("api", WenZhengAPI.WENZHENG_MY_API);
		localIntent.putExtra("com.evnedor.huoliyongzhou.wenzheng.my_wenzheng.message",
				messenger);
		localIntent.putExtra("UserGUID", UserGUID);
		localIntent.putExtra("url", url);
		context.startService(localIntent);
	}

	public void getAreaWenZheng(final Context context, final String url,
			final String top, final String dtop, final String PoliticsAreaCode,
			final Messenger messenger) {
		// Pages an area's requests with top and dtop, filtered by PoliticsAreaCode.
		final Intent localIntent = new Intent(context, WenZhengHttpService.class);
		localIntent.putExtra("api", WenZhengAPI.WENZHENG_AREA_DOWN_LIST_API);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.wenzheng.area.down.message", messenger);
		localIntent.putExtra("top", top);
		localIntent.putExtra("url", url);
		localIntent.putExtra("dtop", dtop);
		localIntent.putExtra("PoliticsAreaCode", PoliticsAreaCode);
		context.startService(localIntent);
	}

	/**
	 * @param context
	 * @param url
	 * @param top
	 * @param dtop
	 * @param GID
	 * @param sign
	 * @param messenger
	 *            获取商品评论
	 */
	public void get_goodscomm(final Context context, final String url,
			final String top, final String dtop, final String GID,
			final String sign, final Messenger messenger) {
		// Pages the comments of the item GID with top and dtop.
		final Intent localIntent = new Intent(context, GoodsHttpService.class);
		localIntent.putExtra("api", GoodsAPI.GOODS_COMMENT_API);
		localIntent
				.putExtra("com.evnedor.huoliyongzhou.goods.comment.message", messenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("top", top);
		localIntent.putExtra("dtop", dtop);
		localIntent.putExtra("GID", GID);
		localIntent.putExtra("sign", sign);
		context.startService(localIntent);
	}

	/**
	 * @param context
	 * @param url
	 * @param StID
	 * @param Type
	 * @param sign
	 * @param messenger
	 *            获取同类比较的商品
	 */
	public void get_GoodsCompare(final Context context, final String url,
			final String StID, final String Type, final String sign,
			final Messenger messenger) {
		// Type selects the category used for the comparison, and is sent as given.
		final Intent localIntent = new Intent(context, GoodsHttpService.class);
		localIntent.putExtra("api", GoodsAPI.GOODSTYPE_COMPARE_API);
		localIntent.putExtra("com.evnedor.huoliyongzhou.goodstype.compare.message",
				messenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("StID", StID);
		localIntent.putExtra("Type", Type);
		localIntent.putExtra("sign", sign);
		context.startService(localIntent);
	}

	/**
	 * @param context
	 * @param url
	 * @param num
	 * @param StID
	 * @param AreaCode
	 * @param ShowOrder
	 * @param sign
	 * @param messenger
	 *            查询更多商品列表
	 */
	public void get_GoodsIndexMore(final Context context, final String url,
			final String num, final String StID, final String AreaCode,
			final String ShowOrder, final String sign,
			final Messenger messenger) {
		// Pages by num, while get_GoodsIndexMore_UP pages with top and dtop under its own code and
		// key.
		final Intent localIntent = new Intent(context, GoodsHttpService.class);
		localIntent.putExtra("api", GoodsAPI.GOODSMORE_GOODSINDEX_API);
		localIntent.putExtra("com.evnedor.huoliyongzhou.goodsmore.goodsindex.message",
				messenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("num", num);
		localIntent.putExtra("StID", StID);
		localIntent.putExtra("AreaCode", AreaCode);
		localIntent.putExtra("ShowOrder", ShowOrder);
		localIntent.putExtra("sign", sign);
		context.startService(localIntent);
	}

	/**
	 * @param context
	 * @param url
	 * @param top
	 * @param dtop
	 * @param StID
	 * @param AreaCode
	 * @param ShowOrder
	 * @param sign
	 * @param messenger
	 *            查询商品列表
	 */
	public void get_GoodsIndexMore_UP(final Context context, final String url,
			final String top, final String dtop, final String StID,
			final String AreaCode, final String ShowOrder, final String sign,
			final Messenger messenger) {
		// Same filters as get_GoodsIndexMore, AreaCode and ShowOrder, with top and dtop paging.
		final Intent localIntent = new Intent(context, GoodsHttpService.class);
		localIntent.putExtra("api", GoodsAPI.GOODSMORE_GOODSINDEX_UP_API);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.goodsmore.goodsindex_up.message", messenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("top", top);
		localIntent.putExtra("dtop", dtop);
		localIntent.putExtra("StID", StID);
		localIntent.putExtra("AreaCode", AreaCode);
		localIntent.putExtra("ShowOrder", ShowOrder);
		localIntent.putExtra("sign", sign);
		context.startService(localIntent);
	}

	/**
	 * @param context
	 * @param url
	 * @param stID
	 * @param userGuid
	 * @param messenger
	 *            获取地址列表
	 */
	public void get_Contacts_AddressList(final Context context, final String url,
			final String stID, final String userGuid,
			final Messenger messenger) {
		// The parameters stID and userGuid are stored as "StID" and "UserGUID".
		final Intent localIntent = new Intent(context, GoodsHttpService.class);
		localIntent.putExtra("api", GoodsAPI.GOODS_CONTACTS_ADDRESS__API);
		localIntent
				.putExtra("com.evnedor.huoliyongzhou.goods.contacts_address.message",
						messenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("StID", stID);
		localIntent.putExtra("UserGUID", userGuid);
		context.startService(localIntent);
	}

	/**
	 * @param context
	 * @param url
	 * @param CityName
	 * @param sign
	 * @param messenger
	 *            返回缓存的地区列表，并请求更新
	 */
	public ArrayList get_AreaList_Cache(final Context context, final String url,
			final String CityName, final String sign,
			final Messenger messenger) {
		// Reads every cached area row at once on the calling thread, before starting the refresh.
		// The returned list is the database as it was before this request; the reply to this
		// request arrives later through the Messenger and is not part of it.
		ArrayList<GoodsAreaListModel> list = (ArrayList) getHelper()
				.get_goods_area_list().queryForAll();
		final Intent localIntent = new Intent(context, GoodsHttpService.class);
		localIntent.putExtra("api", GoodsAPI.GOODS_CITY_AREA__API);
		// The messenger key lives under the baoliao namespace although the target is
		// GoodsHttpService. It must match the string the service reads.
		localIntent.putExtra("com.evnedor.huoliyongzhou.baoliao.goodstop_baoliao.message",
				messenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("CityName", CityName);
		localIntent.putExtra("sign", sign);
		context.startService(localIntent);
		return list;
	}

	/**
	 * 设置默认地址
	 * 
	 * @param context
	 * @param url
	 * @param ID
	 * @param UserGUID
	 * @param messenger
	 */
	public void defalt_address(Context context, String url, String ID,
			String UserGUID, Messenger messenger) {
		// Marks one address as default by ID and UserGUID.
		final Intent localIntent = new Intent(context, GoodsHttpService.class);
		localIntent.putExtra("api", GoodsAPI.GOODS_DEFAULT_CONTACTSADDRESS__API);
		localIntent
				.putExtra(
						"com.evnedor.huoliyongzhou.goods.default_contacts_address.message",
						messenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("ID", ID);
		localIntent.putExtra("UserGUID", UserGUID);
		context.startService(localIntent);
	}

	/**
	 * 删除地址
	 * 
	 * @param context
	 * @param url
	 * @param ID
	 * @param UserGUID
	 * @param messenger
	 */
	public void del_address(final Context context, String url, String ID,
			String UserGUID, Messenger messenger) {
		// Same fields as defalt_address, with GOODS_DEL_CONTACTSADDRESS__API.
		final Intent localIntent = new Intent(context, GoodsHttpService.class);
		localIntent.putExtra("api", GoodsAPI.GOODS_DEL_CONTACTSADDRESS__API);
		localIntent
				.putExtra(
						"com.evnedor.huoliyongzhou.goods.del_contacts_address.message",
						messenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("ID", ID);
		localIntent.putExtra("UserGUID", UserGUID);
		context.startService(localIntent);
	}

	/**
	 * 修改地址
	 * 
	 * @param context
	 * @param url
	 * @param ID
	 * @param ContactsAddress
	 * @param ContactsArea
	 * @param ContactsEmail
	 * @param ContactsName
	 * @param ContactsPhone
	 * @param ContactsZipPost
	 * @param IsDefault
	 * @param UserGUID
	 * @param sign
	 * @param messenger
	 */
	public void modify_address(final Context context, String url, String ID,
			String ContactsAddress, String ContactsArea, String ContactsEmail,
			String ContactsName, String ContactsPhone, String ContactsZipPost,
			String IsDefault, String UserGUID, String sign, Messenger messenger) {
		// The address is identified by ID, and every other field is overwritten with the values
		// passed.
		final Intent localIntent = new Intent(context, GoodsHttpService.class);
		localIntent.putExtra("api", GoodsAPI.GOODS_UPDATE_CONTACTSADDRESS__API);
		localIntent
				.putExtra(
						"com.evnedor.huoliyongzhou.goods.update_contacts_address.message",
						messenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("ID", ID);
		localIntent.putExtra("ContactsAddress", ContactsAddress);
		localIntent.putExtra("ContactsArea", ContactsArea);
		localIntent.putExtra("ContactsEmail", ContactsEmail);
		localIntent.putExtra("ContactsName", ContactsName);
		localIntent.putExtra("ContactsPhone", ContactsPhone);
		localIntent.putExtra("ContactsZipPost", ContactsZipPost);
		localIntent.putExtra("IsDefault", IsDefault);
		localIntent.putExtra("UserGUID", UserGUID);
		localIntent.putExtra("sign", sign);
		context.startService(localIntent);
	}

	/**
	 * 添加地址
	 * 
	 * @param context
	 * @param url
	 * @param StID
	 * @param ContactsAddress
	 * @param ContactsArea
	 * @param ContactsEmail
	 * @param ContactsName
	 * @param ContactsPhone
	 * @param ContactsZipPost
	 * @param UserGUID
	 * @param IsDefault
	 * @param sign
	 * @param messenger
	 */
	public void add_goods_address(final Context context, String url,
			String StID, String ContactsAddress, String ContactsArea,
			String ContactsEmail, String ContactsName, String ContactsPhone,
			String ContactsZipPost, String UserGUID, String IsDefault,
			String sign, Messenger messenger) {
		// The parameter order differs from modify_address: here UserGUID comes before IsDefault,
		// and StID replaces ID. All are Strings, so a swapped call compiles.
		final Intent localIntent = new Intent(context, GoodsHttpService.class);
		localIntent.putExtra("api", GoodsAPI.GOODS_ADD_CONTACTSADDRESS__API);
		localIntent
				.putExtra(
						"com.evnedor.huoliyongzhou.goods.add_contacts_address.message",
						messenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("StID", StID);
		localIntent.putExtra("ContactsAddress", ContactsAddress);
		localIntent.putExtra("ContactsArea", ContactsArea);
		localIntent.putExtra("ContactsEmail", ContactsEmail);
		localIntent.putExtra("ContactsName", ContactsName);
		localIntent.putExtra("ContactsPhone", ContactsPhone);
		localIntent.putExtra("ContactsZipPost", ContactsZipPost);
		localIntent.putExtra("UserGUID", UserGUID);
		localIntent.putExtra("IsDefault", IsDefault);
		localIntent.putExtra("sign", sign);
		context.startService(localIntent);
	}

	public void del_GoodsOrder(final Context context, final String url,
			final String[] params, final Messenger messenger) {
		// params must hold at least three entries: index 0 is ID, 1 is PayStatus and 2 is sign. A
		// shorter array throws ArrayIndexOutOfBoundsException, and a null one throws
		// NullPointerException, both before startService, so nothing is sent.
		final Intent localIntent = new Intent(context, GoodsHttpService.class);
		localIntent.putExtra("api", GoodsAPI.GOODS_GOODSORDERDEL_API);
		localIntent.putExtra("com.evnedor.huoliyongzhou.goods.goodssubmit.message",
				messenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("ID", params[0]);
		localIntent.putExtra("PayStatus", params[1]);
		localIntent.putExtra("sign", params[2]);
		context.startService(localIntent);
	}

	public void get_GoodsDetail(final Context context, final String url,
			final String gid, final String sign, final Messenger messenger) {
		// The lowercase gid parameter is stored as "GID".
		final Intent localIntent = new Intent(context, GoodsHttpService.class);
		localIntent.putExtra("api", GoodsAPI.GOODS_GOODSDETAIL_API);
		localIntent.putExtra("com.evnedor.huoliyongzhou.goods.goodsdetail.message",
				messenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("GID", gid);
		localIntent.putExtra("sign", sign);
		context.startService(localIntent);
	}

	public void get_GoodsAllType(final Context context, final String url,
			final String[] params, final String StID,
			final Messenger messenger) {
		// params must hold at least two entries: index 0 becomes ParentID and index 1 becomes
		// sign. StID comes as a separate argument.
		final Intent localIntent = new Intent(context, GoodsHttpService.class);
		localIntent.putExtra("api", GoodsAPI.GOODS_GOODSTYPE_API);
		localIntent.putExtra("com.evnedor.huoliyongzhou.goods.goodstype.message",
				messenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("ParentID", params[0]);
		localIntent.putExtra("StID", StID);
		localIntent.putExtra("sign", params[1]);
		context.startService(localIntent);
	}

	public void get_GoodsIndex(final Context context, final String url,
			final String num, final String StID, final String sign,
			final Messenger messenger) {
		// Pages the goods home list by num.
		final Intent localIntent = new Intent(context, GoodsHttpService.class);
		localIntent.putExtra("api", GoodsAPI.GOODS_GOODSINDEX_API);
		localIntent.putExtra("com.evnedor.huoliyongzhou.goods.goodsindex.message",
				messenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("StID", StID);
		localIntent.putExtra("num", num);
		localIntent.putExtra("sign", sign);
		context.startService(localIntent);
	}

	public void get_GoodsType_GoodsList(final Context context,
			final String url, final String num, final String AreaCode,
			final String GoodsType, final String StID, final String sign,
			final String ALL, final String ShowOrder,
			final String load_static, final Messenger messenger) {
		// Sends num paging plus the filters and load_static. get_GoodsType_GoodsList_UP uses the
		// same code and key with top and dtop.
		final Intent localIntent = new Intent(context, GoodsHttpService.class);
		localIntent.putExtra("api", GoodsAPI.GOODS_GOODSTYEP_GOODSLIST__API);
		localIntent
				.putExtra("com.evnedor.huoliyongzhou.goods.goodstype_goodslist.message",
						messenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("num", num);
		localIntent.putExtra("AreaCode", AreaCode);
		localIntent.putExtra("GoodsType", GoodsType);
		localIntent.putExtra("StID", StID);
		localIntent.putExtra("sign", sign);
		localIntent.putExtra("ALL", ALL);
		localIntent.putExtra("ShowOrder", ShowOrder);
		localIntent.putExtra("load_static", load_static);
		context.startService(localIntent);
	}

	public void get_GoodsList(final Context context, final String url,
			final String num, final String StID, final String GoodsType,
			final String ALL, final String AreaCode, final String ShowOrder,
			final String sign, final String load_static, final Messenger messenger) {
		// Sends num paging. get_GoodsList_Shangla sends the same api code and messenger key but
		// top and dtop instead of num.
		final Intent localIntent = new Intent(context, GoodsHttpService.class);
		localIntent.putExtra("api", GoodsAPI.GOODS_GOODSLIST_API);
		localIntent.putExtra("com.evnedor.huoliyongzhou.goods.goodslist.message",
				messenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("num", num);
		localIntent.putExtra("StID", StID);
		localIntent.putExtra("GoodsType", GoodsType);
		localIntent.putExtra("ALL", ALL);
		localIntent.putExtra("AreaCode", AreaCode);
		localIntent.putExtra("ShowOrder", ShowOrder);
		localIntent.putExtra("sign", sign);
		localIntent.putExtra("load_static", load_static);
		context.startService(localIntent);
	}

	public void get_GoodsList_Shangla(final Context context,
			final String url, final String top, final String dtop,
			final String StID, final String GoodsType, final String ALL,
			final String AreaCode, final String ShowOrder, final String sign,
			final String load_static, final Messenger messenger) {
		// Shares GOODS_GOODSLIST_API and the goodslist key with get_GoodsList, so replies arrive
		// at the same handler key.
		final Intent localIntent = new Intent(context, GoodsHttpService.class);
		localIntent.putExtra("api", GoodsAPI.GOODS_GOODSLIST_API);
		localIntent.putExtra("com.evnedor.huoliyongzhou.goods.goodslist.message",
				messenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("top", top);
		localIntent.putExtra("dtop", dtop);
		localIntent.putExtra("StID", StID);
		localIntent.putExtra("GoodsType", GoodsType);
		localIntent.putExtra("ALL", ALL);
		localIntent.putExtra("AreaCode", AreaCode);
		localIntent.putExtra("ShowOrder", ShowOrder);
		localIntent.putExtra("sign", sign);
		localIntent.putExtra("load_static", load_static);
		context.startService(localIntent);
	}

	public void get_GoodsType_GoodsList_UP(final Context context,
			final String url, final String top, final String dtop,
			final String AreaCode, final String GoodsType,
			final String StID, final String sign, final String ALL,
			final String ShowOrder, final String load_static,
			final Messenger messenger) {
		// Same code and key as get_GoodsType_GoodsList, with top and dtop paging.
		final Intent localIntent = new Intent(context, GoodsHttpService.class);
		localIntent.putExtra("api", GoodsAPI.GOODS_GOODSTYEP_GOODSLIST__API);
		localIntent
				.putExtra("com.evnedor.huoliyongzhou.goods.goodstype_goodslist.message",
						messenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("top", top);
		localIntent.putExtra("dtop", dtop);
		localIntent.putExtra("AreaCode", AreaCode);
		localIntent.putExtra("GoodsType", GoodsType);
		localIntent.putExtra("StID", StID);
		localIntent.putExtra("sign", sign);
		localIntent.putExtra("ALL", ALL);
		localIntent.putExtra("ShowOrder", ShowOrder);
		localIntent.putExtra("load_static", load_static);
		context.startService(localIntent);
	}

	public void get_Search_GoodsList(final Context context,
			final String url, final String search, final String StID,
			final String sign, final Messenger messenger) {
		// The search text goes under "Search" with a capital S.
		final Intent localIntent = new Intent(context, GoodsHttpService.class);
		localIntent.putExtra("api", GoodsAPI.GOODS_SEARCH_GOODSLIST__API);
		localIntent
				.putExtra("com.evnedor.huoliyongzhou.goods.search_goodslist.message",
						messenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("Search", search);
		localIntent.putExtra("StID", StID);
		localIntent.putExtra("sign", sign);
		context.startService(localIntent);
	}

	/**
	 * @param context
	 * @param url
	 * @param Week
	 * @param LChID
	 * @param dtop
	 * @param messenger
	 *            获取本周直播的列表
	 */
	public void get_today_list(final Context context, final String url,
			final String Week, final String LChID, final String dtop,
			final Messenger messenger) {
		// The Week parameter is stored under the lowercase key "week".
		final Intent localIntent = new Intent(context, NewsHttpService.class);
		localIntent.putExtra("api", NewsAPI.LIVE_TODAY_LIST_API);
		localIntent.putExtra("com.evnedor.huoliyongzhou.activity.livevideo.message",
				messenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("dtop", dtop);
		localIntent.putExtra("week", Week);
		localIntent.putExtra("LChID", LChID);
		context.startService(localIntent);
	}

	/**
	 * 根据时间得到 栏目下的广播节目
	 * 
	 * @param context
	 * @param url
	 * @param lchid
	 * @param week
	 * @param messenger
	 */
	public void get_guangbo_list(final Context context, final String url,
			final String lchid, final String week, final Messenger messenger) {
		// The lchid parameter is stored as "id", and the api code is the literal 304.
		final Intent localIntent = new Intent(context,
				UserReadTimeService.class);
		localIntent.putExtra("api", 304);
		localIntent.putExtra("com.evnedor.guangbo.messager", messenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("id", lchid);
		localIntent.putExtra("week", week);
		context.startService(localIntent);
	}

	// 直播互动
	/**
	 * 获取所有评论
	 * 
	 * @param context
	 * @param url
	 * @param id
	 * @param messenger
	 */
	public void get_all_lives_comm(final Context context, final String url,
			final String id, final Messenger messenger) {
		// The literal api code 104 must match LivesService, and the target is named by id.
		final Intent localIntent = new Intent(context, LivesService.class);
		localIntent.putExtra("api", 104);
		localIntent.putExtra("com.evnedor.huoliyongzhou.live.comm.message",
				messenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("id", id);
		context.startService(localIntent);
	}

	/**
	 * 上拉下拉刷新评论
	 * 
	 * @param context
	 * @param url
	 * @param num
	 * @param drop
	 *            上拉下拉
	 * @param rid
	 *            内容ID
	 * @param messenger
	 */
	public void get_LivesComm(final Context context, final String url,
			final String num, final String drop, final String rid,
			final Messenger messenger) {
		// Literal code 105. drop selects the paging direction, and rid names the content.
		final Intent localIntent = new Intent(context, LivesService.class);
		localIntent.putExtra("api", 105);
		localIntent.putExtra("com.evnedor.huoliyongzhou.live.comm_live.message",
				messenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("drop", drop);
		localIntent.putExtra("num", num);
		localIntent.putExtra("rid", rid);
		context.startService(localIntent);
	}

	// 我的兑换

	public void send_exchange(final Context context, final String url,
			final Messenger messenger) {
		// Sends only the url, under SEND_EXCHANGE.
		final Intent localIntent = new Intent(context, HttpService.class);
		localIntent.putExtra("api", API.SEND_EXCHANGE);
		localIntent.putExtra("com.evnedor.chenzhou.yaoyaole.SENDEXCHANGE.message",
				messenger);
		localIntent.putExtra("url", url);
		context.startService(localIntent);
	}

	/**
	 * 按部门获取机构数据
	 */
	public void get_insitutionData(final Context context, final String url,
			final Messenger messenger, String deptID) {
		// The parameter order puts the Messenger before deptID, unlike most helpers. The id is
		// stored as "DeptID".
		final Intent localIntent = new Intent(context, WenZhengHttpService.class);
		localIntent.putExtra("api", WenZhengAPI.POLITICS_AREA_API);
		localIntent
				.putExtra("com.evnedor.huoliyongzhou.activity.wenzheng.area.message", messenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("DeptID", deptID);
		context.startService(localIntent);
	}

	// 天气
	public void get_weather(final Context context, final String url,
			final Messenger messenger) {
		// A different path from getAllWeather: HttpService with API.GET_WEATHER instead of
		// WeatherService, and another messenger key.
		final Intent localIntent = new Intent(context, HttpService.class);
		localIntent.putExtra("api", API.GET_WEATHER);
		localIntent.putExtra("com.evnedor.chenzhou.weather.GETWEATHER.message",
				messenger);
		localIntent.putExtra("url", url);

		context.startService(localIntent);
	}

	public void get_dianbo_comment(final Context context, final String url,
			final Messenger messenger) {
		// DianBoService also serves the comment and bus-line requests below. Each of them sends
		// only the url and a Messenger.
		final Intent localIntent = new Intent(context, DianBoService.class);
		localIntent.putExtra("api", DianBoAPI.GET_DIANBO_ALL_COMMENT);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.dianbo.ALLCOMMENT.message", messenger);
		localIntent.putExtra("url", url);

		context.startService(localIntent);
	}

	public void insert_dianbo_replay(final Context context, final String url,
			final Messenger messenger) {
		// Sends only the url under INSERT_REPLAY.
		final Intent localIntent = new Intent(context, DianBoService.class);
		localIntent.putExtra("api", DianBoAPI.INSERT_REPLAY);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.dianbo.REPLAY.message", messenger);
		localIntent.putExtra("url", url);

		context.startService(localIntent);
	}

	public void isCollection(final Context context, final String url,
			final Messenger messenger) {
		final Intent localIntent = new Intent(context, DianBoService.class);
		// Checks the collection state with IS_COLLECTION_BUSCOLLECTION. Everything the check needs
		// must be in the url.
		localIntent.putExtra("api", DianBoAPI.IS_COLLECTION_BUSCOLLECTION);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.bus.ISCOLLECTION.message", messenger);
		localIntent.putExtra("url", url);

		context.startService(localIntent);
	}

	public void get_bus_collection(final Context context, final String url,
			final Messenger messenger) {
		final Intent localIntent = new Intent(context, DianBoService.class);
		// Sends only the url under GET_BUSCOLLECTION.
		localIntent.putExtra("api", DianBoAPI.GET_BUSCOLLECTION);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.bus.GETBUSLINE.message", messenger);
		localIntent.putExtra("url", url);

		context.startService(localIntent);
	}

	public void delete_bus_collection(final Context context, final String url,
			final Messenger messenger) {
		final Intent localIntent = new Intent(context, DianBoService.class);
		// Sends only the url under DELETE_BUSCOLLECTION.
		localIntent.putExtra("api", DianBoAPI.DELETE_BUSCOLLECTION);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.bus.DELETEBUSLINE.message", messenger);
		localIntent.putExtra("url", url);

		context.startService(localIntent);
	}

	public void get_active_list(final Context context, final String url,
			final String state, final String num, final String top,
			final String dtop, final String StID, final String sign,
			final Messenger messenger) {
		// state, num, top and dtop are all sent, and the caller leaves the unused ones empty as
		// needed.
		final Intent localIntent = new Intent(context, ActiveHttpService.class);
		localIntent.putExtra("api", ActiveAPI.ACTIVE_LIST_API);
		localIntent
				.putExtra("com.evnedor.huoliyongzhou.active.list.message", messenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("state", state);
		localIntent.putExtra("num", num);
		localIntent.putExtra("top", top);
		localIntent.putExtra("dtop", dtop);
		localIntent.putExtra("StID", StID);
		localIntent.putExtra("sign", sign);
		context.startService(localIntent);
	}

	public void send_busline_collection(final Context context, final String url,
			final String[] params, final Messenger messenger) {
		final Intent localIntent = new Intent(context, DianBoService.class);
		localIntent.putExtra("api", DianBoAPI.SEND_BUSCOLLECTION);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.bus.SENDBUS.message", messenger);
		localIntent.putExtra("url", url);
		// The whole array is stored as a String[] extra under "array", and the receiver reads it
		// back by that key.
		localIntent.putExtra("array", params);

		context.startService(localIntent);
	}

	/**
	 * 查询停车场
	 * 
	 * @param context
	 * @param url
	 * @param paramMessenger
	 */
	public void requestCarParkInfo(final Context context, final String url,
			final Messenger paramMessenger) {
		// The target is ConvenienceService, while get_convenience_list goes to
		// ConvenienceHttpService. The two share the ConvenienceAPI constants.
		Intent localIntent = new Intent(context, ConvenienceService.class);
		localIntent.putExtra("api", ConvenienceAPI.CARPARK_API);
		localIntent.putExtra("com.evnedor.huoliyongzhou.convenience.carpark.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		context.startService(localIntent);
	}

	/**
	 * @param context
	 * @param url
	 * @param top
	 * @param Pid
	 * @param StID
	 * @param messenger
	 *            获取志愿者的下拉列表
	 */
	public void get_ProfessionerHelp_Down(final Context context,
			final String url, final String top, final String Pid,
			final String StID, final Messenger messenger) {
		// Downward paging sends top, Pid and StID, with no dtop.
		final Intent localIntent = new Intent(context, MutualService.class);
		localIntent.putExtra("api", MutualAPI.MUTUAL_PROFESSIONER_HELP_DOWN_API);
		localIntent
				.putExtra("com.evnedor.huoliyongzhou.professioner.help.down.message", messenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("top", top);
		localIntent.putExtra("StID", StID);
		localIntent.putExtra("Pid", Pid);
		context.startService(localIntent);
	}

	/**
	 * @param context
	 * @param url
	 * @param top
	 * @param dtop
	 * @param Pid
	 * @param StID
	 * @param messenger
	 *            获取志愿者求助上拉列表
	 */
	public void get_ProfessionerHelp_Up(final Context context,
			final String url, final String top, final String dtop,
			final String Pid, final String StID, final Messenger messenger) {
		// Upward paging adds dtop to the fields of the down variant.
		final Intent localIntent = new Intent(context, MutualService.class);
		localIntent.putExtra("api", MutualAPI.MUTUAL_PROFESSIONER_HELP_UP_API);
		localIntent
				.putExtra("com.evnedor.huoliyongzhou.professioner.help.up.message", messenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("top", top);
		localIntent.putExtra("dtop", dtop);
		localIntent.putExtra("StID", StID);
		localIntent.putExtra("Pid", Pid);
		context.startService(localIntent);
	}

	/**
	 * @param context
	 * @param url
	 * @param ID
	 * @param messenger
	 *            获取志愿者信息
	 */
	public void get_ProfessionerInfo(final Context context, final String url,
			final String ID, final Messenger messenger) {
		// One volunteer is looked up by ID.
		final Intent localIntent = new Intent(context, MutualService.class);
		localIntent.putExtra("api", MutualAPI.MUTUAL_PROFESSIONER_INFO_API);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.professioner.info.message", messenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("ID", ID);
		context.startService(localIntent);
	}

	/**
	 * @param context
	 * @param url
	 * @param messenger
	 *            获取志愿者类别
	 */
	public void get_Professioner(final Context context, final String url,
			final Messenger messenger) {
		// Sends only the url, to fetch the categories.
		final Intent localIntent = new Intent(context, MutualService.class);
		localIntent.putExtra("api", MutualAPI.MUTUAL_PROFESSIONER_API);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.professioner.message", messenger);
		localIntent.putExtra("url", url);
		context.startService(localIntent);
	}

	/**
	 * @param context
	 * @param url
	 * @param StID
	 * @param CooperationContent
	 * @param UserGUID
	 * @param UserPhone
	 * @param CooperationType
	 * @param PicUrl
	 * @param VideoUrl
	 * @param Longitude
	 * @param Latitude
	 * @param UploadType
	 * @param FileDate
	 * @param IsAnswer
	 * @param ProfessionerID
	 * @param messenger
	 *            插入合作信息
	 */
	public void insert_Mutual(final Context context, final String url,
			final String StID, final String CooperationContent,
			final String UserGUID, final String UserPhone,
			final String CooperationType, final String PicUrl,
			final String VideoUrl, final String Longitude,
			final String Latitude, final String UploadType,
			final String FileDate, final String IsAnswer,
			final String ProfessionerID, Messenger messenger) {
		// IsAnswer and ProfessionerID are sent as Strings alongside the media and location fields,
		// with no conversion.
		final Intent localIntent = new Intent(context, MutualService.class);
		localIntent.putExtra("api", MutualAPI.MUTUAL_PUSH_MUTUAL_API);
		localIntent.putExtra("com.evnedor.huoliyongzhou.push.mutual.message", messenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("StID", StID);
		localIntent.putExtra("CooperationContent", CooperationContent);
		localIntent.putExtra("UserGUID", UserGUID);
		localIntent.putExtra("UserPhone", UserPhone);
		localIntent.putExtra("CooperationType", CooperationType);
		localIntent.putExtra("PicUrl", PicUrl);
		localIntent.putExtra("VideoUrl", VideoUrl);
		localIntent.putExtra("Longitude", Longitude);
		localIntent.putExtra("Latitude", Latitude);
		localIntent.putExtra("UploadType", UploadType);
		localIntent.putExtra("FileDate", FileDate);
		localIntent.putExtra("IsAnswer", IsAnswer);
		localIntent.putExtra("ProfessionerID", ProfessionerID);
		context.startService(localIntent);
	}

	public void get_convenience_list(final Context context, final String url,
			final String StID, final String sign, final Messenger messenger) {
		// Sends StID and sign to CONVENIENCE_LIST_API.
		final Intent localIntent = new Intent(context,
				ConvenienceHttpService.class);
		localIntent.putExtra("api", ConvenienceAPI.CONVENIENCE_LIST_API);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.convenience.list.message", messenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("StID", StID);
		localIntent.putExtra("sign", sign);
		context.startService(localIntent);
	}

}
