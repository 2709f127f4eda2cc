/*
 * Shows places near the device that match a keyword passed in the launching intent. On creation
 * Baidu location starts, and the first fix runs a 5 km nearby POI search for that keyword, then
 * stops locating. Each result is appended to the list the adapter draws, and each row shows its
 * distance from that fix. Taps open other screens, passing data through intent extras or through
 * static fields on ZhouBianDetailActivity. Pull-down refresh calls a backend through a Messenger,
 * and the replies come back to a Handler on the main thread, where some of them launch the detail
 * screen.
 */
package com.evnedor.huoliyongzhou.activity.zhoubian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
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
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.activity.livevideo.LiveChannelListAdapter;
import com.evnedor.huoliyongzhou.application.MyApplication;
import com.evnedor.huoliyongzhou.base.BaseActivity;
import com.evnedor.huoliyongzhou.base.DataHelper;
import com.evnedor.huoliyongzhou.base.ZhouBianAPI;
import com.evnedor.huoliyongzhou.util.Assistant;
import com.evnedor.huoliyongzhou.util.StringOper;
import com.evnedor.huoliyongzhou.view.MyListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import java.util.ArrayList;
import java.util.List;

public class ZhouBianListActivity extends BaseActivity{
    private MyApplication app;

    private TextView tvTitle;
    private MapView mapView;
    private BaiduMap baiduMap;
    private PoiSearch poiSearch;
    /**
     * Set by the location listener from the last received fix; the adapter measures each row's
     * distance from latitude and lontitude.
     */
    private double latitude;
    private double lontitude;
    //定位
    LocationClient mLocClient;
    /**
     * Registered with mLocClient in onCreate and unregistered in onDestroy.
     */
    public MyLocationListenner myListener = new MyLocationListenner();

    private String city = "";
    private ImageButton btnBack = null;

    /**
     * Filled only by the ZHOUBIAN_LIST_API reply in the handler; the adapter is built on
     * listDataInfo, not on this list.
     */
    private  List<ZhouBianModel> listData = new ArrayList<ZhouBianModel>();
    private List<ZhouBianInfoModel> listDataInfo;
    private PullToRefreshScrollView mPullRefreshScrollView;
    private ScrollView mScrollView;
    private MyListView mlvZhouBian=null;
    private ZhouBianListAdapter adapter;

    /**
     * Sent as the category id by getDataInfo; it stays "0" unless changed elsewhere.
     */
    private String SCID="0";
    private String TypeName="";
    private String ZhouBianName=" ";

