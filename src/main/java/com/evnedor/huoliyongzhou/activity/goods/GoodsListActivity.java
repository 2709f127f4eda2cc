/*
 * Shows a filterable, pull-to-refresh list of goods whose request endpoint depends on the launch
 * mode held in type. The mode is "producters", "index" or anything else, and every request reports
 * back to mHandler through a Messenger. The three filter views under expandTabView change
 * goodsArea, goodsType and ALL, or showOrder, and then start a fresh first-page load. Pull-down
 * and the reload overlay reset pullStatic to 1 and num to 10 so the handler replaces the list.
 * Pull-up sets pullStatic to 0 and sends num as an offset so the handler appends. The handler
 * swaps the adapter between producer layout (type 0) and goods layout (type 1).
 */
package com.evnedor.huoliyongzhou.activity.goods;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.activity.goods.order.OrderManagerActivity;
import com.evnedor.huoliyongzhou.activity.goods.popu.ExpandTabView;
import com.evnedor.huoliyongzhou.activity.goods.popu.LeftFilterView;
import com.evnedor.huoliyongzhou.activity.goods.popu.MiddleFilterView;
import com.evnedor.huoliyongzhou.activity.goods.popu.RightFilterView;
import com.evnedor.huoliyongzhou.activity.saoyisao.GoodsCaptureActivity;
import com.evnedor.huoliyongzhou.adapter.goods.GoodsTypeGoodsListAdapter;
import com.evnedor.huoliyongzhou.base.BaseActivity;
import com.evnedor.huoliyongzhou.base.GoodsAPI;
import com.evnedor.huoliyongzhou.db.goods.GoodsAreaListModel;
import com.evnedor.huoliyongzhou.db.goods.GoodsListModel;
import com.evnedor.huoliyongzhou.db.goods.GoodsTypeModel;
import com.evnedor.huoliyongzhou.db.news.UserInfoModel;
import com.evnedor.huoliyongzhou.setting.LoginActivity;
import com.evnedor.huoliyongzhou.util.Assistant;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.field.DataType;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class GoodsListActivity extends BaseActivity implements View.OnClickListener{
	private ExpandTabView expandTabView;
	private LeftFilterView viewLeft;
	private MiddleFilterView viewMiddle;
	private RightFilterView viewRight;
	private PullToRefreshListView mListView;
	private GoodsTypeGoodsListAdapter goodsListAdapter;
	private FrameLayout onclick_reload;
	/**
	 * Per-item maps shown alongside productersList in producer mode; only producer responses add
	 * to it, but every replacing load clears it.
	 */
	private List<HashMap> listMap = new ArrayList<HashMap>();
	/**
	 * Backing list shared with goodsListAdapter in both modes; the handler clears or appends to it
	 * in place, and item clicks index into it.
	 */
	private List<GoodsListModel> productersList = new ArrayList<GoodsListModel>();
	/**
	 * Holds only the most recent page received in goods mode; it is reassigned on each response,
	 * not accumulated.
	 */
	private List<GoodsListModel> listdate = new ArrayList<GoodsListModel>();
	private String goodsType = "0";  //商品分类--传递过来
	private String goodsArea = "0";  //地区---默认不分区
	private String showOrder = "5";  //排序方式
	private String ALL="0";     //父级分类Id
	/**
	 * Offset sent with the next pull-up request. It starts at 10 because the first page is 10
	 * items, grows by 10 per pull-up and returns to 10 on any refresh or filter change.
	 */
	private int num = 10 ;
	private String goodsTypeName="全部分类";
	private int TYPE = 1;
	private RelativeLayout goodslist_search;//搜索
	/**
	 * 1 means the next successful response replaces the list (refresh or filter change); 0 means
	 * it is appended (pull-up).
	 */
	private int pullStatic=1;
	private ImageButton goodslist_more;
	private PopupWindow pwpl;
	/**
	 * Index of the category to preselect in the middle filter, taken from the launch intent and
	 * defaulting to 0.
	 */
	private int pos = 0;
	private ImageButton command_return = null;
	
	private ImageView reload_btn;
	private AnimationDrawable animationDrawable;
	
	/**
	 * Order here fixes the tab positions: category view at 0, area view at 1, sort view at 2;
	 * getPositon and the setTitle calls depend on it.
	 */
	private ArrayList<View> mViewArray = new ArrayList<View>();
	private PopuViewHolder holder = null;
	/**
	 * Launch mode from the intent; filter listeners may later rewrite it to "goods" or
	 * "producters" inside their delayed runnables.
	 */
	private String type;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goodslist);
		
		// Order matters: initView builds the filter views and expandTabView that initVaule and
		// initListener use, and initListView creates the overlay and animation that the listeners
		// later start and show.
		initView();
		initpwpl();
		initListView();
		initVaule();
		initListener();
		
	}
	
	/**
	 * Sets up the loading overlay, fires the first request for the launch mode, and wires
	 * pull-down (replace) and pull-up (append) handlers onto the same adapter.
	 */
	private void initListView() {
		mListView = (PullToRefreshListView)findViewById(R.id.dt_standard_goodstype_goodslist_listview);
		onclick_reload = (FrameLayout) findViewById(R.id.dt_standard_goodstype_goodslist_bgloading);
		reload_btn = (ImageView)findViewById(R.id.reload_btn);
		reload_btn.setImageDrawable(getResources().getDrawable(R.drawable.progress_round));
		// The overlay's drawable is an AnimationDrawable; this cast assumes
		// R.drawable.progress_round is an animation list.
		animationDrawable = (AnimationDrawable) reload_btn.getDrawable();
		animationDrawable.start();
		// Tapping the overlay retries a first-page load after 500 ms, reading the current filter
		// fields at run time; the "index" path always sends sort "5" rather than showOrder.
		onclick_reload.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				pullStatic = 1 ;
				num=10;
				// The launch intent must carry a non-null "type" extra, because equalsIgnoreCase
				// is called on this field here and in every listener.
				if(type.equalsIgnoreCase("index")){
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							get_GoodsIndexMore(GoodsListActivity.this, "http://goods.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexListForAllGoodsByAreaAndShowOrders", "10", "0", goodsArea, "5",
									"1", new Messenger(mHandler));
						}
					}, 500L);
				}else if(type.equalsIgnoreCase("producters")){
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							get_GoodsType_GoodsList(GoodsListActivity.this, "http://goods.example/interface/GoodsListAPI.ashx?action=GetGoodsList", "10",
									goodsArea, goodsType,"0", "1", ALL, showOrder, "DOWN", new Messenger(mHandler));
						}
					}, 500L);
					
				}else{
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							get_GoodsList(GoodsListActivity.this, "http://goods.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexList", "10", "0", goodsType,
									ALL, goodsArea, showOrder, "1", "DOWN", new Messenger(mHandler));
						}
					}, 500L);
				}
				onclick_reload.setVisibility(View.VISIBLE);
				reload_btn.setImageDrawable(getResources().getDrawable(R.drawable.progress_round));
				// AnimationDrawable.start does nothing while already running, so stopping first
				// makes the spinner replay from its first frame.
				animationDrawable.stop();
				animationDrawable.start();
			}
		});
		animationDrawable.start();
		
		// Read after the reload listener is registered; that listener reads type only when tapped,
		// so the order is harmless.
		type = getIntent().getStringExtra("type");
		// 根据 type 加载首页商品列表或全部商品列表
		if(type.equalsIgnoreCase("goods")){
			get_GoodsList(GoodsListActivity.this, "http://goods.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexList", "10", "0", goodsType,
					ALL, goodsArea, showOrder, "1", "DOWN", new Messenger(mHandler));
		}else if(type.equalsIgnoreCase("producters")){
			get_GoodsType_GoodsList(GoodsListActivity.this, "http://goods.example/interface/GoodsListAPI.ashx?action=GetGoodsList", "10",
					goodsArea, goodsType,"0", "1", ALL, showOrder, "DOWN", new Messenger(mHandler));
		}else{
			get_GoodsIndexMore(GoodsListActivity.this, "http://goods.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexListForAllGoodsByAreaAndShowOrders", "10", "0", goodsArea, "5",
						"1", new Messenger(mHandler));
		}
		// The adapter holds productersList and listMap themselves, so handler changes appear after
		// notifyDataSetChanged; it starts in goods layout (type 1).
		goodsListAdapter = new GoodsTypeGoodsListAdapter(getApplication(), productersList, listMap);
		goodsListAdapter.setType(1);
		
		
		mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			// 下拉时，重新加载数据
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				mHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						// Resetting here makes the handler replace the list; for types other than
						// "index" and "producters", a pull-down uses the GetGoodsIndexList
						// endpoint.
						pullStatic = 1 ;
						num=10;
						if(type.equalsIgnoreCase("index")){
							get_GoodsIndexMore(GoodsListActivity.this, "http://goods.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexListForAllGoodsByAreaAndShowOrders", "10", "0", goodsArea, showOrder, "1",
									new Messenger(mHandler));
						}else if(type.equalsIgnoreCase("producters")){
							get_GoodsType_GoodsList(GoodsListActivity.this, "http://goods.example/interface/GoodsListAPI.ashx?action=GetGoodsList", "10",
									goodsArea, goodsType,"0", "1", ALL, showOrder, "DOWN", new Messenger(mHandler));
						}else{
							get_GoodsList(GoodsListActivity.this, "http://goods.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexList", "10", "0", goodsType,
									ALL, goodsArea, showOrder, "1", "DOWN", new Messenger(mHandler));
						}
					}
				}, 500L);
			}

			// 上拉，加载更多
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				mHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						// Marks the coming response as an append, so the handler keeps the
						// existing rows.
						pullStatic=0;
						if(type.equalsIgnoreCase("index")){
							get_GoodsIndexMore_UP(GoodsListActivity.this, "http://goods.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexListShangLaForAllGoodsByAreaAndShowOrders", "10", String.valueOf(num), "0", goodsArea, showOrder,
									"1", new Messenger(mHandler));
						}else if(type.equalsIgnoreCase("producters")){
							get_GoodsType_GoodsList_UP(GoodsListActivity.this, "http://goods.example/interface/GoodsListAPI.ashx?action=GetGoodsListShangla", "10", 
									String.valueOf(num), goodsArea,goodsType, "0", "1", ALL, showOrder, "UP", new Messenger(mHandler));
						}else{
							get_GoodsList_Shangla(GoodsListActivity.this, "http://goods.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexListShangLa", "10", String.valueOf(num), "0", goodsType,
									ALL, goodsArea, showOrder, "1", "UP", new Messenger(mHandler));
						}
						// Incremented right after the request is sent, e.g. the first pull-up
						// sends offset 10 and leaves num at 20, the second sends 20 and leaves 30.
						num= num + 10;
					}
				}, 1000L);
			}
		});
		
		ListView actualListView = mListView.getRefreshableView();
		 actualListView.setAdapter(goodsListAdapter);
		 // BOTH enables pull-down and pull-up, which invoke the two callbacks registered above.
		 mListView.setMode(PullToRefreshBase.Mode.BOTH);// 设置刷新模式
		actualListView.setOnItemClickListener(new GoodsOnItemListener());
	}
	
	private void initView() {
		
		Intent intent = this.getIntent();
		// Replaces the default "0"; getStringExtra yields null when the extra is absent, and
		// initVaule then skips its name lookup.
		goodsType = intent.getStringExtra("GoodsType");
		//指定分类栏
		pos = intent.getIntExtra("pos", 0);
		//搜索
		goodslist_search = (RelativeLayout) findViewById(R.id.goodslist_search);
		goodslist_search.setOnClickListener(this);
	
		expandTabView = (ExpandTabView) findViewById(R.id.expandtab_view);
		// Area choices come from the local ORMLite table, not from the network.
		List<GoodsAreaListModel> areaList = getHelper().get_goods_area_list().queryForAll();
		viewLeft = new LeftFilterView(this, areaList);
		viewMiddle = new MiddleFilterView(this, getGoodsType(), pos);
		List<String> showOrderList=new ArrayList<String>();
		showOrderList.add("评　价");
		showOrderList.add("人　气");
		showOrderList.add("价格最低");
		showOrderList.add("价格最高");
		showOrderList.add("今日新单");
		showOrderList.add("距离最近");
		// Sort labels are shown in this order; the sort code for each is produced by
		// RightFilterView and arrives as sortOrder in its listener.
		viewRight = new RightFilterView(this, showOrderList);
		
		command_return = (ImageButton) findViewById(R.id.goodslist_return);
		command_return.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	
	private void initpwpl() {
		// 弹出更多
		View v = this.getLayoutInflater().inflate(R.layout.popu_goodsindex_more, null);
		// Popup offering scan and order management, opened from the "more" button.
		pwpl = new PopupWindow(v, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
		pwpl.setFocusable(true);// 必须是true popwindow才能获取焦点
		// A non-null background lets the focusable popup close on outside touches and the back
		// key.
		pwpl.setBackgroundDrawable(new BitmapDrawable());

		// 更多
		goodslist_more = (ImageButton) findViewById(R.id.goodslist_more);
		goodslist_more.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Opens on ACTION_DOWN; returning false leaves the event unconsumed so the button
				// still gets its normal touch handling.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					pwpl.showAsDropDown(goodslist_more);

				}
				return false;
			}
		});

		holder = new PopuViewHolder();
		holder.popu_goodsindex_tv1 = (TextView) v.findViewById(R.id.popu_goodsindex_tv1);
		holder.popu_goodsindex_tv2 = (TextView) v.findViewById(R.id.popu_goodsindex_tv2);
		holder.popu_goodsindex_tv1.setOnClickListener(this);
		holder.popu_goodsindex_tv2.setOnClickListener(this);
	}

	// 获取分类
		private List getGoodsType() {
			// Returns a one-element list holding a LinkedHashMap from each top-level type
			// (ParentID "0") to its child types, in the order the parent query returns them.
			List array = new ArrayList<>();
			LinkedHashMap<GoodsTypeModel, List<GoodsTypeModel>> map = new LinkedHashMap<>();
			List<GoodsTypeModel> list = null;
			RuntimeExceptionDao<GoodsTypeModel, String> goods_type_dao = getHelper().get_goods_type();
			try {
				List<GoodsTypeModel> parentTypeList = goods_type_dao.queryBuilder().where().eq("ParentID", "0").query();
				for (int i = 0; i < parentTypeList.size(); i++) {
					// One query per parent, so N parents cost N+1 queries; a parent with no
					// children maps to an empty list.
					list = goods_type_dao.queryBuilder().where().eq("ParentID", parentTypeList.get(i).getID()).query();
					map.put(parentTypeList.get(i), list);
				}

			} catch (SQLException e) {
				// On SQLException the map keeps whichever parents were added before the failure
				// and is still returned.
				e.printStackTrace();
			}
			array.add(map);
			return array;
		}
	
	

	@Override
	public void onClick(View v) {
		// Handles the search bar and both popup entries; the popup is dismissed only after a popup
		// entry starts its activity.
		switch (v.getId()) {
		case R.id.goodslist_search:// 搜索
			Intent intent = new Intent();
			intent.setClass(this, GoodsSearchActivity.class);
			startActivity(intent);
			break;
		// 扫一扫
		case R.id.popu_goodsindex_tv1:
			Intent intent1 = new Intent(this, GoodsCaptureActivity.class);
			startActivity(intent1);
			pwpl.dismiss();
			break;
		case R.id.popu_goodsindex_tv2:
			// A stored user opens order management with that user's GUID; otherwise the login
			// screen opens instead.
			UserInfoModel userInfoModel = Assistant.getUserInfoByOrm(this);
			if (userInfoModel != null) {
				Intent intent3 = new Intent(this, OrderManagerActivity.class);
				intent3.putExtra("UserGUID", userInfoModel.getUserGUID());
				startActivity(intent3);
			} else {
				Intent intent3 = new Intent(this, LoginActivity.class);
				startActivity(intent3);
			}
			pwpl.dismiss();
			break;
		default:
			break;
		}

	}
	
	private void initVaule() {
		
		mViewArray.add(viewMiddle);
		mViewArray.add(viewLeft);
		mViewArray.add(viewRight);
		ArrayList<String> mTextArray = new ArrayList<String>(); 
		mTextArray.add("全部分类");
		mTextArray.add("全城");
		mTextArray.add("智能排序");
		expandTabView.setValue(mTextArray, mViewArray);
		try {
			RuntimeExceptionDao<GoodsTypeModel, String> goods_type_dao = getHelper().get_goods_type();
			String sql = "select GoodsTypeName  from GoodsTypeModel where ID = ?";
			// With no category id the lookup is skipped and the title stays "全部分类"; if several
			// rows matched, the last one would win.
			if (goodsType != null) {
				GenericRawResults<Object[]> rawResults =
						goods_type_dao.queryRaw(sql,
						        new DataType[] { DataType.STRING }, goodsType);
				for (Object[] resultArray : rawResults) {
					goodsTypeName =(String) resultArray[0];
				}
				// Closing the raw results releases the underlying database cursor.
				rawResults.close();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// Titles are set by position, matching the mViewArray order: 0 category, 1 area, 2 sort.
		expandTabView.setTitle(goodsTypeName, 0);
		expandTabView.setTitle("全城", 1);
		expandTabView.setTitle("智能排序", 2);
	}
	
	private void initListener() {
		// 区县
		viewLeft.setOnSelectListener(new LeftFilterView.OnSelectListener() {

			@Override
			public void getValue(final String areaId, String showText) {
				// Closes the open dropdown and updates the area tab title before the new area is
				// stored.
				onRefresh(viewLeft, showText);
				goodsArea = areaId;
				num=10;
				pullStatic=1;
				//重新加载数据
				animationDrawable.start();
				onclick_reload.setVisibility(View.VISIBLE);
				// Outside producer mode the area change always loads GetGoodsIndexList, including
				// when type is "index", though type itself is unchanged.
				if (type.equalsIgnoreCase("producters")) {
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							get_GoodsType_GoodsList(GoodsListActivity.this, "http://goods.example/interface/GoodsListAPI.ashx?action=GetGoodsList", "10",
									goodsArea, goodsType,"0", "1", ALL, showOrder, "DOWN", new Messenger(mHandler));
						}
					}, 500L);
					
				}else{
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							get_GoodsList(GoodsListActivity.this, "http://goods.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexList", "10", "0", goodsType,
									ALL, goodsArea, showOrder, "1", "DOWN", new Messenger(mHandler));
						}
					}, 500L);
				}
			}
		});
		// 分类
		viewMiddle.setOnSelectListener(new MiddleFilterView.OnItemSelectListener() {

			@Override
			public void getValue(final String showID, String showString,String ALL) {
				onRefresh(viewMiddle ,showString );
				// The parameter ALL shadows the field, so the field is written and later read
				// through GoodsListActivity.this.
				GoodsListActivity.this.ALL = ALL ;
				goodsType = showID;
				num =10;
				pullStatic=1;
				
				animationDrawable.start();
				onclick_reload.setVisibility(View.VISIBLE);
				
				Log.i("tag", ALL);
				if (type.equalsIgnoreCase("producters")) {
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							get_GoodsType_GoodsList(GoodsListActivity.this, "http://goods.example/interface/GoodsListAPI.ashx?action=GetGoodsList", "10",
									goodsArea, goodsType,"0", "1", GoodsListActivity.this.ALL, showOrder, "DOWN", new Messenger(mHandler));
						}
					}, 500L);
				}else{
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							// Switches the mode to "goods" when the runnable runs, so later
							// pull-down, pull-up and overlay reloads use the GetGoodsIndexList
							// endpoints.
							type = "goods";
							get_GoodsList(GoodsListActivity.this, "http://goods.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexList", "10", "0", goodsType,
									GoodsListActivity.this.ALL, goodsArea, showOrder, "1", "DOWN", new Messenger(mHandler));
						}
					}, 500L);
				}
			}
		});
		
		viewRight.setOnSelectListener(new RightFilterView.OnSelectListener() {
			@Override
			public void getValue(final String sortOrder, String showText) {
				// Stored before the delayed request, so the runnable sends the newly chosen sort
				// code.
				showOrder = sortOrder;
				num=10;
				pullStatic=1;
				
				animationDrawable.start();
				
				onclick_reload.setVisibility(View.VISIBLE);
				
				onRefresh(viewRight, showText);
				// Sort value "6" moves any mode to the producers endpoint.
				if(showOrder.equalsIgnoreCase("6")){
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							// Sort "6" puts the screen into producer mode, and the handler then
							// switches the adapter to producer layout.
							type = "producters";
							get_GoodsType_GoodsList(GoodsListActivity.this, "http://goods.example/interface/GoodsListAPI.ashx?action=GetGoodsList", "10",
									goodsArea,goodsType, "0", "1", ALL, showOrder, "DOWN", new Messenger(mHandler));
						}
					}, 500L);
					
				}else{
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							// Any other sort leaves producer mode, while "index" and other goods
							// types keep their value.
							if(type.equalsIgnoreCase("producters")){
								type = "goods";
							}
							get_GoodsList(GoodsListActivity.this, "http://goods.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexList", "10", "0", goodsType,
									ALL, goodsArea, showOrder, "1", "DOWN", new Messenger(mHandler));
						}
					}, 500L);
				}
			}
		});
		
	}

	/**
	 * Collapses the open filter dropdown and updates the title of the tab that owns view when the
	 * chosen text differs.
	 */
	private void onRefresh(View view, String showText) {
		expandTabView.onPressBack();
		int position = getPositon(view);
		if (position >= 0 && !expandTabView.getTitle(position).equals(showText)) {
			expandTabView.setTitle(showText, position);
		}
	}

	/**
	 * Uses identity comparison against mViewArray and returns -1 when view is not one of the three
	 * filter views, which makes onRefresh skip the title update.
	 */
	private int getPositon(View tView) {
		for (int i = 0; i < mViewArray.size(); i++) {
			if (mViewArray.get(i) == tView) {
				return i;
			} 
		} 
		return -1;
	} 
	
	@Override
	public void onBackPressed() {
		// Back first collapses an open filter dropdown; the activity finishes only when
		// onPressBack returns false.
		if (!expandTabView.onPressBack()) {
			finish();
		}
	}

	
	/**
	 * Receives results from every request; the shared pullStatic decides replace or append, and
	 * type, read at delivery time, decides how the payload is unpacked.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case GoodsAPI.SUCCESS:
				// A SUCCESS whose arg1 equals GoodsAPI.ARG0 leaves the list untouched and only
				// ends the refresh indicator.
				if (msg.arg1 != GoodsAPI.ARG0) {
					animationDrawable.stop();
					onclick_reload.setVisibility(View.GONE);
					if(type.equalsIgnoreCase("producters")){
						goodsListAdapter.setType(0);
						if (pullStatic == 1) {
							productersList.clear();
							listMap.clear();
						}
						// In producer mode the bundle's "list" element 0 is itself a list: index 0
						// holds the goods rows and index 1 the per-item maps.
						List list = (List) msg.getData().getParcelableArrayList("list").get(0);
						productersList.addAll((List)list.get(0));
						listMap.addAll((List)list.get(1));
					}else{
						goodsListAdapter.setType(1);
						if (pullStatic == 1) {
							productersList.clear();
							listMap.clear();
						}
						// In goods mode element 0 is the page of GoodsListModel rows; listMap was
						// cleared above but stays empty.
						listdate = (ArrayList) msg.getData().getParcelableArrayList("list").get(0);
						productersList.addAll(listdate);
					}
					goodsListAdapter.notifyDataSetChanged();
				}
				mListView.onRefreshComplete();
				break;
			case GoodsAPI.NODATA:
				animationDrawable.stop();
				// An empty first page clears the list; an empty pull-up keeps the rows already
				// shown.
				if (pullStatic == 1) {
					productersList.clear();
					listMap.clear();
					goodsListAdapter.notifyDataSetChanged();
				}
				mListView.onRefreshComplete();
					// On an empty refresh the overlay stays visible with the static background and
					// can be tapped to retry; on pull-up it is hidden.
					if (pullStatic == 1){
						reload_btn.setImageDrawable(getResources().getDrawable(R.drawable.dt_standard_index_news_bg));
						Toast.makeText(GoodsListActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
					}else{
						onclick_reload.setVisibility(View.GONE);
						Toast.makeText(GoodsListActivity.this, "没有更多数据", Toast.LENGTH_SHORT).show();
					}
				break;
			case GoodsAPI.UNSUCCESS:
				animationDrawable.stop();
				reload_btn.setImageDrawable(getResources().getDrawable(R.drawable.dt_standard_index_news_bg));
				// The overlay, and so the tap-to-retry, reappears only when the failed request was
				// a refresh, not a pull-up.
				if(pullStatic != 0){
					onclick_reload.setVisibility(View.VISIBLE);
				}
				Toast.makeText(GoodsListActivity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
				mListView.onRefreshComplete();
				break;
			// On an exception the overlay's visibility is left as it was; only the spinner stops
			// and the message is shown.
			case GoodsAPI.EXCEPTION:
				animationDrawable.stop();
				reload_btn.setImageDrawable(getResources().getDrawable(R.drawable.dt_standard_index_news_bg));
				Toast.makeText(GoodsListActivity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
				mListView.onRefreshComplete();
				break;
			}
		}
	};

	
	class GoodsOnItemListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// Reuses this activity's own launch intent, so the detail screen also receives its
			// extras such as type, GoodsType and pos, alongside goodsId.
			Intent intent = getIntent();
			// Subtracting one maps list position 1 to productersList index 0, the offset this code
			// assumes for the pull-to-refresh header row.
			intent.putExtra("goodsId", productersList.get(position -1).getID());
			intent.setClass(GoodsListActivity.this, GoodsDetailActivity.class);
			startActivity(intent);
		}
	}
}
