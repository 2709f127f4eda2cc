/*
 * Holds static lookup tables for the app's index screen: subject labels with matching drawable
 * icons, a list of module keys, and a map from module keys to fully qualified activity class
 * names. SUBJECT_NAME and SUBJECT_ICON are parallel arrays read by position. IndexModel is filled
 * once by the static initializer when the class is first loaded. The targets are stored as
 * strings, so the compiler does not check them, and renaming or moving a listed class leaves a
 * stale entry here.
 */
package com.evnedor.config;

import com.evnedor.huoliyongzhou.R;

import java.util.HashMap;
import java.util.Map;

public class IndexSujbectConfig {
	/**
	 * Label for each subject; entry i pairs with SUBJECT_ICON[i], so both arrays hold 18 items and
	 * any insertion or reordering must be made in both at the same position.
	 */
	public static String[] SUBJECT_NAME = { "首页", "新闻", "视频", "直播", "点播",
			 "政务公开", "活动",  "投票", "TV摇摇乐", "爆料",  "违章查询", "天气预报", "自行车", "公交", "汽车票", "水电燃气",
			"数字电视", "彩票" };
	/**
	 * Icons in the same order as SUBJECT_NAME, e.g. index 0 pairs the home label with the home
	 * drawable and index 17 pairs the last label with the lottery drawable.
	 */
	public static int[] SUBJECT_ICON = {
			R.drawable.dt_standard_index_left_home,
			R.drawable.dt_standard_index_left_news,
			R.drawable.dt_standard_index_left_video,
			R.drawable.dt_standard_index_left_live,
			R.drawable.dt_standard_index_left_dianbo,
			R.drawable.dt_standard_index_left_zwgk,
			R.drawable.dt_standard_index_left_huodong,
			R.drawable.dt_standard_index_left_vote,
			R.drawable.dt_standard_index_left_yaoyaole,
			R.drawable.dt_standard_index_left_baoliao,
			R.drawable.dt_standard_index_left_lllegal,
			R.drawable.dt_standard_index_left_weather,
			R.drawable.dt_standard_index_left_bicycle,
			R.drawable.dt_standard_index_left_bus,
			R.drawable.dt_standard_index_left_qcp,
			R.drawable.dt_standard_index_left_shuidian,
			R.drawable.dt_standard_index_left_szds,
			R.drawable.dt_standard_index_left_lottery};

	/**
	 * Module keys as plain strings; a lookup in IndexModel matches a key only when it has exactly
	 * the same spelling and case.
	 */
	public static String[] MODULE = { "News", "Shopping", "Video",
			"BaoLiao", "DianZiBao", "ZhiBo", "TouPiao", "Weather",
			"GongJiao", "HuoDong", "ZhengWu", };

	/**
	 * Maps a module key to a class name string; HashMap lookups are case-sensitive and return null
	 * for any key that has no entry.
	 */
	public static Map<String, String> IndexModel;
	
