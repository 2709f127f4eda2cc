/*
 * Shows a shop home screen with a pull-to-refresh goods list, a paged grid of top-level goods
 * categories with one dot per page, and an ad gallery. onCreate first loads cached rows through
 * the ORM helper, then starts network requests through inherited methods, each given a Messenger
 * that wraps the one handler. The handler switches on msg.what and updates the lists, the adapters
 * and the "SPGoods" preferences. Two cache markers, "GOODSTYPE_RANDOMNUM" and "SPGRANDOMNUM",
 * decide whether category or ad data is fetched again or rebound from the local tables. An ad tap
 * stores LinkTo and LinkUrl and posts a click statistic, and the reply to that statistic opens the
 * linked screen.
 */
package com.evnedor.huoliyongzhou.activity.goods;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.provider.Settings;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.activity.goods.order.OrderManagerActivity;
import com.evnedor.huoliyongzhou.activity.saoyisao.GoodsCaptureActivity;
import com.evnedor.huoliyongzhou.ad.ADModel;
import com.evnedor.huoliyongzhou.ad.MyAdGallery;
import com.evnedor.huoliyongzhou.adapter.goods.GoodsListAdapter;
import com.evnedor.huoliyongzhou.application.MyApplication;
import com.evnedor.huoliyongzhou.base.ADAPI;
import com.evnedor.huoliyongzhou.base.BaseActivity;
import com.evnedor.huoliyongzhou.base.GoodsAPI;
import com.evnedor.huoliyongzhou.db.goods.GoodsIndexListModel;
import com.evnedor.huoliyongzhou.db.goods.GoodsTypeModel;
import com.evnedor.huoliyongzhou.db.news.UserInfoModel;
import com.evnedor.huoliyongzhou.index.CommonActivity;
import com.evnedor.huoliyongzhou.receiver.NetstateReceiver;
import com.evnedor.huoliyongzhou.setting.LoginActivity;
import com.evnedor.huoliyongzhou.util.Assistant;
import com.evnedor.huoliyongzhou.util.DeviceCommonInfoByActivity;
import com.evnedor.huoliyongzhou.util.MyImageLoader;
import com.evnedor.huoliyongzhou.view.MyListView;
import com.evnedor.huoliyongzhou.view.NoScrollListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Acts as the listener for goods row clicks, for page changes on the category pager, and for
 * clicks on the list footer and the popup items.
 */
public class GoodsIndexActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, ViewPager.OnPageChangeListener,View.OnClickListener {
	private Context mContext = this;
	PullToRefreshScrollView mPullRefreshScrollView;
	ScrollView mScrollView;
	private NoScrollListView mListView;
	private ViewPager mTopViewPager,mGridViewPager;
	private GoodsListAdapter mAdapter;
	private GridViewPagerAdapter mGridViewPagerAdapter;
	private LayoutInflater mInflater;
	private PopuViewHolder holder = null;
	private List<View> pageGridViews; 
	private PopupWindow pwpl;
	private AtomicInteger atomicInteger = new AtomicInteger(0);
	private boolean isContinue = true;
	/**
	 * The handler reads this flag: while it is false, a non-empty goods reply replaces goodsList
	 * instead of being appended to it.
	 */
	private boolean isUp = false;
	private ImageButton goodsindex_return,goodsindex_more;
	private RelativeLayout goodsindex_search;
	/**
	 * getData replaces this reference with the cached query result before getView builds mAdapter,
	 * so the adapter wraps that list. Later replies change the list in place and then call
	 * notifyDataSetChanged.
	 */
	private List<GoodsIndexListModel> goodsList = new ArrayList<GoodsIndexListModel>();
	/**
	 * Holds the most recent goods reply before it is merged into goodsList.
	 */
	private List<GoodsIndexListModel> tem_listdate = new ArrayList<GoodsIndexListModel>();

	private LinearLayout dotLayout;
	private NetstateReceiver netReceiver;
	private TextView net_net;
	SharedPreferences sp;
	ImageView title_bar_right_img;
	/**
	 * getData fills this with "0" and "1", and the handler passes it to get_GoodsAllType when the
	 * category marker changes.
	 */
	private String[] goodsTypeParams = new String[2];
	
	//广告控件
	private MyListView lvAD;
	private RelativeLayout adLayout;
	private View adView;
	private String[] adImageURL,adTitle;
	private ImageView imageView;
	private MyAdGallery adgallery;
	private TextView txtADTitle;
	private ImageView[] imageViews;
	private LinearLayout ovalLayout;
	private ImageView[] dots;

