/*
 * Shows a map centred on the device and, on every location fix, runs a nearby place search within
 * 5000 metres for the keyword passed in as ZhouBianName, drawing the results as markers. Fixes
 * arrive about every 10 seconds while the screen is in front, because onResume starts the location
 * client and onPause stops it. Tapping a marker shows that place's name and address in rlZhouBian,
 * and tapping the detail text then opens ZhouBianTableActivity. poiResult from the search and
 * poiInfo from the marker tap are the shared state that links these steps, so a marker tap needs a
 * search result first.
 */
package com.evnedor.huoliyongzhou.activity.zhoubian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.PoiOverlay;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.evnedor.huoliyongzhou.R;

public class ZhouBianDetailActivity extends Activity implements BaiduMap.OnMarkerClickListener{
	private TextView txtAddress = null;
	private TextView txtName = null;
	private RelativeLayout rlZhouBian = null;
	private ImageView iv_left = null;
	private TextView tv_title = null;
	public MyLocationListenner myListener = new MyLocationListenner();
	/**
	 * Index of the tapped marker within poiResult's place list, set on each marker tap.
	 */
	private int poiIndex=0;
	private PoiInfo poiInfo;
	/**
	 * These fields are static so their values outlive this activity instance; only the detail
	 * click handler writes them.
	 */
	public static LatLng LATLNG = new LatLng(0, 0);
	public static String ADDRESS;
	public static String NAME;
	public static String PHONE;
	private TextView txtDetail=null;
	LocationClient mLocClient;
	private BaiduMap baiduMap;
	private MapView mapView;
	private PoiSearch poiSearch;
	private PoiResult poiResult;
	/**
	 * Search keyword, set only when the ZhouBianName extra is present and not empty.
	 */
	private String ZhouBianName;
	//纬度
	private double latitude;
	//经度
	private double lontitude;	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//在使用SDK各组件之前初始化context信息，传入ApplicationContext
		//注意该方法要再setContentView方法之前实现  
		SDKInitializer.initialize(getApplicationContext());
		this.setContentView(R.layout.activity_zoubian_detail);
		txtAddress = (TextView)findViewById(R.id.txtAddress);
		txtName = (TextView)findViewById(R.id.txtName);
		rlZhouBian = (RelativeLayout)findViewById(R.id.rlZhouBian);
		iv_left = (ImageView) findViewById(R.id.title_bar_back);
		tv_title = (TextView) findViewById(R.id.title_bar_center);	
		txtDetail = (TextView) findViewById(R.id.TextView01);
		txtDetail.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(ZhouBianDetailActivity.this,ZhouBianTableActivity.class);
				// poiInfo is the place of the last tapped marker, the one shown in rlZhouBian, even
				// after a later search has replaced poiResult. The chosen place reaches the
				// next screen through these static fields, not through the intent.
				ADDRESS=poiInfo.address;
				NAME=poiInfo.name;
				PHONE=poiInfo.phoneNum;
				LATLNG=poiInfo.location;
				startActivity(intent);
			}
		});
		iv_left.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ZhouBianDetailActivity.this.finish();

			}
		});
		mapView = (MapView) findViewById(R.id.map);

		baiduMap = mapView.getMap();
		// 定位初始化
		mLocClient = new LocationClient(this);
		mLocClient.registerLocationListener(myListener); // 注册监听函数
		LocationClientOption option1 = new LocationClientOption();
		option1.setOpenGps(true);// 打开GPS
		option1.setCoorType("bd09ll"); // 设置坐标类型
		option1.setIsNeedAddress(true);
		// Each fix starts a new nearby search, so at 10 000 ms the places are searched for and
		// redrawn about every 10 seconds.
		option1.setScanSpan(10 * 1000);// 设置10秒定位一次
		mLocClient.setLocOption(option1);
		mLocClient.start();
		
		// 初始化搜索模块，注册事件监听
		poiSearch = PoiSearch.newInstance();
		poiSearch.setOnGetPoiSearchResultListener(onGetPoiSearchResultListener);
		try{
			// When the extra is absent, getStringExtra returns null and this call throws; the
			// empty catch then leaves the default title, and ZhouBianName stays unset.
			if(!(getIntent().getStringExtra("ZhouBianName")).isEmpty()){
				ZhouBianName=getIntent().getStringExtra("ZhouBianName");
				tv_title.setText(ZhouBianName);
				}
		}
		catch(Exception e){
			
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the map view, detaches the location listener and frees the search module when
		// the activity is destroyed.
		mapView.onDestroy();
		mLocClient.unRegisterLocationListener(myListener);
		poiSearch.destroy();

	}

	@Override
	protected void onResume() {
		super.onResume();
		
		mapView.onResume();
		// Restarts the location updates that onPause stopped, so searches run only while the
		// screen is visible.
		mLocClient.start();
		baiduMap.setMyLocationEnabled(true);
		
	}
	@Override
	protected void onPause() {
		super.onPause();
		mLocClient.stop();
		baiduMap.setMyLocationEnabled(false);
		mapView.onPause();
	}

	/**
	 * 点击标注时显示该地点的名称和地址
	 */
	@Override
	public boolean onMarkerClick(Marker marker) {
		// "index" is the marker's position in poiResult.getAllPoi(); the detail button reuses
		// that place through poiInfo.
		poiIndex=marker.getExtraInfo().getInt("index");
		poiInfo=poiResult.getAllPoi().get(poiIndex);
		txtName.setText(poiResult.getAllPoi().get(poiIndex).name);
		txtAddress.setText(poiResult.getAllPoi().get(poiIndex).address);
		
		rlZhouBian.setVisibility(View.VISIBLE);
		return false;		                         
	}
	OnGetPoiSearchResultListener onGetPoiSearchResultListener=new OnGetPoiSearchResultListener() {
		
		@Override
		public void onGetPoiResult(PoiResult arg0) {
			// A null or not-found result keeps the previous markers and poiResult; results with
			// other error codes are ignored as well.
			if (arg0 == null
					|| arg0.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
				return;
			}
			if (arg0.error == SearchResult.ERRORNO.NO_ERROR) {		
				// Stored before drawing so the marker indices match this result's place list.
				poiResult = arg0;
				// Removes the previous result's markers before the new overlay is added.
				baiduMap.clear();
				PoiOverlay poiOverlay = new PoiOverlay(baiduMap);				
				baiduMap.setOnMarkerClickListener(ZhouBianDetailActivity.this);
				poiOverlay.setData(arg0);
				poiOverlay.addToMap();
				// Moves and zooms the camera so every result marker fits on screen.
				poiOverlay.zoomToSpan();	
			}
		}

		@Override
		public void onGetPoiDetailResult(PoiDetailResult arg0) {
			
		}
	};
	public class MyLocationListenner implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			if (location == null) {
				return;
			}
			latitude = location.getLatitude();
			lontitude = location.getLongitude();	
			//	地址搜索
			PoiNearbySearchOption poiNearbySearchOption=new PoiNearbySearchOption();
			poiNearbySearchOption.keyword(ZhouBianName);
			poiNearbySearchOption.location(new LatLng(latitude,lontitude));
			// Radius in metres around the current fix.
			poiNearbySearchOption.radius(5000);			
			poiSearch.searchNearby(poiNearbySearchOption);
			baiduMap.setMyLocationEnabled(true);
			// Accuracy 5000 sets the radius of the location circle that is drawn; the direction is
			// fixed at 100 degrees and is not read from a sensor.
			MyLocationData locData = new MyLocationData.Builder().accuracy(5000)
					// 此处设置开发者获取到的方向信息，顺时针0-360
					.direction(100).latitude(latitude).longitude(lontitude).build();
			baiduMap.setMyLocationData(locData);
			// 设置定位图标
			BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory
					.fromResource(R.drawable.icon_geo);
			MyLocationConfiguration config = new MyLocationConfiguration(
					MyLocationConfiguration.LocationMode.NORMAL, true, mCurrentMarker);
			baiduMap.setMyLocationConfigeration(config);			
		}
		
	}
}
