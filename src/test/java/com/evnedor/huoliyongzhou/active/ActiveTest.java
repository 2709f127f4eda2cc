package com.evnedor.huoliyongzhou.active;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.TestSupport;
import com.evnedor.huoliyongzhou.activity.active.ActiveActivity;
import com.evnedor.huoliyongzhou.activity.news.NewsWebView;
import com.evnedor.huoliyongzhou.base.DataHelper;
import com.evnedor.huoliyongzhou.db.active.ActiveModel;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** The activities tab: refresh, load-more, the offline cache and what a tapped row does. */
@RunWith(RobolectricTestRunner.class)
public class ActiveTest {
	private Backend backend;
	private FragmentActivity host;
	private ListView list;

	@Before
	public void setUp() {
		backend = TestSupport.backend();
		host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ActiveActivity()).commit();
		// Forces the commit now, so the fragment's view exists and its first request is queued
		// before run.
		host.getSupportFragmentManager().executePendingTransactions();
		TestSupport.run();
		// Looked up after the first load; tests read the rows through this list's adapter.
		list = (ListView) host.findViewById(R.id.xlvActive);
	}

	private void pull(boolean down) throws Exception {
		TestSupport.pull(host.findViewById(R.id.pull_refresh_scrollview), down);
		TestSupport.run();
	}

	private List<String> ids() {
		List<String> ids = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			ids.add(((ActiveModel) list.getAdapter().getItem(i)).getID());
		}
		return ids;
	}

	private List<String> requests() {
		return TestSupport.requests(backend, "ActiveAPI.ashx");
	}

	/**
	 * Inclusive on both ends: range(1, 3) gives "1", "2", "3".
	 */
	private static List<String> range(int from, int to) {
		List<String> ids = new ArrayList<String>();
		for (int i = from; i <= to; i++) {
			ids.add(String.valueOf(i));
		}
		return ids;
	}

	@Test
	public void refreshStoresTheFirstPageAndLoadMoreAppendsTheNextWithoutRepeats() throws Exception {
		assertEquals(range(1, 10), ids());
		// The first page is also written to the local table, which is what offline loads show
		// later.
		assertEquals(10, OpenHelperManager.getHelper(host, DataHelper.class).get_active_list().countOf());
		pull(false);
		pull(false);
		// Two pulls up give 10 + 10 + 4 = 24 rows, so the third pull finds nothing more.
		assertEquals(range(1, 24), ids());
		pull(false);
		assertEquals("暂无更多数据", ShadowToast.getTextOfLatestToast());
		pull(true);
		// Refresh replaces the rows instead of appending to them.
		assertEquals(range(1, 10), ids());
		pull(false);
		assertEquals(range(1, 20), ids());
		List<String> requests = requests();
		// After the reset, the next page is asked for with dtop=10, the count of rows shown,
		// rather than continuing from 24.
		assertTrue(requests.get(requests.size() - 1).contains("dtop=10"));
	}

	@Test
	public void offlineOrFailedLoadsShowTheCachedRowsAndARefusalItsText() throws Exception {
		pull(false);
		assertEquals(20, ids().size());
		int served = requests().size();
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo online = cm.getActiveNetworkInfo();
		// Removing the active network makes Assistant's check fail, so a refresh falls back to the
		// cache.
		shadowOf(cm).setActiveNetworkInfo(null);
		pull(true);
		assertEquals(range(1, 10), ids());
		assertEquals(served, requests().size());
		shadowOf(cm).setActiveNetworkInfo(online);
		pull(false);
		assertEquals(range(1, 20), ids());
		backend.on("/interface/activeapi.ashx", "GetActiveListShangla", q -> {
			throw new Backend.Refusal("活动列表维护中");
		});
		pull(false);
		assertEquals("活动列表维护中", ShadowToast.getTextOfLatestToast());
		assertEquals(range(1, 20), ids());
		backend.stop();
		pull(false);
		assertEquals(range(1, 10), ids());
	}

	@Test
	public void endedAndNonPageRowsToastAndAPageRowOpensIt() {
		// Row 2 (id 3) is an ended activity and row 4 has its own notice instead of a page;
		// neither starts an activity.
		list.performItemClick(null, 2, 2);
		assertEquals("活动已结束", ShadowToast.getTextOfLatestToast());
		list.performItemClick(null, 4, 4);
		assertEquals("夏日音乐节请到五一广场现场报名", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(host).getNextStartedActivity());
		// Row 0 opens the web page screen with its address, title, id and status as extras.
		list.performItemClick(null, 0, 0);
		Intent page = shadowOf(host).getNextStartedActivity();
		assertEquals(NewsWebView.class.getName(), page.getComponent().getClassName());
		assertEquals("http://portal.example/active/1.html", page.getStringExtra("PageUrl"));
		assertEquals("城市马拉松报名", page.getStringExtra("Title"));
		assertEquals("1", page.getStringExtra("id"));
		assertEquals("1", page.getStringExtra("Status"));
	}
}
