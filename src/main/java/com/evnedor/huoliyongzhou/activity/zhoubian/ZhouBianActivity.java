/*
 * Lets the user start a nearby-services search in three ways: by typing a keyword, by tapping a
 * channel in a grid, or by tapping a saved past search. Each way can lead to ZhouBianListActivity
 * with a ZhouBianName extra. Channel data is requested through getZhouBianList and getZhouBianInfo
 * with a Messenger that wraps handler, and handler either fills listData for the grid or opens the
 * list screen. Each typed keyword is stored once in an ORMLite table and mirrored in arrayList,
 * which SearchHostoryAdapter shows under the search box, and a footer row clears them.
 * Pull-to-refresh reloads the channels, and every handler branch ends the refresh animation.
 */
package com.evnedor.huoliyongzhou.activity.zhoubian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.base.BaseActivity;
import com.evnedor.huoliyongzhou.base.DataHelper;
import com.evnedor.huoliyongzhou.base.ZhouBianAPI;
import com.evnedor.huoliyongzhou.util.Assistant;
import com.evnedor.huoliyongzhou.view.NoScrollListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ZhouBianActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	private ImageButton command_return = null; 
	private GridView gvSubject = null;
	/**
	 * Id of the last tapped channel, which getDataInfo sends; it stays "0" until a grid item is
	 * tapped.
	 */
	private String SCID = "0";
	/**
	 * Name of the last tapped channel; the info reply and the offline refresh path both pass it on
	 * as ZhouBianName, and the offline path does nothing while it is empty.
	 */
	private String TypeName = "";
	private String Latitude = "28.2";
	private String Longitude = "113";
	private ZhouBianAdapter adapter;
	private List<ZhouBianModel> listData;
	private List<ZhouBianInfoModel> listDataInfo;
	private PullToRefreshScrollView mPullRefreshScrollView;
	private ScrollView mScrollView;
	private String ZhouBianName=" ";
	EditText goodssearch_et;
	// 搜索历史
	private NoScrollListView listview;
	/**
	 * The history adapter reads this same list object, so adding to it or clearing it and then
	 * calling notifyDataSetChanged keeps the screen in step with the table rows.
	 */
	private ArrayList<GoodsSearchHostoryModel> arrayList;
	private SearchHostoryAdapter shAdapter;

		@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zhoubian_search);
		// Requests the channel grid at once; the reply is delivered to handler as a
		// ZHOUBIAN_LIST_API message.
		getData();
		
		Button search_go = (Button) findViewById(R.id.search_go);
		//搜索按钮
		search_go.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The text is taken exactly as typed, so spaces count as content: "a" and "a "
				// become two separate history rows.
				ZhouBianName = goodssearch_et.getText().toString();
				if(!ZhouBianName.isEmpty()){
					//保存搜索历史
					GoodsSearchHostoryModel model = new GoodsSearchHostoryModel();
					// 0 is the int default, so for a generatedId field ORMLite treats the id as
					// unset and create assigns a new one.
					model.setS_id(0);
					model.setS_text(ZhouBianName);

					try {
						@SuppressWarnings("rawtypes")
						List search = getHelper().get_goodsSearchHos().queryBuilder().where().eq("S_text", ZhouBianName).query();
						if (search.size() == 0) {
							getHelper().get_goodsSearchHos().create(model);
							// The entry is appended only after the insert succeeds, so the visible
							// history matches the table; an SQLException skips both steps, but the
							// search still opens.
							arrayList.add(model);
							shAdapter.notifyDataSetChanged();
						}
					} catch (SQLException e) {
						e.printStackTrace();
					}
					//跳转到服务列表页
					Intent intent=new Intent(ZhouBianActivity.this,ZhouBianListActivity.class);
					intent.putExtra("ZhouBianName", ZhouBianName);
					startActivity(intent);
				}else{
					Toast.makeText(ZhouBianActivity.this, "请输入搜索内容", 0).show();
				}	
			}
		});
		command_return = (ImageButton) findViewById(R.id.command_return);
		command_return.setOnClickListener(new View.OnClickListener(){
			public void onClick(View paramAnonymousView){
				ZhouBianActivity.this.finish();
			}
		});
		initView();
		listview = (NoScrollListView) findViewById(R.id.goodssearch_list);
		
		/*页脚用于清除历史记录*/
		View view = LayoutInflater.from(this).inflate(R.layout.searchlist_footer, null);
		// The footer comes after the last history row, at position arrayList.size(), which
		// onItemClick uses to tell a clear request from a history tap; it is added before
		// setAdapter, as older ListView versions require.
		listview.addFooterView(view);
		
		// Loads every saved keyword from the table into the list the adapter will show.
		arrayList = (ArrayList<GoodsSearchHostoryModel>) getHelper().get_goodsSearchHos().queryForAll(); 
		shAdapter = new SearchHostoryAdapter(getApplicationContext(), arrayList);
		listview.setAdapter(shAdapter);//设置搜索历史数据
		listview.setOnItemClickListener(this);

	}
	
	public void initView(){
		goodssearch_et = (EditText) findViewById(R.id.goodssearch_et);
		// Starts empty; the adapter holds this same list, and handler fills it from
		// ZHOUBIAN_LIST_API replies.
		listData = new ArrayList<>();
		
		gvSubject = (GridView) findViewById(R.id.gvSubject);
		adapter = new ZhouBianAdapter(this, listData);
		gvSubject.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		mPullRefreshScrollView = (PullToRefreshScrollView) findViewById(R.id.pull_refresh_scrollview);
		mScrollView = mPullRefreshScrollView.getRefreshableView();
		mPullRefreshScrollView.setOnRefreshListener(mOnRefreshListener);
		gvSubject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// arg2 is the tapped position in listData; that channel's id and name are kept for
				// the info request and for the screen it opens.
				SCID = listData.get(arg2).getID();
				TypeName = listData.get(arg2).getSurroundChannelName();
				getDataInfo();
			}
		});
	}
	private Handler handler = new Handler() {

		public void handleMessage(Message msg) {
			// Dispatches on msg.what: the two API reply codes, 0 from the offline refresh path,
			// and any other code, which only ends the refresh.
			switch (msg.what) {
			case ZhouBianAPI.ZHOUBIAN_LIST_API:
				try {
					// When the reply's obj text equals the "no more data" message there is nothing
					// to show; any other reply carries its data in the Bundle.
					if(!msg.obj.toString().equals("暂无更多数据")){
						// The list is cleared first, so a refresh replaces the grid rather than
						// adding a second copy.
						listData.clear();
						// The payload is a parcelable list under "list" whose first element is
						// itself the List of channels, so a reply with three channels has one
						// outer element holding all three.
						List<ZhouBianModel> zbList = (List<ZhouBianModel>) msg.getData().getParcelableArrayList("list").get(0);
						listData.addAll(zbList);
						adapter.notifyDataSetChanged();
						gvSubject.setVisibility(View.VISIBLE);
					}else{
						Toast.makeText(ZhouBianActivity.this,"暂无更多数据",Toast.LENGTH_SHORT).show();
					}

					mPullRefreshScrollView.onRefreshComplete();
				} 
				catch (Exception e) {
					// A failure such as a missing bundle or a bad cast still stops the refresh
					// indicator, so the view does not stay in its loading state.
					mPullRefreshScrollView.onRefreshComplete();
				}
				break;
            case ZhouBianAPI.ZHOUBIAN_INFO_API:
                try {
                    if(!msg.obj.toString().equals("暂无更多数据")){
                        List<ZhouBianInfoModel> zbInfo = (List<ZhouBianInfoModel>) msg.getData().getParcelableArrayList("list").get(0);
                        listDataInfo = new ArrayList<ZhouBianInfoModel>();
                        if(zbInfo.size() > 0){
                            listDataInfo.addAll(zbInfo);
                        }
                        String[] strTempLat = new String[listDataInfo.size()];
                        String[] strTempLon = new String[listDataInfo.size()];
                        String[] strTempName = new String[listDataInfo.size()];
                        for(int i = 0; i < listDataInfo.size(); i ++){
                            strTempLat[i] = listDataInfo.get(i).getLatitude();
                            strTempLon[i] = listDataInfo.get(i).getLongitude();
                            strTempName[i] = listDataInfo.get(i).getName();
                        }

                        // Opens the list screen with the tapped channel's name rather than with
                        // the returned places.
                        Intent intent=new Intent(ZhouBianActivity.this,ZhouBianListActivity.class);
                        intent.putExtra("ZhouBianName",TypeName);
                        startActivity(intent);
                    } else {
                        Toast.makeText(ZhouBianActivity.this,"暂无更多数据",Toast.LENGTH_SHORT).show();
                    }

                    mPullRefreshScrollView.onRefreshComplete();
                }
                catch (Exception e) {
                    mPullRefreshScrollView.onRefreshComplete();
                }
                break;
				case 0:
					// Message 0 comes from the offline pull-down path; if no channel has been
					// tapped yet, TypeName is empty and nothing opens.
					if(!TypeName.isEmpty()){
						Intent intent=new Intent(ZhouBianActivity.this,ZhouBianListActivity.class);
						intent.putExtra("ZhouBianName",TypeName);
						startActivity(intent);
					}
					mPullRefreshScrollView.onRefreshComplete();
					break;
					default:
						mPullRefreshScrollView.onRefreshComplete();
						break;
						}
		}
	};
	private PullToRefreshBase.OnRefreshListener2<ScrollView> mOnRefreshListener = new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

		@Override
		public void onPullDownToRefresh(
				PullToRefreshBase<ScrollView> refreshView) {
			// Builds the last-updated label from the current date and time in abbreviated form.
			String label = DateUtils.formatDateTime(ZhouBianActivity.this, System.currentTimeMillis(),
					DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
			refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
			mPullRefreshScrollView.getLoadingLayoutProxy().setRefreshingLabel(
					"正在刷新");
			mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("下拉刷新");
			mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel(
					"释放开始刷新");

			// When online, the channels are reloaded and the indicator is closed at once; when
			// offline, message 0 lets handler open the last tapped channel instead.
			if (Assistant.IsContectInterNet(ZhouBianActivity.this, false)) {
				getData();
				mPullRefreshScrollView.onRefreshComplete();
			} else {
				handler.sendEmptyMessage(0);
			}

		}

		@Override
		public void onPullUpToRefresh(
				PullToRefreshBase<ScrollView> refreshView) {
			// Pulling up has nothing to load, so it only closes the indicator.
			mPullRefreshScrollView.onRefreshComplete();
		}

	};
	/* 获取服务*/
	public void getData(){
		String URL = "http://service.example/interface/SurroundAPI.ashx?action=GetSurroundChannelsInfo";
		String StID = "0";
		getZhouBianList(this, URL, StID, new Messenger(handler));
	}
	/* 获取服务详细列表*/
	public void getDataInfo(){
		String URL = "http://service.example/interface/SurroundAPI.ashx?action=GetSurroundInfoBySCID";
		String StID = "0";
		// Uses the SCID saved by the last grid tap.
		getZhouBianInfo(this, URL, SCID, StID, new Messenger(handler));
	}
	@Override
	public DataHelper getHelper() {
		// The helper is created on first use and cached in dataHelper, so later calls share one
		// helper.
		if (dataHelper == null) {
			dataHelper = OpenHelperManager.getHelper(this, DataHelper.class);
		}
		return dataHelper;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		//清空搜索历史记录
		if(arrayList.size()==position){
			// Deletes the rows held in arrayList from the table, then clears the copy in memory.
			getHelper().get_goodsSearchHos().delete(arrayList);
			arrayList.clear();
			shAdapter.notifyDataSetChanged();
			return;
		}
		
		
		//有数据的时候,跳转搜索商品
		if (arrayList != null && arrayList.size() > 0) {
			// A tap on a history row opens the list with that keyword and closes this screen,
			// unlike a typed search, which keeps it open.
			Intent i = new Intent();
			i.setClass(this, ZhouBianListActivity.class);
			i.putExtra("ZhouBianName", arrayList.get(position).getS_text());
			startActivity(i);
			this.finish();
		}
	}
	
	class SearchViewHolder {
		public TextView text2 = null;
	}
	
	/**
	 * Shows history rows from the list it was given, which it holds by reference and does not
	 * copy.
	 */
	private class SearchHostoryAdapter extends BaseAdapter {
		private Context ctx;
		private List list;
		private LayoutInflater inflater;

		public SearchHostoryAdapter(Context ctx, List list) {
			this.ctx = ctx;
			this.list = list;
			inflater = LayoutInflater.from(ctx);
		}

		@Override
		public int getCount() {
			// A null list shows no rows instead of failing.
			return list != null ? list.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return list != null ? list.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			// Row ids are simply positions.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			SearchViewHolder holder = null;
			// A recycled row reuses the holder stored in its tag, so findViewById is not called on
			// every bind.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.goodslist_popu_item4, null);
				holder = new SearchViewHolder();
				
				holder.text2 = (TextView) convertView.findViewById(R.id.text2);
				convertView.setTag(holder);
			} else {
				holder = (SearchViewHolder) convertView.getTag();
			}


			GoodsSearchHostoryModel model = (GoodsSearchHostoryModel) list.get(position);
			holder.text2.setText(model.getS_text());

			return convertView;
		}
	}
	
	
}
