/*
 * Shows the user's stored news columns as radio buttons and loads the chosen column's list into
 * the news_content area as a child fragment. onCreateView reads the stored columns through addSub.
 * When none are stored, it requests the column list; the handler stores only the rows whose
 * IsDefault is "True" and calls addSub again. addSub and onCheckedChanged share channels and
 * cjNewsActivity: a button's position picks a column from channels, and cjNewsActivity's "id"
 * argument tells which column is on screen.
 */
package com.evnedor.huoliyongzhou.index;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.base.BaseFragment;
import com.evnedor.huoliyongzhou.base.NewsAPI;
import com.evnedor.huoliyongzhou.db.ParentChannelModel;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.util.List;

/**
 * The news tab: the subscribed columns as a row of names and, under it, the chosen column's news
 * (cjNewsActivity). With no subscription yet, the server's default columns are subscribed.
 */
public class IndexNewsActivity extends BaseFragment implements RadioGroup.OnCheckedChangeListener {
	/** The chosen column's list; a placeholder that shows nothing until a column is chosen. */
	IndexActivityNews cjNewsActivity = IndexActivityNews.newInstance(null);
	private RadioGroup rgChannels;
	private List<ParentChannelModel> channels;
	private RuntimeExceptionDao<ParentChannelModel, String> dao;
	/**
	 * Created with the fragment on the main thread, so the service's replies run here and may
	 * touch the views. getActivity() is null once the fragment has left its activity, and the
	 * reply is then dropped.
	 */
	private Handler handler = new Handler() {
		@SuppressWarnings("unchecked")
		public void handleMessage(Message msg) {
			if (getActivity() == null) {
				return;
			}
			if (msg.what == NewsAPI.Channel_LIST_API && msg.obj == null) {
				for (ParentChannelModel c : (List<ParentChannelModel>) msg.getData().getParcelableArrayList("list").get(0)) {
					// Only the server's default columns are stored, so a first launch subscribes
					// to those alone.
					if ("True".equals(c.IsDefault)) {
						dao.createOrUpdate(c);
					}
				}
				addSub();
			} else {
				Toast.makeText(getActivity(), msg.obj.toString(), Toast.LENGTH_SHORT).show();
			}
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_index_news, container, false);
		rgChannels = (RadioGroup) view.findViewById(R.id.news_channels);
		rgChannels.setOnCheckedChangeListener(this);
		dao = getHelper().get_parent_channel();
		// The listener and dao are set before this call because addSub reads dao, and its check()
		// must reach onCheckedChanged to load a column. This call also fills channels for the
		// emptiness test below.
		addSub();
		if (channels.isEmpty()) {
			get_channel_list(getActivity(), NewsAPI.Channel_LIST_API_URL, NewsAPI.API_PARENTID_LANMU,
					NewsAPI.API_NEW_STID, new Messenger(handler));
		}
		return view;
	}

	/** Re-reads the subscribed columns and shows the chosen one again, or else the first. */
	public void addSub() {
		rgChannels.clearCheck();
		rgChannels.removeAllViews();
		channels = dao.queryForAll();
		int check = 0;
		for (int i = 0; i < channels.size(); i++) {
			RadioButton rb = new RadioButton(getActivity());
			// For example, take three columns with the second on screen: check ends as 1, check(2)
			// fires onCheckedChanged(2), and channels.get(1) matches shownId, so nothing is
			// replaced. If the shown column is no longer stored, check stays 0 and the first
			// column is loaded.
			rb.setId(i + 1);
			rb.setText(channels.get(i).ChannelName);
			rgChannels.addView(rb);
			if (channels.get(i).ID.equals(shownId())) {
				check = i;
			}
		}
		if (!channels.isEmpty()) {
			rgChannels.check(check + 1);
		}
	}

	private String shownId() {
		// The column now on screen, read from the list fragment's "id" argument.
		return cjNewsActivity.getArguments().getString("id");
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// clearCheck() reports the old button's id (the shown column, while channels is still the
		// old list) and then -1; a button's id is its column's place plus one. The column already
		// shown is kept as it is.
		if (checkedId > 0 && !channels.get(checkedId - 1).ID.equals(shownId())) {
			cjNewsActivity = IndexActivityNews.newInstance(channels.get(checkedId - 1).ID);
			// Allowing state loss lets the swap go through even when a late reply calls addSub
			// after the activity has saved its state.
			getChildFragmentManager().beginTransaction().replace(R.id.news_content, cjNewsActivity)
					.commitAllowingStateLoss();
		}
	}
}
