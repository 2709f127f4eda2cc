/*
 * Picks one page by exact match on the "name" extra, adds it to common_content and uses the same
 * extra as the title. A missing or unknown name falls through to the news column built from the
 * "id" extra.
 */
package com.evnedor.huoliyongzhou.index;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.activity.active.ActiveActivity;
import com.evnedor.huoliyongzhou.base.BaseFragmentActivity;
import com.evnedor.huoliyongzhou.setting.ActivityUserCenter;

/**
 * A titled screen hosting one page, chosen by the "name" extra: 我的, 活动, 读报, or else the
 * news column whose id is the "id" extra.
 */
public class CommonActivity extends BaseFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_common);
		initeTitle();
		String name = getIntent().getStringExtra("name");
		setTitle(name);
		Fragment page;
		// The literal comes first, so a null name falls through to the news branch instead of
		// throwing.
		if ("我的".equals(name)) {
			page = new ActivityUserCenter();
		} else if ("活动".equals(name)) {
			page = new ActiveActivity();
			// Gives the page an empty, non-null arguments Bundle.
			page.setArguments(new Bundle());
			// The activities page draws its own title bar, with its own back button.
			((View) findViewById(R.id.title_bar_center).getParent()).setVisibility(View.GONE);
		} else if ("读报".equals(name)) {
			page = new IndexRead();
		} else {
			page = IndexActivityNews.newInstance(getIntent().getStringExtra("id"));
		}
		// commit only schedules the add; it does not run it at once.
		getSupportFragmentManager().beginTransaction().add(R.id.common_content, page).commit();
		if (page instanceof IndexRead) {
			// As on the main screen's 读报 tab, the host asks the e-paper to load.
			getSupportFragmentManager().executePendingTransactions();
			((IndexRead) page).loading();
		}
	}
}
