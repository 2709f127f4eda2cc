/*
 * Base for the mutual-help tabs. It inflates a pull-to-refresh scroll view holding a MyListView
 * over the shared list, and leaves the request itself to each subclass's getData. Every load goes
 * through load, which records in isUp whether this is an append before calling getData. The reply
 * comes back on mHandler, which ends the refresh and either replaces or extends list. Subclasses
 * set paging and posts in an instance initializer, so they are set before onCreateView reads them.
 */
package com.evnedor.huoliyongzhou.activity.mutual;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.adapter.mutual.MutualListAdapter;
import com.evnedor.huoliyongzhou.base.BaseFragment;
import com.evnedor.huoliyongzhou.db.mutual.Hotspot;
import com.evnedor.huoliyongzhou.service.HttpService;
import com.evnedor.huoliyongzhou.view.MyListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab of MutualActivity: a list of rows loaded on creation and on pull-down, and, where the
 * tab pages, the next ten (dtop = rows shown) on pull-up. A post's row opens MutualDetailActivity.
 */
public abstract class MutualListFragment extends BaseFragment {
	/**
	 * Subclasses and PushMutual append an action name to this base.
	 */
	static final String URL = "http://portal.example/interface/Cooperation.ashx?action=";
	protected List<Hotspot> list = new ArrayList<Hotspot>();
	protected PullToRefreshScrollView pullrefresh;
	protected TextView tv_empty;
	/** Whether pull-up asks for more, and whether the rows are posts that open the detail. */
	protected boolean paging = true, posts = true;
	private boolean isUp = false;
	private MutualListAdapter adapter;

	/** Asks for the first rows, or with up the next ten after list.size(). */
	protected abstract void getData(boolean up);

	protected Handler mHandler = new Handler() {
		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			pullrefresh.onRefreshComplete();
			// Code 404 carries an error text in obj, and the list is left as it was.
			if (msg.what == 404) {
				Toast.makeText(getActivity(), (String) msg.obj, Toast.LENGTH_SHORT).show();
				return;
			}
			List<Hotspot> rows = (List<Hotspot>) msg.getData().getParcelableArrayList("list").get(0);
			// A fresh load replaces the rows, while a pull-up keeps them and appends. For example,
			// 10 shown plus 10 returned gives 20, and the next pull-up asks from offset 20.
			if (!isUp) {
				list.clear();
			}
			list.addAll(rows);
			adapter.notifyDataSetChanged();
			// When obj equals HttpService.NO_MORE, the rows are still added and that same text is
			// shown as a toast.
			if (HttpService.NO_MORE.equals(msg.obj)) {
				Toast.makeText(getActivity(), HttpService.NO_MORE, Toast.LENGTH_SHORT).show();
			}
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_mutual_list, container, false);
		tv_empty = (TextView) view.findViewById(R.id.tv_empty);
		pullrefresh = (PullToRefreshScrollView) view.findViewById(R.id.pullrefresh);
		// Without paging only pull-down is allowed, so such tabs never get getData(true).
		pullrefresh.setMode(paging ? Mode.BOTH : Mode.PULL_FROM_START);
		pullrefresh.setOnRefreshListener(new OnRefreshListener2<ScrollView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
				load(false);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
				load(true);
			}
		});
		MyListView lv = (MyListView) view.findViewById(R.id.lv_mutual);
		adapter = new MutualListAdapter(getActivity(), list);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
				if (posts) {
					Intent intent = new Intent(getActivity(), MutualDetailActivity.class);
					intent.putExtra("id", list.get(position).getID());
					startActivity(intent);
				}
			}
		});
		// The first load starts once pullrefresh and tv_empty are assigned, so a subclass's
		// getData may use them.
		load(false);
		return view;
	}

	protected void load(boolean up) {
		isUp = up;
		getData(up);
	}
}