	/**
	 * Both branches forward the caller's intent, extras included: to CommonActivity when Assistant
	 * finds a stored user, otherwise to LoginActivity after a toast.
	 */
	public void startIntent(Context context, Intent intent) {
		if (Assistant.getUserInfoByOrm(context)!=null) {
			intent.setClass(context, CommonActivity.class);
			startActivity(intent);
		}else{
			Toast.makeText(context, "请先登录！", 1000).show();
			intent.setClass(context, LoginActivity.class);
			startActivity(intent);
		}
	}
	/**
	 * Holds one element per grid page; each element is a LinkedHashMap from a top-level category
	 * to its child categories, with at most 8 keys. GridViewPagerAdapter reads it by page index.
	 */
	private List goodsTypelist = new ArrayList();

	/**
	 * getData must run before getView so that goodsList and goodsTypelist already hold cached rows
	 * when the adapters are built. sp is assigned after both, which is enough because the handler
	 * runs on the main thread and cannot handle a reply until onCreate returns.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_goodsindex);
		initeTitle();
		setTitle("商城");
		title_bar_right_img = (ImageView) findViewById(R.id.title_bar_right_img);
		title_bar_right_img.setVisibility(View.VISIBLE);
		title_bar_right_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("name", "我的");
				startIntent(GoodsIndexActivity.this, intent);

			}
		});
		mPullRefreshScrollView = (PullToRefreshScrollView) findViewById(R.id.pull_refresh_scrollview);
		mPullRefreshScrollView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {

					@Override
					public void onRefresh(
							PullToRefreshBase<ScrollView> refreshView) {
						// Pull-down asks again for the first page, with "1" as the third argument
						// where getData passes "0". The reply goes to the same handler, which also
						// ends the refresh.
						get_GoodsIndex(GoodsIndexActivity.this,
								"http://shop-api.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexList",
								"20", "1", "1", new Messenger(handler));
					}
				});
		initpwpl();
		getData();
		getView();
		mScrollView = mPullRefreshScrollView.getRefreshableView();
		try {
			// Seeds SPGRANDOMNUM with "-1" when it is missing or empty, so the first ad marker
			// reply differs from it and triggers an ad fetch. Any exception here is ignored.
			sp = getSharedPreferences("SPGoods", Context.MODE_PRIVATE);
			if (sp.getString("SPGRANDOMNUM", "").length() < 1) {
				SharedPreferences.Editor editor = sp.edit();
				editor.putString("SPGRANDOMNUM", "-1");
				editor.commit();
			}
		} catch (Exception e) {

		}
		//获取广告缓存标记
		getADViewFlag();
		//初始化广告
		initADView();
	}
	
	/**
	 * 初始化广告控件
	 */
	public void initADView(){
		//获取广告模块
		adLayout = (RelativeLayout)findViewById(R.id.ad_rela);
		adgallery = (MyAdGallery)findViewById(R.id.adgallery);
		ovalLayout = (LinearLayout)findViewById(R.id.ovalLayout);
		txtADTitle = (TextView)findViewById(R.id.adtitle);
		// The ad row stays hidden until bindADCacheData or the AD_LIST_API branch finds cached
		// ads.
		RelativeLayout rlAD = (RelativeLayout) findViewById(R.id.rlAD);
		rlAD.setVisibility(View.GONE);
	}
	
	
	/**
	 * 获取广告缓存标记
	 */
	public void getADViewFlag(){
		// The reply arrives as ADAPI.AD_COMPARE_API, where its first value is compared with
		// SPGRANDOMNUM.
		String URL ="http://shop-api.example/interface/CompareAPI.ashx?action=CompareData";
		String StID = "0";
		String ChID = "0";
		String ADType = "2";
		String sign = "1";
		get_ad_compare(this,URL,StID,ChID,ADType, sign, new Messenger(handler));	
	}
	
	/**
	 * 根据ADType、ChID获取广告
	 */
	public void getDataByADType(){
		// After the reply, the AD_LIST_API branch reads rows with ADTypeID "2" from the local ad
		// table, so the gallery shows whatever that table holds at that point.
		String URL ="http://shop-api.example/Interface/ADsAPI.ashx?action=ListAd";
		String StID = "0";
		String Chid = "0";
		String ADType = "2";
		String sign = "1";
		String ADFor = "2";
		String IsIndexAD = "False";
		get_ad_list(this, URL, StID, Chid, ADType,ADFor,IsIndexAD, sign, new Messenger(handler));
	}
	
