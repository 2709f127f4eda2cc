/*
 * Shows a pull-to-refresh list of activities, filled through a background service and backed by a
 * local ORMLite table. The first load or a pull down asks the service for the first page, and the
 * handler then reloads the whole list from the table. A pull up asks for the next page, using
 * countGetDataNum as the offset, and the handler appends the models carried in the reply. When
 * there is no network, or the handler gets API.EXCEPTION, the list is rebuilt from the table
 * instead. Tapping a row opens its page in NewsWebView or shows its text, depending on the row's
 * status and type.
 */
package com.evnedor.huoliyongzhou.activity.active;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.activity.news.NewsWebView;
import com.evnedor.huoliyongzhou.base.API;
import com.evnedor.huoliyongzhou.base.ActiveAPI;
import com.evnedor.huoliyongzhou.base.BaseFragment;
import com.evnedor.huoliyongzhou.base.DataHelper;
import com.evnedor.huoliyongzhou.db.active.ActiveModel;
import com.evnedor.huoliyongzhou.service.ActiveHttpService;
import com.evnedor.huoliyongzhou.util.Assistant;
import com.evnedor.huoliyongzhou.util.DateTool;
import com.evnedor.huoliyongzhou.view.MyListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.util.ArrayList;
import java.util.List;

public class ActiveActivity extends BaseFragment {
	private View mMainView;
	private TextView command_title;
	ImageButton command_return;
	Bundle isShowTitle;
	private RuntimeExceptionDao<ActiveModel, String> active_list;
	private DataHelper dbHelper;
	/**
	 * Mode of the current request; getData treats any value other than "up" as a refresh and sets
	 * it to "down", so the first load is a refresh.
	 */
	private String state = "";
	private PullToRefreshScrollView mPullRefreshScrollView;
	private ScrollView mScrollView;
	private List<ActiveModel> listData;
	private MyListView xlvActive;
	private ActiveAdapter adapter;
	/**
	 * Count of rows loaded so far, sent as dtop on a pull-up; because it is static, every instance
	 * of this fragment shares it, and it keeps its value when the fragment is recreated.
	 */
	private static int countGetDataNum = 0;
	private boolean isInite = false;
	/**
	 * Bound to the looper of the thread that constructs the fragment; it receives the service
	 * reply through the Messenger built in getData, and every branch ends the pull-to-refresh
	 * animation.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case ActiveAPI.ACTIVE_LIST_API:
				try {
					// Any reply whose text is not the no-more-data message counts as data; that
					// message only shows a toast and leaves the list unchanged.
					if (!msg.obj.toString().equals("暂无更多数据")) {
						if (state.equals("down")) {
							// A refresh ignores the message payload and reloads every row from the
							// local table; if the table is empty, the current list is kept.
							List<ActiveModel> acCacheData = active_list.queryForAll();
							if (acCacheData.size() > 0) {
								listData.clear();
								// Resets the paging offset to the cache size, e.g. 10 cached rows
								// make the next pull-up send dtop 10.
								countGetDataNum = acCacheData.size();
								listData.addAll(acCacheData);
								adapter.notifyDataSetChanged();
							}
						} else {
							// For a load-more reply, element 0 of the parcelable list under the
							// key "list" is itself the list of new models, which are appended
							// after the current rows.
							ArrayList<ActiveModel> acList = (ArrayList<ActiveModel>) msg.getData()
									.getParcelableArrayList("list").get(0);
							if (acList.size() > 0) {
								// Advances the offset by the page size, e.g. 10 rows plus a page
								// of 10 gives dtop 20 on the next pull-up.
								countGetDataNum += acList.size();
								listData.addAll(acList);
								adapter.notifyDataSetChanged();
							}
						}
					} else {
						Toast.makeText(getActivity(),
								"暂无更多数据", Toast.LENGTH_SHORT).show();
					}
					mPullRefreshScrollView.onRefreshComplete();
				} catch (Exception e) {
					// Any failure, such as a missing payload, still ends the refresh but leaves
					// the list unchanged.
					mPullRefreshScrollView.onRefreshComplete();
				}
				break;
			case API.EXCEPTION:
				// Falls back to the local table; this path serves both a failed request and a pull
				// made with no network.
				getCacheData();
				mPullRefreshScrollView.onRefreshComplete();
				break;
			default:
				// Any other what code is shown as a toast of the message object's text.
				Toast.makeText(getActivity(), msg.obj.toString(),
						Toast.LENGTH_SHORT).show();
				mPullRefreshScrollView.onRefreshComplete();
				break;
			}
		};
	};
	private PullToRefreshBase.OnRefreshListener2 mOnRefreshListener = new PullToRefreshBase.OnRefreshListener2() {
		@Override
		public void onPullDownToRefresh(PullToRefreshBase refreshView) {
			// Stamps the header with the current time before the refresh starts.
			String currentTime = DateTool
					.getCurrentTime();
			refreshView.getLoadingLayoutProxy()
					.setLastUpdatedLabel(currentTime);
			mPullRefreshScrollView.getLoadingLayoutProxy().setRefreshingLabel(
					"正在刷新");
			mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel(
					"下拉刷新");
			mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel(
					"释放开始刷新");
			// Starts a request only when online; otherwise it posts API.EXCEPTION, so the handler
			// shows cached rows and stops the animation.
			if (Assistant.IsContectInterNet(getActivity(),
					false)) {
				state = "down";
				getData();
			} else {
				handler.sendEmptyMessage(API.EXCEPTION);
			}
		}

		@Override
		public void onPullUpToRefresh(PullToRefreshBase refreshView) {
			mPullRefreshScrollView.getLoadingLayoutProxy().setRefreshingLabel(
					"正在加载");
			mPullRefreshScrollView.getLoadingLayoutProxy().setPullLabel(
					"上拉加载更多");
			mPullRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel(
					"释放开始加载");
			// Same connectivity check as a pull down, but this path asks for the next page.
			if (Assistant.IsContectInterNet(getActivity(),
					false)) {
				state = "up";
				getData();
			} else {
				handler.sendEmptyMessage(API.EXCEPTION);
			}
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mMainView = inflater.inflate(R.layout.activity_active, container,
				false);
		initView();
		// initView must run first because getData uses the pull view. The adapter can be attached
		// after the request starts because the reply goes through the handler's queue and is
		// handled only after this method returns.
		getData();
		adapter = new ActiveAdapter(getActivity(), listData);
		xlvActive.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		return mMainView;
	}

	/**
	 * Rebuilds listData from the table and sets the offset to its size. An existing empty table
	 * clears the list and sets the offset to 0, a missing table changes nothing, and any database
	 * error shows a toast.
	 */
	public void getCacheData() {
		try {
			// true if the table exists, else false
			if (active_list.isTableExists()) {
				List<ActiveModel> acCacheData = active_list.queryForAll();
				listData.clear();
				if (acCacheData != null && acCacheData.size() > 0) {
					listData.addAll(acCacheData);
					adapter.notifyDataSetChanged();
				}
				countGetDataNum = listData.size();
			}
		} catch (Exception e) {
			Toast.makeText(getActivity(), "暂无更多数据，等会再试试。",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Builds the request for the current state. A refresh asks with num 10 and both offsets 0,
	 * while a load-more asks with top 10 and dtop equal to countGetDataNum. Both pass StID "0" and
	 * sign "1" and reply to the handler.
	 */
	private void getData() {
		mPullRefreshScrollView.setEnabled(false);
		String URL;
		String num,top,dtop,StID,sign;
		if (state.equals("up")) {
			URL = "http://api.example/interface/ActiveAPI.ashx?action=GetActiveListShangla";
			state = "up";
			num="0";
			top="10";
			dtop=String.valueOf(countGetDataNum);
			StID="0";
			sign="1";
			get_active_list(getActivity(), URL, "up",num,top,dtop,StID,sign,
					new Messenger(handler));
		} else {
			state = "down";
			URL = "http://api.example/interface/ActiveAPI.ashx?action=GetActiveList";
			num="10";
			top="0";
			dtop="0";
			StID="0";
			sign="1";
			get_active_list(getActivity(), URL, "down",num,top,dtop,StID,sign,
					new Messenger(handler));
		}
	}

	
	/**
	 * Starts ActiveHttpService to load the activity list; the result is
	 * delivered to the given messenger.
	 * 
	 * @param context
	 * @param url
	 * @param state "up" to load more, "down" to refresh
	 * @param num
	 * @param top
	 * @param dtop
	 * @param StID area ID, "0" for all
	 * @param sign
	 * @param messenger
	 */
	public void get_active_list(Context context, String url, String state,String num,String top,String dtop,String StID,String sign,
			Messenger messenger) {
		// The api extra carries ACTIVE_LIST_API, the same code the handler switches on to
		// recognise the list reply.
		Intent intent = new Intent(context, ActiveHttpService.class);
		intent.putExtra("api", ActiveAPI.ACTIVE_LIST_API);// 访问意图
		intent.putExtra("com.evnedor.huoliyongzhou.active.list.message", messenger);
		intent.putExtra("url", url);
		intent.putExtra("state", state);
		intent.putExtra("num", num);
		intent.putExtra("top", top);
		intent.putExtra("dtop", dtop);
		intent.putExtra("StID", StID);
		intent.putExtra("sign", sign);

		// Returns at once; the list is filled only when the reply reaches the handler.
		context.startService(intent);
	}

	public void initView() {
		// Opens the database helper first because both the handler and getCacheData need the DAO.
		dbHelper = getHelper();
		active_list = dbHelper.get_active_list();
		xlvActive = (MyListView) mMainView
				.findViewById(R.id.xlvActive);
		command_title = (TextView) mMainView.findViewById(R.id.command_title);
		command_return = (ImageButton) mMainView
				.findViewById(R.id.command_return);
		// Any arguments bundle, even an empty one, shows the return button, which finishes the
		// hosting activity.
		if (getArguments() != null) {
			command_return.setVisibility(View.VISIBLE);
		} else {
			command_return.setVisibility(View.GONE);
		}
		command_return.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish(); 
			}
		});
		command_title.setText("活动");

		// Created before getData runs; handler replies and item clicks then work on this list by
		// clearing and adding in place.
		listData = new ArrayList<ActiveModel>();
		mPullRefreshScrollView = (PullToRefreshScrollView) mMainView
				.findViewById(R.id.pull_refresh_scrollview);
		mScrollView = mPullRefreshScrollView.getRefreshableView();
		// 为PullToRefreshScrollView 设置刷新事件
		mPullRefreshScrollView.setOnRefreshListener(mOnRefreshListener);

		xlvActive.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Status "2" blocks opening and only tells the user that the activity has ended;
				// every other status goes on to the type check.
				if ("2".equals(listData.get(position).getActiveStatus())) {
					Toast.makeText(getActivity(), "活动已结束", Toast.LENGTH_SHORT).show();
				} else {
					try {
						// Type "0" opens the activity's URL in NewsWebView with its name, logo, ID
						// and status; any other type only toasts its content text.
						if (listData.get(position).getActiveType().toString()
								.trim().equals("0")) {
							String strConvenienceName = listData.get(position)
									.getActiveName().toString();
							String strConvenienceUrl = listData.get(position)
									.getActiveUrl().toString();
							String strLogoUrl = listData.get(position)
									.getActiveLogo().toString();
							String status = listData.get(position)
									.getActiveStatus();
							Intent ii = new Intent(getActivity(),
									NewsWebView.class);
							ii.putExtra("PageUrl", strConvenienceUrl);
							ii.putExtra("LogoUrl", strLogoUrl);
							ii.putExtra("Title", strConvenienceName);
							ii.putExtra("id", listData.get(position).getID());
							ii.putExtra("Type", " ");
							ii.putExtra("Status", status);
							startActivity(ii);
						} else {
							Toast.makeText(
									getActivity(),
									listData.get(position)
											.getActiveContent().toString(),
									Toast.LENGTH_SHORT).show();
						}

					} catch (Exception e) {
						// Any exception while reading the row, such as a null field, opens
						// NewsWebView on a fixed fallback page titled 活动 instead.
						Intent ii = new Intent(getActivity(),
								NewsWebView.class);
						ii.putExtra("PageUrl", "http://www.baidu.com");
						ii.putExtra("LogoUrl", "http://www.baidu.com/img/bd_logo1.png");
						ii.putExtra("Title", "活动");
						ii.putExtra("Type", " ");
						startActivity(ii);
					}

				}
			}
		});
	}

	/**
	 * Creates the helper lazily on the first call and reuses it afterwards; dataHelper is an
	 * inherited field, separate from this class's dbHelper.
	 */
	@Override
	public DataHelper getHelper() {
        if (dataHelper == null) {
            dataHelper = OpenHelperManager.getHelper(getActivity(), DataHelper.class);
        }
        return dataHelper;
    }
}
