/*
 * Lets the user choose which news columns to subscribe to. onCreate records the ids already stored
 * in the parent-channel table, then asks the server for every column. The handler fills a
 * multiple-choice list and checks the rows whose ids were stored. Each tap writes that one column
 * to the table, or deletes it, at once. It then works out the activity result by comparing every
 * row's check state with the ids recorded at start.
 */
package com.evnedor.huoliyongzhou.activity.subscribe;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.base.BaseActivity;
import com.evnedor.huoliyongzhou.base.NewsAPI;
import com.evnedor.huoliyongzhou.db.ParentChannelModel;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Every news column with a subscribe switch, stored at once. The result is 20 when a column was
 * added, 1 when columns were only removed, and none when the subscriptions are as they were.
 */
public class MoreActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	private ListView lvChannels;
	private List<ParentChannelModel> channels = new ArrayList<ParentChannelModel>();
	/** The ids subscribed when the screen opened. */
	private List<String> before = new ArrayList<String>();
	private RuntimeExceptionDao<ParentChannelModel, String> dao;
	private Handler handler = new Handler() {
		@SuppressWarnings("unchecked")
		public void handleMessage(Message msg) {
			// A message that carries obj is only shown as a toast, and the list stays as it was.
			if (msg.obj != null) {
				Toast.makeText(MoreActivity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
				return;
			}
			// The columns arrive as the first element of the parcelable list "list" in the message
			// data.
			channels = (List<ParentChannelModel>) msg.getData().getParcelableArrayList("list").get(0);
			List<String> names = new ArrayList<String>();
			for (ParentChannelModel c : channels) {
				names.add(c.ChannelName);
			}
			lvChannels.setAdapter(new ArrayAdapter<String>(MoreActivity.this,
					android.R.layout.simple_list_item_multiple_choice, names));
			// Check states are set after the new adapter, so they apply to the new rows.
			for (int i = 0; i < channels.size(); i++) {
				lvChannels.setItemChecked(i, before.contains(channels.get(i).ID));
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_common);
		initeTitle();
		setTitle("栏目订阅");
		lvChannels = new ListView(this);
		lvChannels.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		lvChannels.setOnItemClickListener(this);
		((ViewGroup) findViewById(R.id.common_content)).addView(lvChannels);
		dao = getHelper().get_parent_channel();
		// This is read before the request so the handler can compare against it; later taps change
		// the table but not this list.
		for (ParentChannelModel c : dao.queryForAll()) {
			before.add(c.ID);
		}
		get_channel_list(this, NewsAPI.Channel_LIST_API_URL, NewsAPI.API_PARENTID_LANMU, NewsAPI.API_NEW_STID,
				new Messenger(handler));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The list has no header rows, so the position indexes channels directly.
		ParentChannelModel c = channels.get(position);
		if (lvChannels.isItemChecked(position)) {
			// createOrUpdate also covers a column whose id is already stored.
			dao.createOrUpdate(c);
		} else {
			dao.deleteById(c.ID);
		}
		boolean added = false, removed = false;
		for (int i = 0; i < channels.size(); i++) {
			boolean was = before.contains(channels.get(i).ID);
			added |= !was && lvChannels.isItemChecked(i);
			removed |= was && !lvChannels.isItemChecked(i);
		}
		// Added wins: checking one column and unchecking another still gives 20, while undoing
		// every change gives RESULT_CANCELED.
		setResult(added ? 20 : removed ? 1 : RESULT_CANCELED);
	}
}