    /**
     * Receives the nearby-search results started by MyLocationListenner and appends them to
     * listDataInfo, the list the adapter was built on.
     */
    OnGetPoiSearchResultListener onGetPoiSearchResultListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            // 无检索结果时 getAllPoi() 返回 null
            if(poiResult!=null && poiResult.getAllPoi()!=null){
                // Results are appended without clearing, so each search adds to whatever rows are
                // already shown.
                for(int i=0;i<poiResult.getAllPoi().size();i++){
                    ZhouBianInfoModel model=new ZhouBianInfoModel();
                    model.setName(poiResult.getAllPoi().get(i).name);
                    // The POI address is stored in the latitude field; the adapter shows
                    // getLatitude as the address line, and an item click hands it on as ADDRESS.
                    model.setLatitude(poiResult.getAllPoi().get(i).address);
                    model.setReMark(poiResult.getAllPoi().get(i).phoneNum);
                    model.setLATLNG(poiResult.getAllPoi().get(i).location);
                    listDataInfo.add(model);

                }
                // Redraws the list so the appended POIs appear.
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map SDK is initialised before setContentView, which comes next and inflates the
        // layout holding the map views.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_zhoubian_list);
        // The fallback keyword is used only if reading the extra throws; a missing extra makes
        // getStringExtra return null, which leaves ZhouBianName null.
        try {
            ZhouBianName = getIntent().getStringExtra("ZhouBianName");
            System.out.println(ZhouBianName);
        }catch (Exception e){
            ZhouBianName="火车站";
        }
        // Runs before location starts, so listDataInfo and the adapter exist before any search
        // result can arrive.
        initView();

        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setIsNeedAddress(true);
        // Asks for a fix every 1000 ms, but the listener stops the client after the first non-null
        // fix, so only one search runs.
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();

        // The search object is created here and released in onDestroy; the listener set on the
        // next line fills the list.
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(onGetPoiSearchResultListener);

        btnBack = (ImageButton) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void initView(){

        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(ZhouBianName);

        TextView tvMapShow=(TextView) findViewById(R.id.tvMapShow);
        tvMapShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen only after the nearby search has produced at least one
                // row; otherwise it shows a "no data" toast.
                if(listDataInfo.size()>0){
                    Intent it = new Intent(ZhouBianListActivity.this,ZhouBianDetailActivity.class);
                    it.putExtra("ZhouBianName", ZhouBianName);

                    startActivity(it);
                }else{
                    Toast.makeText(ZhouBianListActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The adapter keeps this exact list object, so the POI callback must add to this instance
        // for the rows to appear.
        listDataInfo=new ArrayList<ZhouBianInfoModel>();

        mlvZhouBian=(MyListView)findViewById(R.id.mlvZhouBian);
        adapter=new ZhouBianListAdapter(this, listDataInfo);
        mlvZhouBian.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        mPullRefreshScrollView = (PullToRefreshScrollView)findViewById(R.id.pull_refresh_scrollview);
        mScrollView = mPullRefreshScrollView.getRefreshableView();
        mPullRefreshScrollView.setOnRefreshListener(mOnRefreshListener);

        // The selected POI goes to other screens through static fields on ZhouBianDetailActivity
        // rather than extras, so they must be set before startActivity; the list position indexes
        // listDataInfo directly.
        mlvZhouBian.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent it=new Intent(ZhouBianListActivity.this,ZhouBianTableActivity.class);
                ZhouBianDetailActivity.ADDRESS=listDataInfo.get(position).getLatitude();
                ZhouBianDetailActivity.NAME=listDataInfo.get(position).getName();
                ZhouBianDetailActivity.PHONE=listDataInfo.get(position).getReMark();
                ZhouBianDetailActivity.LATLNG=listDataInfo.get(position).getLATLNG();
                startActivity(it);
            }
        });
    }

    /**
     * 获取周边列表数据
     */
    public void getData() {
        // Asks the backend for the channel list; the reply is handled as ZHOUBIAN_LIST_API in the
        // handler.
        String URL = "http://news-backend.example/interface/SurroundAPI.ashx?action=GetSurroundChannelsInfo";
        String StID = "0";
        // The Messenger wraps the handler, so the reply is delivered as a Message on the main
        // thread.
        getZhouBianList(this, URL, StID, new Messenger(handler));
    }

    public void getDataInfo(){
        String URL = "http://news-backend.example/interface/SurroundAPI.ashx?action=GetSurroundInfoBySCID";
        String StID = "0";
        // Sends the current SCID; the reply arrives as ZHOUBIAN_INFO_API and opens the detail
        // screen with arrays of coordinates.
        getZhouBianInfo(this, URL, SCID, StID, new Messenger(handler));
    }

