/*
 * Lists the reporters a logged-in user can follow, each row with a follow checkbox. onCreate sends
 * a guest to LoginActivity and finishes. Otherwise getData requests the list, and the handler
 * replaces reporters and redraws. A checkbox click sends an add or delete request. The reply, or a
 * refusal, shows a toast and reloads the list, so each box ends up matching the IsSub value from
 * the server. The adapter reads the activity's reporters field directly, so new data reaches the
 * rows by replacing that field and calling notifyDataSetChanged.
 */
package com.evnedor.huoliyongzhou.activity.subscribe;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.base.BaseActivity;
import com.evnedor.huoliyongzhou.base.NewsAPI;
import com.evnedor.huoliyongzhou.base.UsercenterAPI;
import com.evnedor.huoliyongzhou.db.news.UserInfoModel;
import com.evnedor.huoliyongzhou.setting.LoginActivity;
import com.evnedor.huoliyongzhou.util.Assistant;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的记者：记者列表，每个记者可关注或取消关注
 */
public class MyReporterActivity extends BaseActivity {
	/**
	 * Each list reply replaces this field rather than changing it, and it starts empty so the
	 * adapter can be set before any reply.
	 */
	private List<JSONObject> reporters = new ArrayList<JSONObject>();
	private ReporterAdapter adapter = new ReporterAdapter();
	private UserInfoModel user;

	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case UsercenterAPI.GET_JOURNALISTINFO_API:// 记者列表
				// The reporters arrive as the first element of the parcelable list "list".
				reporters = (List<JSONObject>) msg.getData().getParcelableArrayList("list").get(0);
				adapter.notifyDataSetChanged();
				break;
			case UsercenterAPI.ADD_JOURNALISTINFO_API:
			case UsercenterAPI.DEL_JOURNALISTINFO_API:
				Toast.makeText(getApplicationContext(), String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
				getData();
				break;
			// 404 marks a failed request, and arg1 names which request it was.
			case 404:
				Toast.makeText(getApplicationContext(), (String) msg.obj, Toast.LENGTH_SHORT).show();
				// A refused follow or unfollow (e.g. already followed): show what the server holds.
				if (msg.arg1 == UsercenterAPI.GET_JOURNALISTINFO_API) {
					adapter.notifyDataSetChanged();
				} else {
					getData();
				}
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_reporter);
		initeTitle();
		setTitle("我的记者");
		user = Assistant.getUserInfoByOrm(getApplicationContext());
		// getData needs the user's GUID, so a missing login stops here before any request is sent.
		if (user == null) {
			startActivity(new Intent(getApplicationContext(), LoginActivity.class));
			finish();
			// return keeps the rest of onCreate from running after finish.
			return;
		}
		((ListView) findViewById(R.id.lv_reporter)).setAdapter(adapter);
		getData();
	}

	private void getData() {
		get_journalistInfo(getApplicationContext(), NewsAPI.API_INDEX_MYREP_NEW_URL + "GetJournalistList",
				user.getUserGUID(), new Messenger(mHandler));
	}

	class ReporterAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return reporters.size();
		}

		@Override
		public Object getItem(int position) {
			return reporters.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(MyReporterActivity.this).inflate(R.layout.item_reporter,
						parent, false);
			}
			final JSONObject reporter = reporters.get(position);
			((TextView) convertView.findViewById(R.id.tv_name)).setText(reporter.optString("JournalistName"));
			// The tap has already toggled the box when onClick runs, so isChecked is the state the
			// user now wants.
			final CheckBox cb = (CheckBox) convertView.findViewById(R.id.cb_follow);
			// "1" means followed; any other value, or a missing key, shows the box unchecked.
			cb.setChecked("1".equals(reporter.optString("IsSub")));
			// The listener is set again on every bind, so a recycled row always acts on its
			// current reporter.
			cb.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Messenger messenger = new Messenger(mHandler);
					String id = reporter.optString("ID");
					if (cb.isChecked()) {
						add_journalistInfo(getApplicationContext(), NewsAPI.API_INDEX_MYREP_NEW_URL
								+ "AddJournalist", id, user.getUserGUID(), messenger);
					} else {
						del_journalistInfo(getApplicationContext(), NewsAPI.API_INDEX_MYREP_NEW_URL
								+ "DelJournalist", id, user.getUserGUID(), messenger);
					}
				}
			});
			return convertView;
		}
	}
}
