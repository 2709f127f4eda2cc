/*
 * Builds the service tab: six grids of module tiles, all filled from one list of IndexModel rows,
 * with each row routed to a grid by its module type. inite must run after the view exists. It
 * creates the lists and adapters once, then loads rows from the network when connected or from the
 * local table otherwise. Both load paths end in handler message 1990, which clears and refills the
 * six lists, and a pull-down refresh re-runs the network request. Tapping a tile passes its model
 * to startActivity(IndexModel), which picks the target screen and extras from the model's flags
 * and requires a logged-in user for some targets.
 */
package com.evnedor.huoliyongzhou.index;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.evnedor.config.IndexSujbectConfig;
import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.activity.bianmin.BianMinActivity;
import com.evnedor.huoliyongzhou.activity.livevideo.LiveChannelListAdapter;
import com.evnedor.huoliyongzhou.activity.news.NewsListActivity;
import com.evnedor.huoliyongzhou.activity.news.NewsWebView;
import com.evnedor.huoliyongzhou.activity.saoyisao.GoodsCaptureActivity;
import com.evnedor.huoliyongzhou.activity.subscribe.MoreActivity;
import com.evnedor.huoliyongzhou.activity.subscribe.MyReporterActivity;
import com.evnedor.huoliyongzhou.activity.zhoubian.ZhouBianListActivity;
import com.evnedor.huoliyongzhou.base.API;
import com.evnedor.huoliyongzhou.base.BaseFragment;
import com.evnedor.huoliyongzhou.db.subscribe.IndexModel;
import com.evnedor.huoliyongzhou.service.IndexHttpService;
import com.evnedor.huoliyongzhou.setting.LoginActivity;
import com.evnedor.huoliyongzhou.util.Assistant;
import com.evnedor.huoliyongzhou.util.DateTool;
import com.evnedor.huoliyongzhou.util.MyImageLoader;
import com.evnedor.huoliyongzhou.util.ViewHolderUtils;
import com.evnedor.huoliyongzhou.view.MyGridView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HomeModelFragment extends BaseFragment implements View.OnClickListener {

	private View mMainView;
	private PullToRefreshScrollView mPullRefreshScrollView;

	private MyGridView gv_news, gv_video, gv_interactive, gv_travel,
			gv_business, gv_convenience;

	/**
	 * Holds the most recent full set of rows, from the cache query or the last network reply; the
	 * handler redistributes it into the six per-grid lists below.
	 */
	private List<IndexModel> indexModels = new ArrayList<IndexModel>();

	/**
	 * Each list is shared by reference with its adapter, so the handler clears and refills them in
	 * place rather than reassigning them; they stay null until inite runs.
	 */
	private List<IndexModel> news, videos, interactives, travels, businesses,
			conveniences;

	private MyGridviewAdapter newsAdapter, videoAdapter, interactiveAdapter,
			travelAdapter, businessAdapter, convenienceAdapter;

	/**
	 * Set by a field initializer, so getHelper runs when the fragment object is constructed,
	 * before onCreateView.
	 */
	private RuntimeExceptionDao<IndexModel, String> dao = getHelper()
			.get_index_model();

	/**
	 * Guards inite so the lists, the adapters and the first load happen once per fragment
	 * instance; later calls do nothing.
	 */
	private boolean isInite = false;
	private TuShuoCallBack tuShuoCallBack = null;
	private IndexCallBack indexCallBack = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The viewpager is passed only to supply layout params; attachToRoot is false, so the view
		// is not added to it here.
		mMainView = inflater.inflate(R.layout.home_fuwu_fragment,
				(ViewGroup) getActivity().findViewById(R.id.viewpager), false);
		initeLauout();
		return mMainView;
	}

	/**
	 * Routes one model by its moduleType string, "1" to news through "6" to conveniences; any
	 * other value, or null, is dropped. All six adapters are notified on every call, so a reply of
	 * n rows triggers 6n notifications. The lists and adapters must already exist, which inite
	 * provides.
	 */
	private void initeData(IndexModel model) {
		if ("1".equals(model.getModuleType())) {
			news.add(model);
		} else if ("2".equals(model.getModuleType())) {
			videos.add(model);
		} else if ("3".equals(model.getModuleType())) {
			interactives.add(model);
		} else if ("4".equals(model.getModuleType())) {
			travels.add(model);
		} else if ("5".equals(model.getModuleType())) {
			businesses.add(model);
		} else if ("6".equals(model.getModuleType())) {
			conveniences.add(model);
		}
		newsAdapter.notifyDataSetChanged();
		videoAdapter.notifyDataSetChanged();
		interactiveAdapter.notifyDataSetChanged();
		travelAdapter.notifyDataSetChanged();
		businessAdapter.notifyDataSetChanged();
		convenienceAdapter.notifyDataSetChanged();
	}

	/**
	 * Must be called after onCreateView, because it binds adapters to the grids found there.
	 */
	public void inite() {
		if (!isInite) {
			isInite = true;
			news = new ArrayList<IndexModel>();
			videos = new ArrayList<IndexModel>();
			interactives = new ArrayList<IndexModel>();
			travels = new ArrayList<IndexModel>();
			businesses = new ArrayList<IndexModel>();
			conveniences = new ArrayList<IndexModel>();

			newsAdapter = new MyGridviewAdapter(news);
			videoAdapter = new MyGridviewAdapter(videos);
			interactiveAdapter = new MyGridviewAdapter(interactives);
			travelAdapter = new MyGridviewAdapter(travels);
			businessAdapter = new MyGridviewAdapter(businesses);
			convenienceAdapter = new MyGridviewAdapter(conveniences);

			gv_news.setAdapter(newsAdapter);
			gv_video.setAdapter(videoAdapter);
			gv_interactive.setAdapter(interactiveAdapter);
			gv_travel.setAdapter(travelAdapter);
			gv_business.setAdapter(businessAdapter);
			gv_convenience.setAdapter(convenienceAdapter);

			// When connected it fetches fresh rows; offline it reads the cached table, which
			// itself falls back to the network when empty.
			if (Assistant.IsContectInterNet2(getActivity())){
				getDataIndex();
			}else{
				getIndexByCache();
			}
		}
	}

	/**
	 * Finds the six grids and wires each tap to the list that backs that grid's adapter, so a grid
	 * position indexes the same list the adapter draws from. The pull-to-refresh view is stored
	 * because the handler ends its refresh animation.
	 */
	private void initeLauout() {
		gv_news = (MyGridView) mMainView.findViewById(R.id.gv_news);
		gv_video = (MyGridView) mMainView.findViewById(R.id.gv_video);
		gv_interactive = (MyGridView) mMainView
				.findViewById(R.id.gv_interactive);
		gv_travel = (MyGridView) mMainView.findViewById(R.id.gv_travel);
		gv_business = (MyGridView) mMainView.findViewById(R.id.gv_business);
		gv_convenience = (MyGridView) mMainView
				.findViewById(R.id.gv_convenience);
		TextView title =(TextView)mMainView.findViewById(R.id.command_title);
		mMainView.findViewById(R.id.command_return).setVisibility(View.GONE);
		// Despite its id, this button opens MoreActivity; see onClick.
		mMainView.findViewById(R.id.fuwu_refresh).setOnClickListener(this);
		mPullRefreshScrollView = (PullToRefreshScrollView) mMainView
				.findViewById(R.id.pull_refresh_scrollview);
		mPullRefreshScrollView.setOnRefreshListener(mOnRefreshListener);
		title.setText("服务");
		gv_news.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				startActivity(news.get(position));
			}
		});
		gv_video.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				startActivity(videos.get(position));
			}
		});
		gv_interactive.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				startActivity(interactives.get(position));
			}
		});
		gv_travel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				startActivity(travels.get(position));
			}
		});
		gv_business.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				startActivity(businesses.get(position));
			}
		});
		gv_convenience.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				startActivity(conveniences.get(position));
			}
		});
	}

	/**
	 * Renders one list of modules as icon-and-name tiles. It keeps the caller's list reference
	 * rather than a copy, so changes the fragment makes show up after notifyDataSetChanged.
	 */
	class MyGridviewAdapter extends BaseAdapter {

		private DisplayImageOptions option;
		private LiveChannelListAdapter.ImageLoadingListenerImpl mImageLoadingListenerImpl;
		private List<IndexModel> list;

		public MyGridviewAdapter(List<IndexModel> indexModels) {
			this.list = indexModels;
			option = MyImageLoader.option();
			mImageLoadingListenerImpl = new LiveChannelListAdapter.ImageLoadingListenerImpl();
		}

		/**
		 * Swaps the backing list without notifying; the caller must call notifyDataSetChanged
		 * afterwards.
		 */
		public void setData(List<IndexModel> indexModels) {
			this.list = indexModels;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Reuses a recycled tile when one is given and inflates item_model only otherwise; in
			// both cases the icon and name are rebound below for the current position.
			if (convertView == null) {
				convertView = getActivity().getLayoutInflater().inflate(
						R.layout.item_model, parent, false);
			}
			ImageView iv_icon = (ImageView) ViewHolderUtils.get(convertView, R.id.iv_icon);
			TextView tv_name = (TextView) ViewHolderUtils.get(convertView, R.id.tv_name);
			IndexModel model = list.get(position);
			// Loads the icon asynchronously from the moduleLogo URL with the adapter's display
			// options.
			ImageLoader.getInstance().displayImage(model.getModuleLogo(),
					iv_icon, option, mImageLoadingListenerImpl);
			tv_name.setText(model.getModuleName());
			return convertView;
		}
	}

	/**
	 * Chooses the screen for a tile. Outside modules (isInside not "True") and inside HTML modules
	 * open NewsWebView with the page URL and title, and outside ones also pass the type and logo.
	 * Inside native modules look up jumpTo in IndexSujbectConfig.IndexModel to get a class name,
	 * then test the branches in order, and the first match wins. Targets TouPiao, jizhe and jibu
	 * need a logged-in user: without one a toast shows, LoginActivity opens and the tile's own
	 * screen is not started.
	 */
	private void startActivity(IndexModel model) {
		Intent intent = new Intent();
		// Flags are compared case-sensitively with "True", so a value of "true" takes the other
		// branch.
		if ("True".equals(model.getIsInside())) {
			if ("True".equals(model.getIsHtml())) {
				if("TouPiao".equals(model.getJumpTo())){
					if(Assistant.getUserInfoByOrm(getActivity())==null){
						Toast.makeText(getActivity(), "请先登录!", Toast.LENGTH_SHORT).show();
						startActivity(new Intent(getActivity(),LoginActivity.class));
						return;
					}
				}
				intent.putExtra("PageUrl", model.getHtmlUrl());
				intent.putExtra("Title", model.getModuleName());
				intent.setClass(getActivity(), NewsWebView.class);
			} else {
				Class<?> clazz;
				try {
					// The map value must name a loadable class; otherwise ClassNotFoundException
					// ends the method below without opening anything.
					clazz = Class.forName(IndexSujbectConfig.IndexModel
							.get(model.getJumpTo()));
					// Several branches test the resolved class name but start a different
					// activity: IndexRead, for example, opens CommonActivity with a name extra.
					if (clazz.getName().equals(
							"com.evnedor.huoliyongzhou.index.IndexRead")) {
						intent.putExtra("name", "读报");
						intent.setClass(getActivity(), CommonActivity.class);
					} else if ("zhuanti".equalsIgnoreCase(model.getJumpTo())) {
						intent.setClass(getActivity(), NewsListActivity.class);
						intent.putExtra("lanmuChID", model.getReMark());
						intent.putExtra("ChannelName", "专题");
					} else if ("tushuo".equalsIgnoreCase(model.getJumpTo())) {
						intent.setClass(getActivity(), NewsListActivity.class);
						intent.putExtra("lanmuChID", model.getReMark());
						intent.putExtra("ChannelName", "图说");
					} else if ("Video".equalsIgnoreCase(model.getJumpTo())) {
						intent.setClass(getActivity(), NewsListActivity.class);
						intent.putExtra("lanmuChID", model.getReMark());
						intent.putExtra("ChannelName", "视频");
					} else if ("jizhe".equalsIgnoreCase(model.getJumpTo())) {
						if(Assistant.getUserInfoByOrm(getActivity())==null){
							Toast.makeText(getActivity(), "请先登录!", Toast.LENGTH_SHORT).show();
							startActivity(new Intent(getActivity(),LoginActivity.class));
							return;
						}
						intent.setClass(getActivity(),
								MyReporterActivity.class);
					} else if (clazz
							.getName()
							.equals("com.evnedor.huoliyongzhou.activity.active.ActiveActivity")) {
						intent.putExtra("name", "活动");
						intent.setClass(getActivity(), CommonActivity.class);
					} else if (clazz
							.getName()
							.equals("com.evnedor.huoliyongzhou.activity.subscribe.MoreActivity")) {
						intent.setClass(getActivity(), MoreActivity.class);
					} else if ("tuji".equals(model.getJumpTo())) {
						intent.setClass(getActivity(), CommonActivity.class);
						intent.putExtra("id", model.getReMark());
						intent.putExtra("name", model.getModuleName());
					} else if (clazz
							.getName()
							.equals("com.evnedor.huoliyongzhou.index.ActivityNewsFromIndex")) {
						intent.putExtra("id", model.getReMark());
						intent.putExtra("name", model.getModuleName());
						intent.setClass(getActivity(),
								ActivityNewsFromIndex.class);
					} else if (clazz
							.getName()
							.equals("com.evnedor.huoliyongzhou.activity.map.CarParkActivity")) {
						// The car park class is not launched itself; the nearby-places list opens
						// with the car park category name instead.
						intent.setClass(getActivity(), ZhouBianListActivity.class);
						intent.putExtra("ZhouBianName", "停车场");
					} else if (clazz
							.getName()
							.equals("com.evnedor.huoliyongzhou.activity.saoyisao.GoodsCaptureActivity")) {
						intent.setClass(getActivity(),
								GoodsCaptureActivity.class);
					} else if ("tushuo".equalsIgnoreCase(model.getJumpTo())) {
						intent.setClass(getActivity(),
								NewsListActivity.class);
						intent.putExtra("lanmuChID", model.getReMark());
						intent.putExtra("ChannelName", "图说");
					} else if (clazz
							.getName()
							.equals("com.evnedor.huoliyongzhou.activity.bianmin.BianMinActivity")) {
						intent.setClass(getActivity(),
								BianMinActivity.class);
					}else {
						// Any resolved class that no branch above claims is launched directly,
						// with the module name as Title.
						if("jibu".equals(model.getJumpTo())){
							if(Assistant.getUserInfoByOrm(getActivity())==null){
								Toast.makeText(getActivity(), "请先登录!", Toast.LENGTH_SHORT).show();
								startActivity(new Intent(getActivity(),LoginActivity.class));
								return;
							}
						}
						intent.putExtra("Title", model.getModuleName());
						intent.setClass(getActivity(), clazz);
					}
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
					return;
				}
			}
		} else {
			intent.putExtra("PageUrl", model.getHtmlUrl());
			intent.putExtra("Title", model.getModuleName());
			intent.putExtra("Type", model.getModuleType());
			intent.putExtra("LogoUrl", model.getModuleLogo());
			intent.setClass(getActivity(), NewsWebView.class);
		}
		// Reached only after a branch has set the target class; the login paths and the
		// missing-class path return earlier.
		startActivity(intent);
	}

	/**
	 * Receives replies from IndexHttpService and from the cache path. Every case ends the
	 * pull-to-refresh animation first, so the spinner stops on any reply. Code 404 shows msg.obj
	 * as a toast, and 101010 reloads from the cache when obj is "true".
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
		
			case 1990:
				mPullRefreshScrollView.onRefreshComplete();
				Bundle data = msg.getData();
				ArrayList<?> list = data
						.getParcelableArrayList("list");
				// the cache path sends an empty message and has already filled indexModels
				if (list != null) {
					// The first element of the parcelled list is taken to be the whole
					// List<IndexModel>; any other type would fail with ClassCastException in the
					// loop below.
					indexModels = (List<IndexModel>) list.get(0);
				}
				// An empty result leaves the current tiles untouched instead of blanking the
				// grids, while a non-empty one replaces them all; for example, rows typed 1, 1 and
				// 6 give two news tiles and one convenience tile.
				if (indexModels.size() > 0) {
					news.clear();
					videos.clear();
					interactives.clear();
					travels.clear();
					businesses.clear();
					conveniences.clear();
					for (IndexModel model : indexModels) {
						initeData(model);
					}
				}
				break;

			case 404:
				mPullRefreshScrollView.onRefreshComplete();
				Toast.makeText(getActivity(), (CharSequence) msg.obj,
						Toast.LENGTH_SHORT).show();
				break;

			case 101010:
				mPullRefreshScrollView.onRefreshComplete();
				// msg.obj is compared with the exact string "true"; any other object, including
				// Boolean.TRUE, is ignored.
				if ("true".equals(msg.obj)) {
					getIndexByCache();
				}
				break;
			default:
				mPullRefreshScrollView.onRefreshComplete();
				break;
			}
		}
	};

	/**
	 * Pull-down updates the header's last-updated time and labels, then re-requests from the
	 * network; pull-up does nothing.
	 */
	private PullToRefreshBase.OnRefreshListener2<ScrollView> mOnRefreshListener = new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
		@Override
		public void onPullDownToRefresh(
				PullToRefreshBase<ScrollView> refreshBase) {
			String currentTime = DateTool.getCurrentTime();
			// 刷新时更新刷新时间
			refreshBase.getLoadingLayoutProxy().setLastUpdatedLabel(currentTime);

			// 设置文本样式
			mPullRefreshScrollView.getLoadingLayoutProxy()
					.setTextTypeface(Typeface.SERIF);

			// 设置提示文本
			mPullRefreshScrollView.getLoadingLayoutProxy().setRefreshingLabel(
					"正在刷新");
			mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel("下拉刷新");
			mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel(
					"释放开始刷新");
			getDataIndex();
		}

		@Override
		public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
		}
	};

	/**
	 * Reads every row of the local table into indexModels and then signals 1990 without a bundle.
	 * A missing or empty table falls back to a network request instead.
	 */
	private void getIndexByCache(){
		if(dao.isTableExists()){
			indexModels = dao.queryForAll();
			if(indexModels.size()>0){
				handler.sendEmptyMessage(1990);
			}else{
				getDataIndex();
			}
		}else{
			getDataIndex();
		}
	}
	
	private void getDataIndex() {
		String url = "http://news-server.example/Interface/IndexModule.ashx?action=GetIndexMouble&StID=0";
		// Replies come back to handler through the Messenger; the code and the action string go
		// unchanged to IndexHttpService.
		requestData(getActivity(), url, new Messenger(handler),
				API.GET_INDEX_MOKUAI,
				"com.evnedor.chenzhou.GET.INDEX_MOKUAI.message", IndexHttpService.class);
	}

	/**
	 * Opens MoreActivity with request code 20 from the fuwu_refresh button; clicks with any other
	 * id are ignored.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.fuwu_refresh:
			startActivityForResult(new Intent(getActivity(),
					MoreActivity.class), 20);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Stored for goCallBack, which calls it without a null check, so it must be set before
	 * goCallBack runs.
	 */
	public void setCallBack(TuShuoCallBack tuShuoCallBack){
		this.tuShuoCallBack = tuShuoCallBack;
	}
	
	private void  goCallBack(){
		tuShuoCallBack.goto_tushuo();
	}
	
	/**
	 * Stored for goIndexCallBack, which likewise dereferences it without a null check.
	 */
	public void setIndexCallBack(IndexCallBack indexCallBack){
		this.indexCallBack = indexCallBack;
	}
	
	private void  goIndexCallBack(){
		indexCallBack.goto_Index();
	}

}
