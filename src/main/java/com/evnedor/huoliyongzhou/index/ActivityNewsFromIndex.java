/*
 * Passes its "name" and "id" extras straight to NewsListActivity.show, with this activity as the
 * host; it sets no layout of its own.
 */
package com.evnedor.huoliyongzhou.index;

import android.os.Bundle;

import com.evnedor.huoliyongzhou.activity.news.NewsListActivity;
import com.evnedor.huoliyongzhou.base.BaseFragmentActivity;

/** A module's news column (extra "id") under its name (extra "name"). */
public class ActivityNewsFromIndex extends BaseFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		NewsListActivity.show(this, getIntent().getStringExtra("name"), getIntent().getStringExtra("id"));
	}
}
