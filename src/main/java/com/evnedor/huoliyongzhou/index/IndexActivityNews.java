/*
 * Loads one news column into a pull-to-refresh list in pages of ten. getData builds each request
 * from state and the rows already shown, and the reply comes back as a Message to handler. handler
 * replaces the rows after a reload or appends them after a pull up, then shows any text the reply
 * carries. listData is shared with the adapter, which also handles the taps.
 */
package com.evnedor.huoliyongzhou.index;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.evnedor.huoliyongzhou.activity.news.NewsAdapter;
import com.evnedor.huoliyongzhou.base.BaseFragment;
import com.evnedor.huoliyongzhou.base.NewsAPI;
import com.evnedor.huoliyongzhou.db.news.NewsModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The news of one column (argument "id"), ten at a time: pull down reloads from the first item,
 * pull up adds the next ten. A tap opens the news page.
 */
public class IndexActivityNews extends BaseFragment {
	// NewsAPI's API_NEW_UP_URL and API_NEW_DOWN_URL are empty; both directions use this list.
	private static final String NEWS_LIST_URL = "http://api.newsclient.example/interface/NewsAPI.ashx?action=GetNewsList";
	private String chid;
	/**
	 * Set to "up" by a pull up and reset to "" only by resultFromMore, so it stays "up" until a
	 * pull down comes.
	 */
	private String state = "";
	private PullToRefreshListView lvNews;
	private List<NewsModel> listData = new ArrayList<NewsModel>();
	private NewsAdapter adapter;
	private Handler handler = new Handler() {
		@SuppressWarnings("unchecked")
		public void handleMessage(Message msg) {
			// A reply that lands after the fragment has left its activity is dropped, as there is
			// no screen to update.
			if (getActivity() == null) {
				return;
			}
			// Every reply ends the spinner, on success or failure.
			lvNews.onRefreshComplete();
			// A reply of api 3 carries the page (empty with obj "暂无更多数据"); a failure only its text.
			if (msg.what == NewsAPI.NEW_LIST_API) {
				// A pull up keeps the shown rows and appends to them; any other reply replaces
				// them.
				if (!"up".equals(state)) {
					listData.clear();
				}
				// The page arrives as the first element of the "list" array in the message's data
				// bundle.
				listData.addAll((List<NewsModel>) msg.getData().getParcelableArrayList("list").get(0));
				adapter.notifyDataSetChanged();
			}
			if (msg.obj != null) {
				Toast.makeText(getActivity(), msg.obj.toString(), Toast.LENGTH_SHORT).show();
			}
		}
	};

	/**
	 * Stores the column id as the "id" argument, which onCreateView reads; a fragment rebuilt by
	 * the system gets it back from its arguments.
	 */
	public static IndexActivityNews newInstance(String channelId) {
		IndexActivityNews news = new IndexActivityNews();
		Bundle args = new Bundle();
		args.putString("id", channelId);
		news.setArguments(args);
		return news;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Needs the arguments set by newInstance; a fragment made with the bare constructor has
		// none.
		chid = getArguments().getString("id");
		lvNews = new PullToRefreshListView(getActivity());
		// BOTH enables both pull down and pull up.
		lvNews.setMode(PullToRefreshBase.Mode.BOTH);
		adapter = new NewsAdapter(getActivity(), listData);
		lvNews.setAdapter(adapter);
		lvNews.setOnItemClickListener(adapter);
		lvNews.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// A pull down goes through resultFromMore, so it also syncs the tab's columns.
				resultFromMore();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				state = "up";
				getData();
			}
		});
		// The first load uses state as it stands, which is "" on a new fragment.
		getData();
		return lvNews;
	}

	/**
	 * Columns were removed in the subscription screen: the news tab's row drops them (showing the
	 * first column if this one went) and this column, if still shown, reloads from its first item.
	 * Does nothing before the list exists.
	 */
	public void resultFromMore() {
		state = "";
		if (lvNews != null) {
			IndexNewsActivity tab = (IndexNewsActivity) getParentFragment();
			tab.addSub();
			// Only the column the tab is showing reloads; a hidden one keeps its rows.
			if (tab.cjNewsActivity == this) {
				getData();
			}
		}
	}

	private void getData() {
		// With state "up" the helper sends its chid argument as dtop (the rows already shown)
		// and its sign argument as chid.
		boolean up = "up".equals(state);
		// Example: with 20 rows shown, a pull up sends "10", then "20", then chid, and the reply
		// is appended. Otherwise chid takes the place of the row count and NewsAPI.sign follows
		// it.
		get_new_list(getActivity(), NEWS_LIST_URL, "10", up ? String.valueOf(listData.size()) : chid,
				up ? chid : NewsAPI.sign, NewsAPI.sign, state, new Messenger(handler), NewsAPI.API_PARENTID_LANMU);
	}
}
