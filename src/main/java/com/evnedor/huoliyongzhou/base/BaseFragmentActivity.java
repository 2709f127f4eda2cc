/*
 * Base activity for subclasses that gives them a shared title bar, a night or day theme, a
 * portrait lock, the screen size, MobclickAgent hooks, a lazily opened ORMLite helper and a
 * one-time guide overlay. Most of its methods are request builders. Each one packs an api code, a
 * caller-supplied Messenger under a per-request key, a url and the request fields into an Intent,
 * then starts one of the HTTP service classes. None of them returns data: the call ends once
 * startService is issued, and the Messenger goes along with the Intent. The lifecycle runs in this
 * order: onCreate sets the theme and registers the activity, onStart may add the guide, onResume
 * and onPause report to MobclickAgent, and onDestroy releases the database helper.
 */
package com.evnedor.huoliyongzhou.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.app.FragmentActivity;
import android.view.Display;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.application.ExitApplication;
import com.evnedor.huoliyongzhou.service.ADHttpService;
import com.evnedor.huoliyongzhou.service.BaoLiaoHttpService;
import com.evnedor.huoliyongzhou.service.HttpService;
import com.evnedor.huoliyongzhou.service.NewsHttpService;
import com.evnedor.huoliyongzhou.service.UserCenterHttpService;
import com.evnedor.huoliyongzhou.service.WenZhengHttpService;
import com.evnedor.huoliyongzhou.setting.SettingActivityNew;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.umeng.analytics.MobclickAgent;

/**
 * This class registers itself as the back button's listener in initeListener, so a subclass keeps
 * the back handling only if it leaves onClick alone or calls super.onClick.
 */