    //主线程中处理UI
    private Handler handler = new Handler() {
        // Each case ends the pull-to-refresh animation, including the exception paths and the
        // default case, so the spinner never stays on after a reply.
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                // Sent by the refresh listener when there is no network; it opens the detail
                // screen for the keyword if the keyword is not empty.
                case 0:
                    if (!ZhouBianName.isEmpty()) {
                        Intent it = new Intent(ZhouBianListActivity.this,ZhouBianDetailActivity.class);
                        it.putExtra("ZhouBianName", ZhouBianName);
                        startActivity(it);
                    }
                    mPullRefreshScrollView.onRefreshComplete();
                    break;
                case ZhouBianAPI.ZHOUBIAN_LIST_API:
                    try{
                        // The backend signals no data by sending the literal string "暂无更多数据" as
                        // msg.obj; any other value is treated as success.
                        if (!msg.obj.toString().equals("暂无更多数据")) {//成功获取到数据
                            listData.clear();

                            // The "list" array in the reply is expected to hold one element, which
                            // is itself the whole list; a wrong shape throws and is caught below.
                            List<ZhouBianModel>   zbList =(List<ZhouBianModel>) msg.getData().getParcelableArrayList("list").get(0);
                            listData.addAll(zbList);

                            adapter.notifyDataSetChanged();

                        }else {//已没有更多的数据
                            Toast.makeText(ZhouBianListActivity.this,"暂无更多数据",Toast.LENGTH_SHORT).show();
                        }
                        mPullRefreshScrollView.onRefreshComplete();
                    }catch (Exception e){
                        mPullRefreshScrollView.onRefreshComplete();
                    }
                    break;
                case ZhouBianAPI.ZHOUBIAN_INFO_API:
                    try{
                        if (!msg.obj.toString().equals("暂无更多数据")) {//成功获取到数据

                            List<ZhouBianInfoModel>   zbInfo =(List<ZhouBianInfoModel>) msg.getData().getParcelableArrayList("list").get(0);

                            // The reply builds a new list here; the adapter still holds the list
                            // made in initView.
                            listDataInfo=new ArrayList<ZhouBianInfoModel>();
                            if(zbInfo.size()>0)
                                listDataInfo.addAll(zbInfo);

                            //定义数组
                            String strTempLat[] = new String[listDataInfo.size()];
                            String strTempLon[] = new String[listDataInfo.size()];
                            String strTempName[] = new String[listDataInfo.size()];

                            // Builds parallel arrays with the same index for each place; for
                            // example, two results give three arrays of length 2, with entry 0 of
                            // each describing the first place.
                            for (int i = 0; i < listDataInfo.size(); i++) {
                                strTempLat[i] = listDataInfo.get(i).getLatitude();
                                strTempLon[i] = listDataInfo.get(i).getLongitude();
                                strTempName[i] = listDataInfo.get(i).getName();
                            }

                            // The keyword goes in as TypeName, and the per-place names go under
                            // the "ZhouBianName" key as a String array.
                            Intent it = new Intent(ZhouBianListActivity.this,ZhouBianDetailActivity.class);
                            it.putExtra("TypeName", ZhouBianName);
                            it.putExtra("Latitude", strTempLat);
                            it.putExtra("Longitude", strTempLon);
                            it.putExtra("ZhouBianName", strTempName);

                            startActivity(it);

                        }else {//已没有更多的数据
                            Toast.makeText(ZhouBianListActivity.this,"暂无更多数据",Toast.LENGTH_SHORT).show();
                        }
                        mPullRefreshScrollView.onRefreshComplete();
                    }catch (Exception e){
                        mPullRefreshScrollView.onRefreshComplete();
                    }
                    break;
                default:
                    mPullRefreshScrollView.onRefreshComplete();
                    break;
            }
        }
    };

    /**
     * The pull-down handler only sets labels and triggers a fetch; the pull-up handler ends the
     * refresh at once without loading anything.
     */
    private PullToRefreshBase.OnRefreshListener2 mOnRefreshListener = new PullToRefreshBase.OnRefreshListener2() {

        @Override
        public void onPullDownToRefresh(PullToRefreshBase refreshView) {
            // The "last updated" label shows the time of this pull, with the date and time
            // abbreviated.
            String label = DateUtils.formatDateTime(ZhouBianListActivity.this,
                    System.currentTimeMillis(),
                    DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
            // 更新显示的label
            refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            // 显示正在刷新
            mPullRefreshScrollView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
            mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("下拉刷新");
            mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
            // The second argument is passed as false.
            if (Assistant.IsContectInterNet(ZhouBianListActivity.this,
                    false)) {
                getData();
                // The refresh ends as soon as the request is issued, without waiting for the
                // reply; the handler ends it again when the reply arrives.
                mPullRefreshScrollView.onRefreshComplete();
            } else {
                // When offline, message 0 is sent so the handler ends the refresh and opens the
                // detail screen for the keyword.
                handler.sendEmptyMessage(0);
            }

        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase refreshView) {
            mPullRefreshScrollView.onRefreshComplete();
        }

    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location and unregisters the listener so no fix arrives after destruction; the
        // next step releases the POI search.
        mLocClient.stop();
        mLocClient.unRegisterLocationListener(myListener);
        poiSearch.destroy();
    }

    /**
     * 由DB类实现，用来查找数据
     */
    @Override
    public DataHelper getHelper() {
        // Gets the ORMLite helper the first time it is asked for and reuses it after that.
        if (dataHelper == null) {
            dataHelper = OpenHelperManager.getHelper(ZhouBianListActivity.this,
                    DataHelper.class);
        }
        return dataHelper;
    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null fix is ignored and the client keeps running, so the next fix can still start
            // the search.
            if (location == null) {
                return;
            }
            latitude = location.getLatitude();
            lontitude = location.getLongitude();

            PoiNearbySearchOption poiNearbySearchOption = new PoiNearbySearchOption();
            poiNearbySearchOption.keyword(ZhouBianName);
            poiNearbySearchOption.location(new LatLng(latitude,lontitude));
            // Searches 5000 m around the fix for places matching the keyword.
            poiNearbySearchOption.radius(5000);  // 检索半径，单位是米
            poiSearch.searchNearby(poiNearbySearchOption);// 发起附近检索请求
            // Stopping here makes the first non-null fix the only one used, so the search is not
            // repeated every second.
            mLocClient.stop();
        }
    }

    /**
     * Caches the four row views in the row's tag so recycled rows skip findViewById.
     */
    public final class ViewHolder {
        public TextView tvTitle;
        public TextView tvAddress;
        public TextView tvMapFlag;
        public TextView tvPhoneFlag;
    }

    /**
     * Draws rows from the list passed in at construction; the same list object must be changed
     * before notifyDataSetChanged for new data to show.
     */
    class ZhouBianListAdapter extends BaseAdapter{

        private Activity activity;
        private Context context;
        private List<ZhouBianInfoModel> list;

        private LiveChannelListAdapter.ImageLoadingListenerImpl mImageLoadingListenerImpl;
        public ZhouBianListAdapter(Context context, List<ZhouBianInfoModel> list) {
            super();
            this.context = context;
            this.list = list;
        }
        @Override
        public int getCount() {
            // A null list counts as empty.
            return list != null ? list.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            // Returns null for a null list or a position at or past the end.
            return list == null ? null : position < list.size() ? list.get(position)
                    : null;
        }

        @Override
        public long getItemId(int position) {
            // All items report id 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;

            /**如果缓存convertView为空，则需要创建View
             */
            if(convertView == null)
            {
                // Inflates a new row only when there is no recycled view to reuse; a reused row
                // gets its holder back from the tag.
                convertView = LayoutInflater.from(context).inflate(R.layout.adapter_zhoubian_list, null);

                viewHolder = new ViewHolder();

                viewHolder.tvTitle = (TextView)convertView.findViewById(R.id.tvTitle);
                viewHolder.tvAddress = (TextView)convertView.findViewById(R.id.tvAddress);
                viewHolder.tvMapFlag=(TextView)convertView.findViewById(R.id.tvMapFlag);
                viewHolder.tvPhoneFlag=(TextView)convertView.findViewById(R.id.tvPhoneFlag);

                //将设置好的布局保存到缓存中，并将其设置在Tag里，以便后面方便取出Tag
                convertView.setTag(viewHolder);
            }
            else
            {
                viewHolder = (ViewHolder)convertView.getTag();
            }

            // Rows are numbered from 1, so position 2 with the name "X" starts as "3.X".
            viewHolder.tvTitle.setText((position+1)+"."+list.get(position).getName());
            // The phone number is also kept in the phone view's tag.
            viewHolder.tvPhoneFlag.setTag(list.get(position).getReMark());

            viewHolder.tvAddress.setText(list.get(position).getLatitude());

            final String strPhone=list.get(position).getReMark();
            final String strName=list.get(position).getName();
            //计算距离
            float[] results = new float[1];
            // Uses the fix saved by the location listener; for rows from the nearby search, that
            // fix is the centre the search was run around.
            Location.distanceBetween(latitude, lontitude, list.get(position).getLATLNG().latitude, list.get(position).getLATLNG().longitude, results);
            // results was just created, so this check always passes and the distance suffix is
            // always appended, for example "3.X（...）".
            if(results!=null)
                viewHolder.tvTitle.setText(viewHolder.tvTitle.getText() + "（"+ StringOper.getDistance(results[0])+"）");


            // A new listener is set each time a row is drawn, so a recycled row dials the number
            // of the row it now shows.
            viewHolder.tvPhoneFlag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                            .parse("tel:" + strPhone));
                    // The dialer opens with the number already entered; the user still has to
                    // place the call.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });

            // Opens the map/info screen for this row's place, passing only its name.
            viewHolder.tvMapFlag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it=new Intent(context, ZhouBianInfoActivity.class);
                    it.putExtra("ZhouBianName",strName);
                    startActivity(it);
                }
            });
            return convertView;
        }
    }
}
