/*
 * Opens one column's news list. onCreate passes the intent's ChannelName and lanmuChID to show.
 * Any BaseFragmentActivity can call show, which sets activity_common as the content, sets up the
 * title bar and adds an IndexActivityNews fragment for that column into common_content.
 */
package com.evnedor.huoliyongzhou.activity.news;

import android.os.Bundle;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.base.BaseFragmentActivity;
import com.evnedor.huoliyongzhou.index.IndexActivityNews;

/** A column's news (extra "lanmuChID") under the title "ChannelName". */
public class NewsListActivity extends BaseFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		show(this, getIntent().getStringExtra("ChannelName"), getIntent().getStringExtra("lanmuChID"));
	}

	/** Shows a title and that column's news on the screen. */
	public static void show(BaseFragmentActivity screen, String title, String chid) {
		screen.setContentView(R.layout.activity_common);
		screen.initeTitle();
		screen.setTitle(title);
		// The fragment is added, not replaced, so a second call on the same screen adds another
		// fragment.
		screen.getSupportFragmentManager().beginTransaction()
				.add(R.id.common_content, IndexActivityNews.newInstance(chid)).commit();
	}
}