public class BaseFragmentActivity extends FragmentActivity implements
		View.OnClickListener {

	/**
	 * Filled in onCreate from the default display, in pixels; both stay zero until super.onCreate
	 * has run.
	 */
	public int screenWidth;
	public int screenHeight;

	/**
	 * 左上角返回按钮
	 */
	private ImageView iv_left;
	/**
	 * 标题
	 */
	private TextView tv_title;

	/**
	 * 数据库帮助类
	 */
	public DataHelper dataHelper;

	Animation shake;

	/**
	 * 获取数据库对象
	 * 
	 * @return
	 */
	public DataHelper getHelper() {
		// The helper is opened on the first call only, so every later call in this activity
		// returns the same helper. onDestroy releases that one reference and resets the field to
		// null.
		if (dataHelper == null) {
			dataHelper = OpenHelperManager.getHelper(this, DataHelper.class);
		}
		return dataHelper;
	}

	/**
	 * 初始化标题
	 */
	public void initeTitle() {
		// Must run after the subclass has called setContentView with a layout that contains
		// title_bar_back and title_bar_center. Otherwise findViewById returns null and
		// initeListener fails on iv_left. setTitle also depends on this having run, because
		// tv_title is assigned only here.
		initeTitleView();
		initeListener();
	}

	/**
	 * 初始化标题控件
	 */
	private void initeTitleView() {
		iv_left = (ImageView) findViewById(R.id.title_bar_back);
		tv_title = (TextView) findViewById(R.id.title_bar_center);
	}

	/**
	 * 初始化标题控件的监听事件
	 */
	private void initeListener() {
		iv_left.setOnClickListener(this);
	}

	/**
	 * 启动指定的服务请求数据
	 */
	public <T> void requestData(Context paramContext, String url, Messenger paramMessenger,
			int api, String messengerKey, Class<T> c) {
		// Generic form of the request builders below. c is the service class to start, and only
		// api, url and the Messenger are sent, with the Messenger stored under whatever key the
		// caller passes.
		Intent localIntent = new Intent(paramContext, c);
		localIntent.putExtra("api", api);
		localIntent.putExtra(messengerKey, paramMessenger);
		localIntent.putExtra("url", url);
		paramContext.startService(localIntent);
	}

	/**
	 * 微官网下单位分类领导列表
	 * 
	 * @param paramContext
	 * @param organizationID
	 *            单位ID
	 * @param paramMessenger
	 * @return 无
	 */
	public void get_leaderIndex(Context paramContext, String url,
			String organizationID, Messenger paramMessenger) {
		// Uses the same messenger key as get_insitutionData. The two requests differ in their api
		// code and in the id extra: it is sent as id here and as DeptID there.
		Intent localIntent = new Intent(paramContext,
				WenZhengHttpService.class);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.activity.wenzheng.area.message",
				paramMessenger);
		localIntent.putExtra("id", organizationID);
		localIntent.putExtra("url", url);
		localIntent.putExtra("api", WenZhengAPI.POLITICS_LEADER_API);
		paramContext.startService(localIntent);
	}
	
	/**
	 * 标题文字
	 * @param title
	 */
	public void setTitle(String title) {
		// A null title is ignored and the previous text stays. tv_title is null until initeTitle
		// has run, so calling this earlier fails.
		if(title!=null) {
			tv_title.setText(title);
		}
	}

	@Override
	public void onClick(View v) {
		// Only the back arrow is handled; any other view id falls through without action.
		switch (v.getId()) {
		case R.id.title_bar_back:
			finish();
			break;

		default:
			break;
		}

	}

	/**
	 * 获取视频点播首页 视频信息
	 * 
	 * @param paramContext
	 * @param paramMessenger
	 * @return 无
	 */
	public void get_video_detail(Context paramContext, String url,
			String videoId, Messenger paramMessenger) {
		// Each builder follows this pattern: the target service class, the api constant that
		// selects the request, the Messenger under a fixed key string, then url and the request
		// fields. Extra key names are case-sensitive and vary between builders (StID, stID, stid),
		// so copy the exact key when adding one.
		Intent localIntent = new Intent(paramContext, HttpService.class);
		localIntent.putExtra("api", API.VIDEO_DETAIL_API);
		localIntent.putExtra(
				"com.evnedor.chenzhou.setting.VideoDetail.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("ID", videoId);
		paramContext.startService(localIntent);
	}

	public void get_photos_tuji(Context paramContext, String url,
			String PhotosID, String sign, Messenger paramMessenger) {
		Intent localIntent = new Intent(paramContext,
				UserCenterHttpService.class);
		localIntent.putExtra("api", UsercenterAPI.PHOTOS_TUJI_API);
		localIntent
				.putExtra(
						"com.evnedor.huoliyongzhou.PhotosTuji.message",
						paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("PhotosID", PhotosID);
		localIntent.putExtra("sign", sign);
		paramContext.startService(localIntent);

	}

	/**
	 * 新闻详情获取
	 * 
	 * @param paramContext
	 * @param news_id
	 * @param paramMessenger
	 * @return 无
	 */
	public void get_new_detail(Context paramContext, String url,
			String news_id, String sign, Messenger paramMessenger) {
		Intent localIntent = new Intent(paramContext, NewsHttpService.class);
		localIntent.putExtra("api", NewsAPI.NEW_DETAIL_API);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.activity.news.NewsDetailActivity.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("guid", news_id);
		localIntent.putExtra("sign", sign);
		paramContext.startService(localIntent);
	}

	/**
	 * 获取视频点播首页 视频频道列表
	 * 
	 * @param paramContext
	 * @param stationId
	 *            站点Id
	 * @param channelId
	 *            频道ID
	 * @param paramMessenger
	 * @return 无
	 */
	public void get_video_channe(Context paramContext, String url,
			String stationId, String channelId, Messenger paramMessenger) {
		Intent localIntent = new Intent(paramContext, HttpService.class);
		localIntent.putExtra("api", API.VIDEO_CHANNE_API);
		localIntent.putExtra(
				"com.evnedor.chenzhou.setting.VideoChanne.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("StID", stationId);
		localIntent.putExtra("ParentID", channelId);
		paramContext.startService(localIntent);
	}

	/**
	 * 用户登录接口
	 * 
	 * @param paramContext
	 * @param user_name
	 *            用户名
	 * @param user_pwd
	 *            用户密码
	 * @param paramMessenger
	 * @return 无
	 */
	public void user_login(Context paramContext, String url,
			String station_id, String user_name, String user_pwd,
			Messenger paramMessenger) {
		Intent localIntent = new Intent(paramContext,
				UserCenterHttpService.class);
		localIntent.putExtra("api", UsercenterAPI.USER_LOGIN_API);
		localIntent
				.putExtra(
						"com.evnedor.huoliyongzhou.setting.UserLogin.message",
						paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("StID", station_id);
		localIntent.putExtra("UserName", user_name);
		localIntent.putExtra("UserPassWord", user_pwd);
		paramContext.startService(localIntent);
	}

	/**
	 * 删除用户收藏的接口
	 * 
	 * @param paramContext
	 * @param ID
	 * @param paramMessenger
	 * @return 无
	 */
	public void del_user_collects(Context paramContext, String url, String ID,
			Messenger paramMessenger) {
		Intent localIntent = new Intent(paramContext,
				UserCenterHttpService.class);
		// Only url, api, the Messenger and ID are sent; this request carries no user field.
		localIntent.putExtra("url", url);
		localIntent.putExtra("api", UsercenterAPI.DEL_COLLECTS_API);
		localIntent
				.putExtra(
						"com.evnedor.huoliyongzhou.userDelCollects.message",
						paramMessenger);

		localIntent.putExtra("ID", ID);
		paramContext.startService(localIntent);
	}

	/**
	 * 机构介绍获取接口
	 * 
	 * @param paramContext
	 * @param paramMessenger
	 * @param institutionID
	 *            机构ID
	 * @return 无
	 */
	public void get_insitutionData(Context paramContext, String url,
			Messenger paramMessenger, String institutionID) {
		Intent localIntent = new Intent(paramContext,
				WenZhengHttpService.class);
		localIntent.putExtra("api", WenZhengAPI.POLITICS_AREA_API);
		localIntent
				.putExtra(
						"com.evnedor.huoliyongzhou.activity.wenzheng.area.message",
						paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("DeptID", institutionID);
		paramContext.startService(localIntent);
	}

	/**
	 * 添加用户收藏的接口
	 * 
	 * @param paramContext
	 * @param CollectType  收藏类型
	 * @param CollectID 新闻详情id
	 *@param UserGUID 用户id
	 *@param userNAme 用户名
	 *@param paramMessenger
	 *@return void
	 */
	public void add_user_collects(Context paramContext, String url,
			String CollectType, String stID, String CollectID, String UserGUID,
			String userNAme, Messenger paramMessenger) {
		Intent localIntent = new Intent(paramContext,
				UserCenterHttpService.class);
		localIntent.putExtra("url", url);
		localIntent.putExtra("api", UsercenterAPI.ADD_COLLECTS_API);
		localIntent
				.putExtra(
						"com.evnedor.huoliyongzhou.userCollects.message",
						paramMessenger);
		// The stID parameter goes out under the lowercase key stid, and userNAme goes out under
		// userName.
		localIntent.putExtra("CollectType", CollectType);
		localIntent.putExtra("stid", stID);
		localIntent.putExtra("CollectID", CollectID);
		localIntent.putExtra("UserGUID", UserGUID);
		localIntent.putExtra("userName", userNAme);
		paramContext.startService(localIntent);
	}

	/**
	 * 获取新闻栏目列表
	 * 
	 * @param paramContext
	 * @param stId
	 *            站点id
	 * @param channel
	 *            频道名称
	 * @param sign
	 *            签名
	 * @param paramMessenger
	 * @return 无
	 */
	public void get_news_lanmu(Context paramContext, String url, String stId,
			String channel, String sign, Messenger paramMessenger) {
		Intent localIntent = new Intent(paramContext, NewsHttpService.class);
		localIntent.putExtra("api", NewsAPI.NEW_LANMU_API);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.news.lanmu.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("stID", stId);
		localIntent.putExtra("parentID", channel);
		localIntent.putExtra("sign", sign);
		paramContext.startService(localIntent);
	}

	/**
	 * Android 根据频道加载父级频道名称和信息
	 * 
	 * @param paramContext
	 * @param stId
	 *            站点id
	 * @param channel
	 *            频道名称
	 * @param sign
	 *            签名
	 * @param paramMessenger
	 * @return 无
	 */
	public void get_news_parent_lanmu(Context paramContext, String url,
			String stId, String channel, String sign, Messenger paramMessenger) {
		Intent localIntent = new Intent(paramContext, NewsHttpService.class);
		localIntent.putExtra("api", NewsAPI.NEW_LANMU_PARENT_API);
		localIntent
				.putExtra(
						"com.evnedor.huoliyongzhou.activity.newsPARENTRT.news_activity.message",
						paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("stID", stId);
		localIntent.putExtra("parentID", channel);
		localIntent.putExtra("sign", sign);
		paramContext.startService(localIntent);
	}

	@Override
	protected void onCreate(Bundle paramBundle) {
		// The theme is chosen after super.onCreate, so it applies to views only if the subclass
		// calls setContentView after super.onCreate. SettingActivityNew.IS_NIGHT is read only at
		// creation, so activities that already exist keep their theme when the flag changes.
		super.onCreate(paramBundle);
		
		//根据不同的模式，加载不同的主题
		if(SettingActivityNew.IS_NIGHT) {
			this.setTheme(R.style.NightTheme);
		}else {
			this.setTheme(R.style.AppTheme);
		}
		
		// Every subclass is locked to portrait unless it requests another orientation after
		// super.onCreate.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		Display display = getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();
        ExitApplication.getInstance().addActivity(this);
	}

	/**
	 * 获取个人信息
	 * 
	 * @param paramContext
	 * @param user_id
	 * @param paramMessenger
	 * @return 无
	 */
	public void user_center(Context paramContext, String user_id, String url,
			Messenger paramMessenger) {
		Intent localIntent = new Intent(paramContext,
				UserCenterHttpService.class);
		localIntent.putExtra("api", UsercenterAPI.USER_CENTER_API);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.setting.UserCenterModel.message",
				paramMessenger);
		localIntent.putExtra("UserGUID", user_id);
		localIntent.putExtra("url", url);
		paramContext.startService(localIntent);
	}

	/**
	 * 用户更新自己信息
	 * 
	 * @param paramContext
	 * @param userPhone
	 * @param userEmail
	 * @param user_id
	 * @param userRealName
	 * @param userNickName
	 * @param userZipPost
	 * @param userAddress
	 * @param stID
	 * @param paramMessenge
	 * @return 无
	 */
	public void user_modify(Context paramContext, String stID, String url,
			String user_id, String userAddress, String userEmail,
			String userZipPost, String userPhone, String userNickName,
			String userRealName, Messenger paramMessenge) {
		Intent localIntent = new Intent(paramContext,
				UserCenterHttpService.class);
		localIntent.putExtra("api", UsercenterAPI.USER_MODIFY_API);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.setting.UserModify.message",
				paramMessenge);
		localIntent.putExtra("url", url);
		localIntent.putExtra("UserGUID", user_id);
		localIntent.putExtra("UserAddress", userAddress);
		localIntent.putExtra("UserEmail", userEmail);
		localIntent.putExtra("UserRealName", userRealName);
		localIntent.putExtra("UserNickName", userNickName);
		localIntent.putExtra("UserPhone", userPhone);
		localIntent.putExtra("UserZipPost", userZipPost);
		localIntent.putExtra("userid", stID);
		paramContext.startService(localIntent);
	}

	/**
	 * 用户修改登录密码
	 * 
	 * @param paramContext
	 * @param userOldPwd
	 * @param userNewPwd
	 * @param user_id
	 * @param paramMessenger
	 * @return 无
	 */
	public void user_modify_pwd(Context paramContext,
			String url, String user_id, String userOldPwd, String userNewPwd,
			Messenger paramMessenger) {
		Intent localIntent = new Intent(paramContext,
				UserCenterHttpService.class);
		localIntent.putExtra("api", UsercenterAPI.USER_MODIFY_PWD_API);
		localIntent
				.putExtra(
						"com.evnedor.huoliyongzhou.setting.UserModifyPwd.message",
						paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("UserGUID", user_id);
		localIntent.putExtra("UserOldPassWord", userOldPwd);
		localIntent.putExtra("UserNewPassWord", userNewPwd);
		paramContext.startService(localIntent);
	}

	/**
	 * 用户注册接口
	 * 
	 * @param paramContext
	 * @param userAddress
	 * @param userEmail
	 * @param userPhone
	 * @param userNickName
	 * @param userRealName
	 * @param stID
	 * @param userName
	 * @param userZipPost
	 * @param userPwd
	 * @param paramMessenger
	 * @return 无
	 */
	public void user_register(Context paramContext, String url,
			String userPwd, String userZipPost, String userName,
			String userRealName, String userNickName, String stID,
			String userEmail, String userAddress, String userPhone,
			Messenger paramMessenger) {
		Intent localIntent = new Intent(paramContext,
				UserCenterHttpService.class);
		localIntent.putExtra("api", UsercenterAPI.USER_REGIST_API);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.setting.RegisterActivity.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("UserPassWord", userPwd);
		localIntent.putExtra("userZipPost", userZipPost);
		localIntent.putExtra("userName", userName);
		localIntent.putExtra("userRealName", userRealName);
		localIntent.putExtra("userNickName", userNickName);
		localIntent.putExtra("stID", stID);
		localIntent.putExtra("userEmail", userEmail);
		localIntent.putExtra("userAddress", userAddress);
		localIntent.putExtra("userPhone", userPhone);
		paramContext.startService(localIntent);
	}

	/**
	 * 获取频道列表
	 * 
	 * @param paramContext
	 * @param parentID
	 *            父级频道id
	 * @param stID
	 *            站点id
	 * @param paramMessenger
	 * @return 无
	 */
	public void get_channel_list(Context paramContext, String url,
			String parentID, String stID, Messenger paramMessenger) {
		Intent localIntent = new Intent(paramContext, NewsHttpService.class);
		localIntent.putExtra("api", NewsAPI.Channel_LIST_API);
		localIntent
				.putExtra(
						"com.evnedor.huoliyongzhou.channel.list.message",
						paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("parentID", parentID);
		localIntent.putExtra("StID", stID);
		paramContext.startService(localIntent);
	}

	/**
	 * 发表评论
	 * 
	 * @param paramContext
	 * @param url
	 * @param paramMessenger
	 * @return 无
	 */
	public void send_user_pinglun(Context paramContext, String url,
			Messenger paramMessenger) {
		Intent localIntent = new Intent(paramContext,
				UserCenterHttpService.class);
		localIntent.putExtra("api", UsercenterAPI.SEND_USER_PINGLUN_API);
		localIntent.putExtra(
				"com.evnedor.test.TestNewsDetailActivity.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		paramContext.startService(localIntent);

	}

	/**
	 * 根据频道获取新闻列表
	 * 
	 * @param paramContext
	 * @param page_size
	 *            每页多少条
	 * @param page_index
	 *            state为空时为频道id，否则为dtop
	 * @param stId
	 *            state为空时为签名，否则为频道id
	 * @param channel
	 *            state不为空时的签名
	 * @param paramMessenger
	 * @return 无
	 */
	public void get_new_list(Context paramContext, String url,
			String page_size, String page_index, String stId, String channel,
			String state, Messenger paramMessenger) {
		Intent localIntent = new Intent(paramContext, NewsHttpService.class);
		localIntent.putExtra("api", NewsAPI.NEW_LIST_API);
		localIntent.putExtra(
				"com.evnedor.huoliyongzhou.activity.news.news_activity.message",
				paramMessenger);
		// state is sent in both forms.
		localIntent.putExtra("state", state);
		localIntent.putExtra("url", url);
		// An empty state selects the first form: top=page_size, chid=page_index, sign=stId, and
		// channel is not sent. Any other state, null included because "".equals(null) is false,
		// selects the paging form: top=page_size, dtop=page_index, chid=stId, sign=channel. For
		// example, state "" with ("20","7","s1",x) sends chid 7 and sign s1. State "more" with the
		// same values sends dtop 7, chid s1 and sign x.
		if ("".equals(state)) {
			localIntent.putExtra("top", page_size);
			localIntent.putExtra("chid", page_index);
			localIntent.putExtra("sign", stId);
		} else {
			localIntent.putExtra("top", page_size);
			localIntent.putExtra("dtop", page_index);
			localIntent.putExtra("chid", stId);
			localIntent.putExtra("sign", channel);
		}

		paramContext.startService(localIntent);
	}

	/**
	 * 问题列表
	 * 
	 * @param paramContext
	 * @param url
	 * @param page_size
	 * @param deptId
	 * @param page_index
	 * @param state
	 * @param paramMessenger
	 */
	public void get_politics_new_list(Context paramContext, String url,
			String page_size, String deptId, String page_index, String state,
			Messenger paramMessenger) {
		Intent localIntent = new Intent(paramContext,
				WenZhengHttpService.class);
		// Only the exact, case-sensitive string "up" selects the up request, which carries
		// page_index as dtop. Any other state, null included, selects the down request, which
		// sends no page_index at all. The two branches use different api codes, and the caller's
		// Messenger is stored under a different key in each.
		if ("up".equals(state)) {
			localIntent.putExtra("api", WenZhengAPI.POLITICS_INSITITUTION_NEWS_UP_API);
			localIntent
					.putExtra(
							"com.evnedor.huoliyongzhou.activity.wenzheng.institutionnup.message",
							paramMessenger);
			localIntent.putExtra("state", state);
			localIntent.putExtra("url", url);
			localIntent.putExtra("top", page_size);
			localIntent.putExtra("deptId", deptId);
			localIntent.putExtra("dtop", page_index);
		} else {

			localIntent
					.putExtra("api", WenZhengAPI.POLITICS_INSITITUTION_NEWS_DOWNAPI);
			localIntent
					.putExtra(
							"com.evnedor.huoliyongzhou.activity.wenzheng.institutionndown.message",
							paramMessenger);
			localIntent.putExtra("state", state);
			localIntent.putExtra("url", url);
			localIntent.putExtra("top", page_size);
			localIntent.putExtra("deptId", deptId);
		}
		paramContext.startService(localIntent);
	}

	public void get_politics_question_list(Context paramContext, String url,
			String page_size, String deptId, String page_index, String state,
			Messenger paramMessenger) {
		Intent localIntent = new Intent(paramContext,
				WenZhengHttpService.class);
		// Same up/down split as get_politics_new_list, using the question api codes and keys;
		// page_index reaches the request only when state is "up".
		if ("up".equals(state)) {
			localIntent.putExtra("api", WenZhengAPI.POLITICS_INSITITUTION_QUESTION_UP_API);
			localIntent
					.putExtra(
							"com.evnedor.huoliyongzhou.activity.wenzheng.institutionqup.message",
							paramMessenger);
			localIntent.putExtra("state", state);
			localIntent.putExtra("url", url);
			localIntent.putExtra("top", page_size);
			localIntent.putExtra("deptId", deptId);
			localIntent.putExtra("dtop", page_index);
		} else {
			localIntent
					.putExtra("api", WenZhengAPI.POLITICS_INSITITUTION_QUESTION_DOWN_API);
			localIntent
					.putExtra(
							"com.evnedor.huoliyongzhou.activity.wenzheng.institutionqdown.message",
							paramMessenger);
			localIntent.putExtra("state", state);
			localIntent.putExtra("url", url);
			localIntent.putExtra("top", page_size);
			localIntent.putExtra("deptId", deptId);
		}

		paramContext.startService(localIntent);
	}

	/**
	 * 比对更新广告信息
	 * 
	 * @param paramContext
	 * @param url
	 * @param stID
	 * @param chID
	 * @param aDType
	 * @param sign
	 * @param paramMessenger
	 */
	public void get_ad_compare(Context paramContext, String url, String stID,
			String chID, String aDType, String sign, Messenger paramMessenger) {
		// The ad builders all target ADHttpService; each keeps its own messenger key, so compare,
		// click and list replies are stored under separate keys.
		Intent localIntent = new Intent(paramContext, ADHttpService.class);
		localIntent.putExtra("api", ADAPI.AD_COMPARE_API);
		localIntent.putExtra("com.evnedor.huoliyongzhou.ad.compare.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("StID", stID);
		localIntent.putExtra("ADType", aDType);
		localIntent.putExtra("ChID", chID);
		localIntent.putExtra("sign", sign);
		paramContext.startService(localIntent);
	}

	/**
	 * 提交广告点击量
	 * 
	 * @param paramContext
	 * @param url
	 * @param oPType
	 * @param oPID
	 * @param oPName
	 * @param uSERGUID
	 * @param device
	 * @param system
	 * @param resolution
	 * @param network
	 * @param carrierOperator
	 * @param stId
	 * @param sign
	 * @param paramMessenger
	 */
	public void get_ad_click(Context paramContext, String url, String oPType,
			String oPID, String oPName, String uSERGUID, String device,
			String system, String resolution, String network,
			String carrierOperator, String stId, String sign,
			Messenger paramMessenger) {
		Intent localIntent = new Intent(paramContext, ADHttpService.class);
		// Each argument is copied unchecked into its own extra, so a null value travels as a null
		// extra.
		localIntent.putExtra("api", ADAPI.AD_CLICK_COUNT_API);
		localIntent.putExtra("com.evnedor.huoliyongzhou.ad.click.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("OPType", oPType);
		localIntent.putExtra("OPID", oPID);
		localIntent.putExtra("OPName", oPName);
		localIntent.putExtra("UserGUID", uSERGUID);
		localIntent.putExtra("Device", device);
		localIntent.putExtra("System", system);
		localIntent.putExtra("Resolution", resolution);
		localIntent.putExtra("Network", network);
		localIntent.putExtra("CarrierOperator", carrierOperator);
		localIntent.putExtra("StID", stId);
		localIntent.putExtra("sign", sign);
		paramContext.startService(localIntent);
	}

	public void get_ad_list(Context paramContext, String url, String StID,
			String Chid, String adtype, String adfor, String isindexad,
			String sign, Messenger paramMessenger) {
		Intent localIntent = new Intent(paramContext, ADHttpService.class);
		localIntent.putExtra("api", ADAPI.AD_LIST_API);
		localIntent.putExtra("com.evnedor.huoliyongzhou.ad.list.message",
				paramMessenger);
		localIntent.putExtra("url", url);
		localIntent.putExtra("ADType", adtype);
		localIntent.putExtra("ADFor", adfor);
		localIntent.putExtra("Chid", Chid);
		localIntent.putExtra("IsIndexAD", isindexad);
		localIntent.putExtra("sign", sign);
		localIntent.putExtra("StID", StID);
		paramContext.startService(localIntent);
	}

	@Override
	public void onResume() {
		super.onResume();
		// MobclickAgent.onResume and onPause are paired through these two overrides; a subclass
		// that overrides either one must call super to keep the pair intact.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Gives back the one reference getHelper took.
		if (dataHelper != null) {
			OpenHelperManager.releaseHelper();
			dataHelper = null;
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// This runs on every onStart, not only the first. The overlay depends on the guided flag
		// stored per class name, and is not added again while one is shown.
		this.addGuideImage();
	}

	/**
	 * Drawable id for the guide overlay; 0 means no overlay is added. Set it through setGuideResId
	 * before onStart runs, for example in the subclass's onCreate, or that start shows nothing.
	 */
	private int guideResourceId = 0;

	public void addGuideImage() {
		// Searches the whole decor view for my_content_view, so a layout without that id never
		// gets a guide. The guided check is keyed by the runtime class name, so each subclass is
		// tracked separately.
		View mainView = getWindow().getDecorView().findViewById(
				R.id.my_content_view);
		if (mainView != null
				&& !MyPreferences.activityIsGuided(this, this.getClass()
						.getName())) {
			ViewParent parent = mainView.getParent();
			// If the content view's direct parent is not a FrameLayout, the view three levels up
			// is tried instead. If that is not a FrameLayout either, no overlay is added.
			if (!(parent instanceof FrameLayout)) {
				parent = mainView.getParent().getParent().getParent();
			}
			if (parent instanceof FrameLayout) {
				final FrameLayout frameLayout = (FrameLayout) parent;
				// The "guide" tag lookup keeps repeated onStart calls from stacking overlays while
				// one is still shown.
				if (guideResourceId != 0 && frameLayout.findViewWithTag("guide") == null) {
					final ImageView guideImage = new ImageView(this);
					FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
							FrameLayout.LayoutParams.MATCH_PARENT,
							FrameLayout.LayoutParams.MATCH_PARENT);
					guideImage.setLayoutParams(lp);
					guideImage.setScaleType(ImageView.ScaleType.FIT_XY);
					guideImage.setImageResource(guideResourceId);
					guideImage.setTag("guide");
					guideImage.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Tapping the overlay removes it and stores the guided flag under the
							// runtime subclass name, the same key activityIsGuided checks, so
							// later onStart calls skip the overlay.
							frameLayout.removeView(guideImage);
							MyPreferences.setIsGuided(
									getApplicationContext(), BaseFragmentActivity.this.getClass()
											.getName());
						}
					});
					frameLayout.addView(guideImage);
				}
			}
		}
	}

	/**
	 * Takes effect on the next addGuideImage call, which onStart makes; a value set after onStart
	 * appears only at the following start.
	 */
	protected void setGuideResId(int resId) {
		this.guideResourceId = resId;
	}

	/**
	 * 获取爆料分类
	 * @param paramContext
	 * @param url
	 * @param StID
	 * @param paramMessenger
	 */
	public void getRevelationClass(Context paramContext, String url,
			String StID, Messenger paramMessenger) {
		Intent intent = new Intent(paramContext,
				BaoLiaoHttpService.class);
		// Same pattern as the other builders, aimed at BaoLiaoHttpService, with StID as the only
		// request field besides url.
		intent.putExtra("api", BaoLiaoAPI.BAOLIAO_CLASS_API);
		intent.putExtra(
				"com.evnedor.huoliyongzhou.baoliao.class.message",
				paramMessenger);
		intent.putExtra("url", url);
		intent.putExtra("StID", StID);
		paramContext.startService(intent);
	}

}