	/**
	 * The gallery click listener sets these two fields before it posts the click statistic, and
	 * they are read when AD_CLICK_COUNT_API arrives. A second tap before that reply overwrites
	 * them.
	 */
	String LinkTo="" ;
	String LinkUrl="";
	//绑定查询广告讯息
	public void bindADCacheData(){
		// Builds two parallel arrays from the cached ad rows, image URLs and names, where index i
		// matches row i, and starts the gallery with them. Any exception ends in a toast instead
		// of a crash.
		try {
			ArrayList<ADModel> CacheData = new ArrayList<ADModel>();
			ArrayList<ADModel> tempADCacheData = (ArrayList<ADModel>)getHelper().get_ad_list().queryForEq("ADTypeID", "2");
			if(tempADCacheData.size()>0){
				RelativeLayout rlAD = (RelativeLayout) findViewById(R.id.rlAD);
				rlAD.setVisibility(View.VISIBLE);
				CacheData.clear();
				CacheData.addAll(tempADCacheData);
				adImageURL = new String[CacheData.size()];
				adTitle = new String[CacheData.size()];
				for(int i=0;i<CacheData.size();i++){
					adImageURL[i]=CacheData.get(i).getImgUrl();
					adTitle[i]=CacheData.get(i).getADName();
				}
				// The curIndex given to the listener indexes CacheData in the same order as the
				// arrays handed to start.
				adgallery.start(this, adImageURL, new int[] {}, 3000, ovalLayout, R.drawable.dot_focused,R.drawable.dot_normal, txtADTitle, adTitle);
				adgallery.setMyOnItemClickListener(new MyAdGallery.MyOnItemClickListener() {

					@Override
					public void onItemClick(int curIndex) {
						LinkTo = CacheData.get(curIndex).getLinkTo();
						LinkUrl = CacheData.get(curIndex).getLinkUrl();
						getADClickResult(CacheData.get(curIndex).getID(),CacheData.get(curIndex).getADName());
					}
				});
			}else{
				RelativeLayout rlAD = (RelativeLayout) findViewById(R.id.rlAD);
				// With no cached rows the ad area is emptied by removing its children, while the
				// AD_LIST_API branch hides rlAD instead.
				rlAD.removeAllViews();
			}
		} catch (Exception e) {
			Toast.makeText(this, "绑定出错。", 0).show();
		}
	}



	private void initpwpl() {

		holder = new PopuViewHolder();
	}

