/*
 * Loads the latest newspaper's pages in two requests and lists them. loading() asks
 * NewsHttpService for the newest newspaper. The handler takes the first one's ID and asks for its
 * pages. The page reply then refills pages, the list the adapter also holds; the adapter is also
 * the click listener.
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
import com.evnedor.huoliyongzhou.service.NewsHttpService;

import java.util.ArrayList;
import java.util.List;

/** The e-paper (读报): the pages of the latest newspaper; a tap opens the page. */
public class IndexRead extends BaseFragment {
	private List<NewsModel> pages = new ArrayList<NewsModel>();
	private NewsAdapter adapter;
	private Handler handler = new Handler() {
		@SuppressWarnings("unchecked")
		public void handleMessage(Message msg) {
			if (getActivity() == null) {
				return;
			}
			// An empty list arrives with obj "暂无更多数据" from listReply, so it is shown here and
			// never reaches list.get(0) below.
			if (msg.obj != null) {
				Toast.makeText(getActivity(), msg.obj.toString(), Toast.LENGTH_SHORT).show();
				return;
			}
			List<NewsModel> list = (List<NewsModel>) msg.getData().getParcelableArrayList("list").get(0);
			if (msg.what == NewsAPI.NEWSPAPERS_API) {
				// The newest newspaper came first; its pages are asked for next.
				requestData(getActivity(), NewsAPI.NEWSPAPERS_BANMIAN_URL + "&NewspaperID=" + list.get(0).ID,
						new Messenger(handler), NewsAPI.NEWSPAGERS_BANMIAN_API, NewsAPI.NEWSPAPERS_BANMIAN_MESSAGE,
						NewsHttpService.class);
			} else {
				// The list is cleared and refilled rather than replaced, because the adapter keeps
				// this same list. adapter is set in onCreateView, so the view must exist before
				// the pages arrive.
				pages.clear();
				pages.addAll(list);
				adapter.notifyDataSetChanged();
			}
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ListView lvPages = new ListView(getActivity());
		adapter = new NewsAdapter(getActivity(), pages);
		lvPages.setAdapter(adapter);
		lvPages.setOnItemClickListener(adapter);
		return lvPages;
	}

	/** Fetches the latest newspaper's pages; the screen that shows this page calls it. */
	public void loading() {
		requestData(getActivity(), NewsAPI.NEWSPAPERS_XIALA_URL + "&num=1", new Messenger(handler),
				NewsAPI.NEWSPAPERS_API, NewsAPI.NEWSPAPERS_MESSAGE, NewsHttpService.class);
	}
}
