/*
 * Binds a list of NewsModel rows to news list items, and also serves as that list's item-click
 * listener. getView inflates item_news only for a new view and fills the title and AddTime through
 * ViewHolderUtils. onItemClick reads the tapped row back from the AdapterView and starts
 * NewsWebView with that row's PageUrl and Title. The adapter holds the caller's list, so changes
 * to it show after notifyDataSetChanged.
 */
package com.evnedor.huoliyongzhou.activity.news;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.db.news.NewsModel;
import com.evnedor.huoliyongzhou.util.ViewHolderUtils;

import java.util.List;

/** Rows of title and time; a tap opens the row's page in NewsWebView. */
public class NewsAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
	private Context context;
	private List<NewsModel> list;

	public NewsAdapter(Context context, List<NewsModel> list) {
		this.context = context;
		this.list = list;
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
		// The id is just the position, so rows have no stable id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view already holds item_news, so only a new view is inflated.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_news, parent, false);
		}
		NewsModel news = list.get(position);
		((TextView) ViewHolderUtils.get(convertView, R.id.news_title)).setText(news.Title);
		((TextView) ViewHolderUtils.get(convertView, R.id.news_time)).setText(news.AddTime);
		return convertView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position counts the list's header views (the pull-to-refresh header), so the row
		// is taken from the list rather than from this adapter.
		Object item = parent.getItemAtPosition(position);
		// A header position gives no NewsModel, and null fails instanceof too, so such taps do
		// nothing.
		if (item instanceof NewsModel) {
			Intent intent = new Intent(context, NewsWebView.class);
			intent.putExtra("PageUrl", ((NewsModel) item).PageUrl);
			intent.putExtra("Title", ((NewsModel) item).Title);
			context.startActivity(intent);
		}
	}
}