	/**
	 * Builds both adapters over the lists getData loaded, then registers the connectivity
	 * receiver. onDestroy unregisters that receiver.
	 */
	private void getView() {
		if (mInflater == null) {
			mInflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		// This list must exist before the GridViewPagerAdapter constructor, which clears it and
		// fills it with pages.
		pageGridViews = new ArrayList<View>();
		// 实例化小点
		dotLayout = (LinearLayout) findViewById(R.id.viewGroup_type);
		mListView = (NoScrollListView) findViewById(R.id.goodsindex_xlistview);
		mGridViewPager = (ViewPager) findViewById(R.id.viewpager_type);
        
		// The footer is added before setAdapter, which older Android releases require for ListView
		// footers.
		addFood();
		mAdapter = new GoodsListAdapter(getApplication(), goodsList);

		mListView.setAdapter(mAdapter);
		
		mGridViewPagerAdapter = new GridViewPagerAdapter(this, goodsTypelist);
		mGridViewPager.setAdapter(mGridViewPagerAdapter);
		mGridViewPager.setOnPageChangeListener(this);

		mListView.setOnItemClickListener(this);
		
		//判断网络情况
		net_net = (TextView) findViewById(R.id.txtMessage);
		netReceiver = new NetstateReceiver(this, net_net, handler);
		// 实例化IntentFilter对象
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(netReceiver, intentFilter);

		net_net.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent wifiSettingsIntent = new Intent(
						Settings.ACTION_SETTINGS);
				startActivity(wifiSettingsIntent);
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Pairs with the registerReceiver in getView; onCreate always reaches getView, so the
		// receiver is registered by this point.
		unregisterReceiver(netReceiver);
		super.onDestroy();
	}

		
	/**
	 * The footer is added as not selectable, so row clicks map straight to goodsList indexes. Its
	 * "more" text is handled by this class's onClick.
	 */
	private void addFood() {
		View view = LayoutInflater.from(this).inflate(
				R.layout.goodsindex_food, null);
		TextView goodsindex_food_more=(TextView) view.findViewById(R.id.goodsindex_food_more);
		goodsindex_food_more.setOnClickListener(this);
		mListView.addFooterView(view, null, false);

	}
	

	/**
	 * Groups top-level categories (ParentID "0") into pages of at most 8. With 19 categories, a
	 * page is closed at i=7, at i=15 and at the last index i=18, giving pages of 8, 8 and 3. An
	 * empty table gives no pages.
	 */
	public void getData() {
		// The cached rows are shown at once; the request below replies later through the handler.
		goodsList = getHelper().get_goods_indexlist().queryForAll();

		get_GoodsIndex(this,
				"http://shop-api.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexList",
				"20", "0", "1", new Messenger(handler));

		goodsTypeParams[0] = "0";
		goodsTypeParams[1] = "1";
        ArrayList<LinkedHashMap> array = new ArrayList<LinkedHashMap>();
		 LinkedHashMap<GoodsTypeModel, List<GoodsTypeModel>> map = new LinkedHashMap<GoodsTypeModel, List<GoodsTypeModel>>();
		 RuntimeExceptionDao<GoodsTypeModel, String> dao = getHelper().get_goods_type();
			try {
				List<GoodsTypeModel> typeList = dao.queryBuilder()
						.where().eq("ParentID", "0").query();
				for (int i = 0; i<typeList.size(); i++) {
					// One extra query per top-level category loads its children, which are stored
					// as map values; the grid shows only the keys.
					List<GoodsTypeModel> sonTypeList = dao
							.queryBuilder().where()
							.eq("ParentID", typeList.get(i).getID()).query();
					
					map.put(typeList.get(i), sonTypeList);
					
					Log.e("tag", typeList.get(i).getID()+"---"+typeList.get(i).getGoodsTypeName());
					
					// 每页最多8个分类
					if (map.size() == 8||i==typeList.size()-1) {
						LinkedHashMap<GoodsTypeModel, List<GoodsTypeModel>> mp = new LinkedHashMap<GoodsTypeModel,List<GoodsTypeModel>>();
						// The page is copied before map.clear(), so the stored page keeps its
						// entries.
						mp.putAll(map);
						array.add(mp);
						map.clear();
					}
					
				}

			} catch (SQLException e) {
				e.printStackTrace();
			}
		 
		goodsTypelist.clear();
		// From here goodsTypelist refers to the new page list; the clear above affected only the
		// old list.
		goodsTypelist =array;
		// The reply arrives as GoodsAPI.SUCCESS_1 and is compared with GOODSTYPE_RANDOMNUM to
		// decide whether categories are fetched again.
		get_GoodsCompare(
				mContext,
				"http://shop-api.example/interface/CompareAPI.ashx?action=CompareChannelData",
				"0", "2", "1", new Messenger(handler));
		
		try {
			MyApplication application = (MyApplication) getApplication();
			String city = application.city;
			// The city name from MyApplication is URL-encoded as UTF-8; when it is null, a fixed
			// city name is sent.
			if (city != null) {
				get_AreaList_Cache(
						this,
						"http://shop-api.example/interface/AreaAPI.ashx?action=GetAreaListByCityName",
						URLEncoder.encode(city, "utf-8"), "1", new Messenger(
								handler));
			} else {
				get_AreaList_Cache(
						this,
						"http://shop-api.example/interface/AreaAPI.ashx?action=GetAreaListByCityName",
						URLEncoder.encode("嘉善", "utf-8"), "1", new Messenger(
								handler));
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
		Intent intent = new Intent(this,GoodsDetailActivity.class); 
		// position indexes goodsList directly, because the list has no header and its footer
		// cannot be selected.
		intent.putExtra("goodsId", goodsList.get(position).getID());
		startActivity(intent);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
		
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		
	}

	@Override
	public void onPageSelected(int arg0) {
		setCurDot(arg0);
	}
	/**
	 * Enables every dot and then disables the selected one, which dot_selector shows as current.
	 * Child i of dotLayout must be page i's dot, as the adapter constructor adds them. For
	 * example, with 3 pages and page 1 selected, dots 0 and 2 are enabled and dot 1 is disabled.
	 */
	private void setCurDot(int positon) {
		dots = new ImageView[pageGridViews.size()];
		for (int i = 0; i < pageGridViews.size(); i++) {
			dots[i] = (ImageView) dotLayout.getChildAt(i);
			dots[i].setEnabled(true);
		}
		dots[positon].setEnabled(false);
	}
	/**
	 * Every request in this class passes a Messenger that wraps this handler, so all replies are
	 * handled here on the main thread.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case GoodsAPI.EXCEPTION:
				// A failed request only stops the refresh spinner; the data already shown stays.
				mPullRefreshScrollView.onRefreshComplete();

				break;
			case GoodsAPI.SUCCESS:
				// arg1 equal to ARG0 marks a category reply; any other SUCCESS reply is treated as
				// a goods list.
				if (msg.arg1 == GoodsAPI.ARG0) {
					

					// The dots are cleared before the new adapter is built, because each page the
					// adapter builds adds one dot. Keeping the old dots would mix two
					// adapters' dots in one row.
					goodsTypelist.clear();
					dotLayout.removeAllViewsInLayout();
					// The first element of the reply's "list" array is itself the whole page list.
					List list = (List) msg.getData().getParcelableArrayList("list").get(0);
					goodsTypelist.addAll(list);
					// A new adapter is built instead of calling notify, because the constructor
					// rebuilds pageGridViews and the dots from the new pages.
					mGridViewPagerAdapter = new GridViewPagerAdapter(GoodsIndexActivity.this, goodsTypelist);
					mGridViewPager.setAdapter(mGridViewPagerAdapter);
				} else {

					tem_listdate.clear();
					tem_listdate = (ArrayList) msg.getData().getParcelableArrayList("list")
							.get(0);

					// An empty goods reply leaves the list unchanged, but the refresh still
					// completes below.
					if (tem_listdate.size() > 0) {
						if (!isUp) {
							goodsList.clear();
						}
						goodsList.addAll(tem_listdate);
						mAdapter.notifyDataSetChanged();
					}
					mPullRefreshScrollView.onRefreshComplete();
				}
				break;
			case 5: {
				int page = (Integer) msg.obj;
				mTopViewPager.setCurrentItem(page);

				break;
			}
			case GoodsAPI.SUCCESS_1:
				try {
					ArrayList<String> typeData = (ArrayList) msg.getData().getParcelableArrayList("list").get(0);

					// The default "none" does not match the server marker on a first run, so the
					// categories are fetched then.
					String strRandomNum = sp.getString("GOODSTYPE_RANDOMNUM",
							"none");
					if (!typeData.get(0).toString().equals(strRandomNum)) {
						strRandomNum = typeData.get(0).toString();
						SharedPreferences.Editor editor = sp.edit();
						editor.putString("GOODSTYPE_RANDOMNUM", strRandomNum);
						editor.commit();

						Log.i("tag", "更新");
						get_GoodsAllType(
								GoodsIndexActivity.this,
								"http://shop-api.example/interface/GoodsTypeAPI.ashx?action=GetGoodsTypeList",
								goodsTypeParams, "0", new Messenger(handler));
					}

				} catch (Exception e) {
				}
				break;
			case ADAPI.AD_LIST_API:
				try {
					// The fixed no-data text hides the whole ad layout and leaves the cached ads
					// untouched.
					if (msg.obj.toString().equals("暂无更多数据")) {						
					    adLayout.setVisibility(View.GONE);
						} else {
							 final ArrayList<ADModel> alADCacheData= new ArrayList<ADModel>();	
						// The clear marker text deletes the cached ADTypeID "2" rows before they
						// are read back.
						if(msg.obj.toString().equals("清空")){
							RuntimeExceptionDao<ADModel, String> dao = getHelper()
									.get_ad_list();
							dao.delete(dao.queryForEq("ADTypeID", "2"));
						}
						ArrayList<ADModel> tempADCacheData = (ArrayList<ADModel>)getHelper().get_ad_list().queryForEq("ADTypeID", "2");
						if(tempADCacheData.size()>0){
							RelativeLayout rlAD = (RelativeLayout) findViewById(R.id.rlAD);
							rlAD.setVisibility(View.VISIBLE);
							alADCacheData.clear();
							alADCacheData.addAll(tempADCacheData);
							
							adImageURL = new String[alADCacheData.size()];
							adTitle = new String[alADCacheData.size()];
							for(int i=0;i<alADCacheData.size();i++){
								adImageURL[i]=alADCacheData.get(i).getImgUrl();
								adTitle[i]=alADCacheData.get(i).getADName();
	
							}
							adgallery.start(getApplicationContext(), adImageURL, new int[] {}, 3000, ovalLayout, R.drawable.dot_focused,R.drawable.dot_normal, txtADTitle, adTitle);
							adgallery.setMyOnItemClickListener(new MyAdGallery.MyOnItemClickListener() {
	
								@Override
								public void onItemClick(int curIndex) {			
									
									// alADCacheData is final so this listener can read it;
									// curIndex follows the order of the arrays built above.
									LinkTo=alADCacheData.get(curIndex).getLinkTo();
									LinkUrl=alADCacheData.get(curIndex).getLinkUrl();
									getADClickResult(alADCacheData.get(curIndex).getID(),alADCacheData.get(curIndex).getADName());
								}
							});
						}else{
							RelativeLayout rlAD = (RelativeLayout) findViewById(R.id.rlAD);
							rlAD.setVisibility(View.GONE);
						}
				}
					
				} catch (Exception e) {
				}
				break;
			case ADAPI.AD_COMPARE_API:
				try {
					//解析出缓存标记数据
					ArrayList<String> adData= (ArrayList) msg.getData().getParcelableArrayList("list").get(0);

					if (msg.obj.toString().equals("暂无更多数据")) {						
												} else {
						//与本地进行比较是否重新读取广告
						String strRandomNum =sp.getString("SPGRANDOMNUM", "none");
						// A changed marker is stored and the ads are fetched again; an equal
						// marker rebinds the cached ads without a request.
						if(!adData.get(0).toString().equals(strRandomNum)){
							strRandomNum=adData.get(0).toString();
							
							//写入缓存标记
						    SharedPreferences.Editor editor = sp.edit();
						    editor.putString("SPGRANDOMNUM", strRandomNum);
						    editor.commit();
						    //重新获取广告数据
						    getDataByADType();
						}else{
					
							//如果缓存标记相等,绑定缓存数据
						    bindADCacheData();
						}
						
					}
				} catch (Exception e) {
				}
				break;
			case ADAPI.AD_CLICK_COUNT_API:
				
				Intent intent=null;
				try {				
					// LinkTo "1" treats the second comma field of LinkUrl as a goods id. Any other
					// value treats the fields as category id and name: for example, "12,Shoes"
					// opens the list with GoodsType "12" and GoodsTypeName "Shoes". A LinkUrl with
					// too few fields throws, and the catch swallows it, so nothing opens.
					if(LinkTo.equals("1")){
						String[] LinkUrls= LinkUrl.split(",");
						String GoodsID = LinkUrls[1];
						
						intent = new Intent(GoodsIndexActivity.this,GoodsDetailActivity.class);
						intent.putExtra("goodsId", GoodsID);
						startActivity(intent);				 
	
					}else{	
					String[] LinkUrls= LinkUrl.split(",");
					String GoodsType = LinkUrls[0];
					String GoodsTypeName = LinkUrls[1];
					
					intent = new Intent(GoodsIndexActivity.this,GoodsListActivity.class);
					intent.putExtra("type", "goods");
					intent.putExtra("GoodsType", GoodsType);
					intent.putExtra("GoodsTypeName", GoodsTypeName);
					startActivity(intent);
				}												
			    } catch (Exception e) {
				}
				
				break;
			case ADAPI.AD_GET_ERROR:
				//绑定广告信息
		        bindADCacheData();
				break;
			case GoodsAPI.UNSUCCESS:
				mPullRefreshScrollView.onRefreshComplete();

				break;
			default:
				break;
			}
		};
	};

	/**
	 * Prebuilds one page view per entry of list into the shared pageGridViews. instantiateItem
	 * attaches the page and binds a GridView of that page's category keys.
	 */
	private class GridViewPagerAdapter extends PagerAdapter {
		private Context mContext;
		private ImageDownloader mImageDownloader;
        private LayoutInflater mInflater;
		private  List list;
        
		/**
		 * The constructor clears the shared pageGridViews and inflates one page and one dot per
		 * entry of list. Only the newest adapter's pages exist, so an older adapter must not stay
		 * attached.
		 */
		public GridViewPagerAdapter(Context context, List list) {
			mContext = context;
			this.list = list;
			pageGridViews.clear();
			if (mInflater == null) {
				mInflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			}
			if (list != null) {


			for (int i = 0; i < list.size(); i++) {
				View view = mInflater.inflate(
						R.layout.goodsindex_type_viewpager, null);
				pageGridViews.add(view);
				// One dot per page, in page order. The first page's dot starts disabled, which
				// marks it as current in dot_selector.
				ImageView image = new ImageView(mContext);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						20, 20);
				params.setMargins(5, 0, 5, 0);
				image.setBackgroundResource(R.drawable.dot_selector);
				dotLayout.addView(image, params);
				if (i == 0) {
					image.setEnabled(false);
				}
			}
			}
			Log.i("tag", "0msg");
		}

		@Override
		public int getCount() {
			// The count comes from the shared pageGridViews, which the newest adapter's
			// constructor filled.
			return pageGridViews != null ? pageGridViews.size() : 0;
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes the ViewPager drop every page and instantiate it again whenever
			// the adapter is notified.
			return POSITION_NONE;
		}

		@Override
		public void destroyItem(View arg0, int arg1, Object arg2) {
			((ViewPager) arg0).removeView((View) arg2);
		}

		@Override
		public Object instantiateItem(View arg0, int arg1) {

			((ViewPager) arg0).addView(pageGridViews.get(arg1));
			
			
			// The grid adapter and click listener are rebuilt each time a page is attached again.
			GridView goodsindex_gridview = (GridView) pageGridViews.get(arg1).findViewById(R.id.goodsindex_gridview);
			LinkedHashMap<GoodsTypeModel, List<GoodsTypeModel>> map= new LinkedHashMap<GoodsTypeModel, List<GoodsTypeModel>>();
		     map=(LinkedHashMap<GoodsTypeModel, List<GoodsTypeModel>>) list.get(arg1);
		     
		     // A LinkedHashMap keeps the keys in insertion order, so the grid shows the categories
		     // in query order.
		     Set set=map.keySet();
		     Iterator it = set.iterator();
		     List<GoodsTypeModel> mList = new ArrayList<GoodsTypeModel>();
		     while (it.hasNext()) {
		    	 Object key = it.next();
		    	 GoodsTypeModel typeModel = (GoodsTypeModel)key ;
		    	 mList.add((GoodsTypeModel)key);
					Log.e("tag", typeModel.getID()+"-11111--"+typeModel.getGoodsTypeName());
		     }
		 	GridViewAdapter adapter = new GridViewAdapter(mContext, mList);
			goodsindex_gridview.setAdapter(adapter);
		 	//设置GridView点击事件
			 goodsindex_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					
					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1, final int arg2,
							long arg3) {
						Animation animation = AnimationUtils.loadAnimation(
								mContext, R.anim.goodsfood);
						arg1.startAnimation(animation);

						animation.setAnimationListener(new Animation.AnimationListener() {

							@Override
							public void onAnimationStart(Animation animation) {

							}

							@Override
							public void onAnimationRepeat(Animation animation) {

							}

							@Override
							public void onAnimationEnd(Animation animation) {
								Intent intent = new Intent(mContext,
										GoodsListActivity.class);
								intent.putExtra("type", "goods");
								// pos is the category's overall index across pages: for example,
								// page 1 (the second page) and item 3 give 1*8+3 = 11.
								intent.putExtra("pos", mGridViewPager.getCurrentItem() * 8 + arg2);
								String id = mList.get(arg2).getID();
								intent.putExtra("GoodsType", id);
								intent.putExtra("GoodsTypeName",mList.get(arg2).getGoodsTypeName());
								startActivity(intent);
							}
						});
					}
				});
			return pageGridViews.get(arg1);
		}