	static {
		// Filled entry by entry at class load; a second put with the same key would silently
		// replace the earlier class name, so each key must stay unique.
		IndexModel = new HashMap<String, String>();
		IndexModel.put("News",
				"com.evnedor.huoliyongzhou.index.ActivityNewsFromIndex");
		IndexModel
				.put("Shopping",
						"com.evnedor.huoliyongzhou.activity.goods.GoodsIndexActivity");
		IndexModel.put("Video",
				"com.evnedor.huoliyongzhou.activity.video.VideoTabActivityCZ");
		IndexModel.put("BaoLiao",
				"com.evnedor.huoliyongzhou.activity.baoliao.BaoLiaoMain");
		IndexModel.put("DianZiBao", "com.evnedor.huoliyongzhou.index.IndexRead");
		IndexModel.put("zhibojian",
				"com.evnedor.huoliyongzhou.activity.zhibo.ActivityZhiboList");
		IndexModel.put("TouPiao",
				"com.evnedor.huoliyongzhou.activity.weizhang.LeftIndexWebView");
		IndexModel
				.put("Weather",
						"com.evnedor.huoliyongzhou.activity.weather.ActivityWeather");
		IndexModel.put("Bus",
				"com.evnedor.huoliyongzhou.activity.bus.BusActivity");
		IndexModel
				.put("HuoDong",
						"com.evnedor.huoliyongzhou.activity.active.ActiveActivity");
		IndexModel
				.put("ZhengWu",
						"com.evnedor.huoliyongzhou.activity.wenzheng.PrimaryActivity");
		IndexModel.put("LiveActive",
				"com.evnedor.huoliyongzhou.activity.livevideo.LiveActvie");
		IndexModel.put("jibu",
				"com.evnedor.huoliyongzhou.activity.pedometer.PedometerActivity");
		IndexModel.put("yaoyaole",
				"com.evnedor.huoliyongzhou.activity.tvyaoyaole.ShakeActivity");
		IndexModel
				.put("zhibo",
						"com.evnedor.huoliyongzhou.activity.livevideo.LiveViewPagerActivity");
		IndexModel.put("jiaofei",
				"com.evnedor.huoliyongzhou.activity.shuzidianshi.DigitalTVActivity");
		IndexModel.put("dianbo",
				"com.evnedor.huoliyongzhou.activity.dianbo.DianBoActivity");
		IndexModel
				.put("ZhouBian",
						"com.evnedor.huoliyongzhou.activity.zhoubian.ZhouBianActivity");
		IndexModel
				.put("WenZheng",
						"com.evnedor.huoliyongzhou.activity.wenzheng.WenZhengActivity");
		IndexModel.put("HaoMaTong",
				"com.evnedor.huoliyongzhou.activity.telphone.TelPhoneActivity");
		IndexModel.put("HuZhu",
				"com.evnedor.huoliyongzhou.activity.mutual.MutualActivity");
		IndexModel.put("Bike",
				"com.evnedor.huoliyongzhou.activity.bike.BikeActivity");
		IndexModel.put("Park",
				"com.evnedor.huoliyongzhou.activity.map.CarParkActivity");
		IndexModel.put("Traffic",
				"com.evnedor.huoliyongzhou.activity.traffic.TrafficEventActivity");
		IndexModel.put("Coach",
				"com.evnedor.huoliyongzhou.activity.traffic.BusticketsActivity");
		IndexModel.put("more",
				"com.evnedor.huoliyongzhou.activity.subscribe.MoreActivity");
		IndexModel.put("shipin",
				"com.evnedor.huoliyongzhou.activity.video.VideoTabActivity");
		IndexModel.put("tuji",
				"com.evnedor.huoliyongzhou.activity.news.NewsTheme");
		// Several keys, such as this one, share ActivityNewsFromIndex, so one screen serves more
		// than one module key.
		IndexModel.put("zhuanti",
				"com.evnedor.huoliyongzhou.index.ActivityNewsFromIndex");
		IndexModel.put("minsheng",
				"com.evnedor.huoliyongzhou.index.ActivityNewsFromIndex");
		IndexModel.put("fangchan",
				"com.evnedor.huoliyongzhou.index.ActivityNewsFromIndex");
		// This key differs from the ZhengWu key above only in case, and each one maps to a
		// different class.
		IndexModel.put("zhengwu",
				"com.evnedor.huoliyongzhou.index.ActivityNewsFromIndex");
		IndexModel.put("jian",
				"com.evnedor.huoliyongzhou.index.ActivityNewsFromIndex");
		IndexModel.put("lvyou",
				"com.evnedor.huoliyongzhou.index.ActivityNewsFromIndex");
		IndexModel
				.put("tushuo", "com.evnedor.huoliyongzhou.index.IndexNewsActivity");
		IndexModel.put("bianmin","com.evnedor.huoliyongzhou.activity.bianmin.BianMinActivity");
		IndexModel.put("saoyisao","com.evnedor.huoliyongzhou.activity.saoyisao.GoodsCaptureActivity");
		IndexModel.put("jizhe","com.evnedor.huoliyongzhou.activity.subscribe.MyReporterActivity");
	}
}
