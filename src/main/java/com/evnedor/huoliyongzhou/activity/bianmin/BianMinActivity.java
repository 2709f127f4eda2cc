/*
 * Shows the convenience-service links in a ListView built in code and added to the common_content
 * container, with NewsAdapter as both adapter and item-click handler. onCreate fires
 * get_convenience_list with a Messenger over handler. A reply either carries an error text in obj,
 * shown as a toast, or a parcelable list under "list" whose first element is the row list.
 */
package com.evnedor.huoliyongzhou.activity.bianmin;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.activity.news.NewsAdapter;
import com.evnedor.huoliyongzhou.base.BaseActivity;
import com.evnedor.huoliyongzhou.base.ConvenienceAPI;
import com.evnedor.huoliyongzhou.db.news.NewsModel;

import java.util.ArrayList;
import java.util.List;

/** The convenience services (便民服务); a tap opens the service's page. */
public class BianMinActivity extends BaseActivity {
	private List<NewsModel> links = new ArrayList<NewsModel>();
	private NewsAdapter adapter;
	private Handler handler = new Handler() {
		@SuppressWarnings("unchecked")
		public void handleMessage(Message msg) {
			if (msg.obj != null) {
				Toast.makeText(BianMinActivity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
				return;
			}
			// Rows are appended, not replaced, so a second reply would add to the first. links is
			// the same list the adapter holds, so notifying it is enough to show the rows.
			links.addAll((List<NewsModel>) msg.getData().getParcelableArrayList("list").get(0));
			adapter.notifyDataSetChanged();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_common);
		initeTitle();
		setTitle("便民服务");
		ListView lvLinks = new ListView(this);
		adapter = new NewsAdapter(this, links);
		lvLinks.setAdapter(adapter);
		lvLinks.setOnItemClickListener(adapter);
		((ViewGroup) findViewById(R.id.common_content)).addView(lvLinks);
		get_convenience_list(this, ConvenienceAPI.CONVENIENCE_LIST_URL, ConvenienceAPI.STID, ConvenienceAPI.sign,
				new Messenger(handler));
	}
}