		@Override
		public void restoreState(Parcelable arg0, ClassLoader arg1) {
			
		}

		@Override
		public Parcelable saveState() {
			return null;
		}

		@Override
		public void startUpdate(View arg0) {
		}

		@Override
		public void finishUpdate(View arg0) {
			
		}
	}

	class GridViewAdapter extends BaseAdapter {
		private List<GoodsTypeModel> list;
		private Context context;

		GridViewAdapter(Context context, List<GoodsTypeModel> list) {
			this.context = context;
			this.list = list;
		}

		@Override
		public int getCount() {
			// Returns list.size() in both cases.
			return list.isEmpty() ? 0 : list.size();
		}

		@Override
		public Object getItem(int item) {
			return list.get(item);
		}

		@Override
		public long getItemId(int id) {
			return id;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			GridViewTypeHolder holder;
			// Inflated views keep their holder in the tag, so recycled grid cells skip
			// findViewById.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.goodsindex_type_gridview_item, null);
				holder = new GridViewTypeHolder();

				holder.gridview_type_img = (ImageView) convertView
						.findViewById(R.id.gridview_type_img);
				holder.gridview_type_tv = (TextView) convertView
						.findViewById(R.id.gridview_type_tv);
				convertView.setTag(holder);
			} else {
                  holder = (GridViewTypeHolder) convertView.getTag();
			}
			GoodsTypeModel model = list.get(position);
			// The icon loads asynchronously through the shared ImageLoader, using the app's common
			// display options.
			ImageLoader.getInstance().displayImage(model.getTypeIcon(),holder.gridview_type_img, 
					MyImageLoader.option());
			holder.gridview_type_tv.setText(model.getGoodsTypeName());

			return convertView;
		}
	}
	@Override
	public void onClick(View v) {
		// The superclass gets the click first; the cases below handle the footer and the two popup
		// items.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.goodsindex_food_more:
			Intent intent = new Intent(mContext, GoodsListActivity.class);
			// The footer opens the goods list with "index" as its type and the all-category
			// values, GoodsType "0" and position 0.
			intent.putExtra("type", "index");
			intent.putExtra("pos", 0);
			intent.putExtra("GoodsType", "0");
			intent.putExtra("GoodsTypeName", "全部");
			startActivity(intent);
			break;
		case R.id.popu_goodsindex_tv2:
			UserInfoModel userInfo = Assistant.getUserInfoByOrm(this);
			// The order manager needs the stored user's GUID; without a user the login screen
			// opens instead.
			if(userInfo!=null){
				Intent intent3 = new Intent(this, OrderManagerActivity.class);
				intent3.putExtra("UserGUID", userInfo.getUserGUID());
				startActivity(intent3);
			}else{
				Intent intent3 = new Intent(this, LoginActivity.class);
				startActivity(intent3);
			}
			pwpl.dismiss();
			break;
		case R.id.popu_goodsindex_tv1:
			Intent intent4 = new Intent(this, GoodsCaptureActivity.class);
			startActivity(intent4);
			pwpl.dismiss();
			break;
		}
	}
	/**
	 * Collects device, display, network and carrier values and posts them as an ad click
	 * statistic. Navigation to the ad target happens only when the AD_CLICK_COUNT_API reply
	 * arrives, so an exception here, which is swallowed, means nothing opens.
	 */
	@SuppressLint("NewApi")
	public void getADClickResult(String ID,String ADName){		
		DeviceCommonInfoByActivity device= new DeviceCommonInfoByActivity();
		try {
			String URL ="http://shop-api.example/interface/StatisticsAPI.ashx?action=InsertADStatistics";
			String OPType= "1";
			String OPID= ID;
			String OPName= ADName;
			String UserGUID= "00000000-0000-0000-0000-000000000000";
			try {
				// If the user lookup throws or returns an empty GUID, the fixed default GUID is
				// sent.
				UserGUID=Assistant.getUserInfoByOrm(this).getUserGUID();
			} catch (Exception e) {
			}
			if(UserGUID.length()<1){
				UserGUID="00000000-0000-0000-0000-000000000000";
			}
			// Spaces are stripped from the device name before sending.
			String Device= device.getDevice().replaceAll(" ", "");
			String System=device.getDeviceVERSION();
			WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
		    Point size = new Point();
		    Display display = wm.getDefaultDisplay();

		    /* 新API的得到屏幕的方法 */
		    display.getSize(size);
		    int width = size.x;
		    int height = size.y;
			// Sent as "width*height", for example "1080*1920".
			String Resolution=width+"*"+height;
			//获取网络类型
			ConnectivityManager cm =  
		            (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE); 
			NetworkInfo info = cm.getActiveNetworkInfo();
			String Network;
			// Network is "1" for Wi-Fi and "2" for any other active network type.
			if(info.getType() == ConnectivityManager.TYPE_WIFI)
			{
				//WiFi
				Network="1";
			} else
			{
				//非WiFi
				Network="2";
			}
			//获取运营商
			String CarrierOperator ="0";
			TelephonyManager tm=(TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
			
			// Three IMSI prefix groups map to carrier codes "1", "2" and "3". A null IMSI or any
			// other prefix leaves the code at "0".
			String imsi=tm.getSubscriberId();
		    if (imsi != null) {  
		        if (imsi.startsWith("46000") || imsi.startsWith("46002")) { 
		        	//中国移动
		        	CarrierOperator="1";
		            } else if (imsi.startsWith("46001")) {  
		            	//中国联通
		        	CarrierOperator="2";  
		            } else if (imsi.startsWith("46003")) {  
		            	//中国电信
		        	CarrierOperator="3";  		            
		        	}  
		    }
			String sign="1";
			String StID="0";
			get_ad_click(this,URL,OPType,OPID, OPName, UserGUID,Device,System,Resolution,Network, CarrierOperator, StID, sign, new Messenger(handler));
		} catch (Exception e) {
		}
	}
	}
