/*
 * Checks the shop home screen against the Backend that setUp gets from TestSupport. It covers the
 * rotating ads and where a tap on each leads, the paged category grid with its dot row, the hot
 * goods list, and the banner that follows connectivity broadcasts. Every test goes through open(),
 * which builds the activity, calls TestSupport.run() and advances the main looper 50 ms before any
 * view is read. Tests that need other answers register them with backend.on before the next
 * open(). TestSupport.requests then filters the backend's log by an "action=" fragment to show
 * which calls a screen made.
 */
package com.evnedor.huoliyongzhou.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.TestSupport;
import com.evnedor.huoliyongzhou.activity.goods.GoodsDetailActivity;
import com.evnedor.huoliyongzhou.activity.goods.GoodsIndexActivity;
import com.evnedor.huoliyongzhou.activity.goods.GoodsListActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** The shop home: ads, category pages, hot goods and the network banner. */
@RunWith(RobolectricTestRunner.class)
public class GoodsIndexTest {

	/**
	 * Kept per test so a test can replace answers with on(), clear the log or ask which requests
	 * arrived.
	 */
	private Backend backend;

	@Before
	public void setUp() {
		backend = TestSupport.backend();
	}

	/**
	 * Builds a fresh activity, runs TestSupport.run() and then idles the looper 50 ms so that
	 * posted view work is done. Calling it twice, as the cache test does, gives a second instance
	 * that talks to the same backend object.
	 */
	private GoodsIndexActivity open() {
		GoodsIndexActivity a = Robolectric.buildActivity(GoodsIndexActivity.class).setup().get();
		TestSupport.run();
		idle(50);
		return a;
	}

	/**
	 * Moves the paused main looper's clock forward by millis and runs every task that falls due
	 * within that time; idle(0) runs only tasks already due.
	 */
	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static String text(GoodsIndexActivity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * True when any logged request contains "action=" followed by the name; for example,
	 * requested(b, "ListAd") looks for "action=ListAd".
	 */
	private static boolean requested(Backend b, String action) {
		return !TestSupport.requests(b, "action=" + action).isEmpty();
	}

	@Test
	public void adsFromTheStandInOpenTheirTargets() {
		GoodsIndexActivity a = open();
		assertEquals(View.VISIBLE, a.findViewById(R.id.rlAD).getVisibility());
		assertEquals("车厘子上市", text(a, R.id.adtitle));
		assertEquals(2, ((LinearLayout) a.findViewById(R.id.ovalLayout)).getChildCount());

		// Tapping the first ad must be logged with OPID=A1 and must start GoodsDetailActivity for
		// goods G6.
		a.findViewById(R.id.adgallery).performClick();
		TestSupport.run();
		assertTrue(backend.log.toString().contains("OPID=A1"));
		Intent detail = shadowOf(a).getNextStartedActivity();
		assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("G6", detail.getStringExtra("goodsId"));

		// Within 3000 ms the gallery moves to the second ad, whose tap opens GoodsListActivity
		// with type "goods" and GoodsType "5" instead of a detail page.
		idle(3000);
		assertEquals("数码专场", text(a, R.id.adtitle));
		a.findViewById(R.id.adgallery).performClick();
		TestSupport.run();
		Intent list = shadowOf(a).getNextStartedActivity();
		assertEquals(GoodsListActivity.class.getName(), list.getComponent().getClassName());
		assertEquals("goods", list.getStringExtra("type"));
		assertEquals("5", list.getStringExtra("GoodsType"));
	}

	@Test
	public void anUnchangedMarkerKeepsTheCachedAdsAndTypes() {
		open();
		// Clearing the log makes the checks below count only the second open. That open asks both
		// compare actions but neither ListAd nor GetGoodsTypeList, and it still shows the first ad
		// and both category pages.
		backend.log.clear();
		GoodsIndexActivity again = open();
		assertTrue(requested(backend, "CompareData"));
		assertTrue(requested(backend, "CompareChannelData"));
		assertFalse(requested(backend, "ListAd"));
		assertFalse(requested(backend, "GetGoodsTypeList"));
		assertEquals(View.VISIBLE, again.findViewById(R.id.rlAD).getVisibility());
		assertEquals("车厘子上市", text(again, R.id.adtitle));
		assertEquals(2, ((ViewPager) again.findViewById(R.id.viewpager_type)).getAdapter().getCount());
	}

	@Test
	public void categoryPagesHoldEightTypesAndATileOpensItsList() {
		GoodsIndexActivity a = open();
		ViewPager pager = (ViewPager) a.findViewById(R.id.viewpager_type);
		// The default answer gives nine types: eight fill page 0 and the ninth sits alone on page
		// 1, so the pager reports 2 pages.
		assertEquals(2, pager.getAdapter().getCount());
		GridView first = (GridView) pager.getChildAt(0).findViewById(R.id.goodsindex_gridview);
		GridView second = (GridView) pager.getChildAt(1).findViewById(R.id.goodsindex_gridview);
		assertEquals(8, first.getAdapter().getCount());
		assertEquals(1, second.getAdapter().getCount());

		// Tile 1 on page 0 opens the list for type "2" with its name and pos 1. Tile 0 on page 1
		// gives pos 8, which is page 1 times eight tiles plus index 0.
		first.performItemClick(first.getChildAt(1), 1, 1);
		idle(500);
		Intent list = shadowOf(a).getNextStartedActivity();
		assertEquals(GoodsListActivity.class.getName(), list.getComponent().getClassName());
		assertEquals("goods", list.getStringExtra("type"));
		assertEquals("2", list.getStringExtra("GoodsType"));
		assertEquals("水果", list.getStringExtra("GoodsTypeName"));
		assertEquals(1, list.getIntExtra("pos", -1));

		pager.setCurrentItem(1);
		second.performItemClick(second.getChildAt(0), 0, 0);
		idle(500);
		assertEquals(8, shadowOf(a).getNextStartedActivity().getIntExtra("pos", -1));
	}

	@Test
	public void manyCategoryPagesKeepADotEachAndFewerPagesReplaceThem() throws Exception {
		List<JSONObject> types = new ArrayList<JSONObject>();
		// Twenty-five top-level types (ParentID "0") at eight per page need ceil(25 / 8) = 4
		// pages, and the dot row gets one dot per page.
		for (int i = 1; i <= 25; i++) {
			types.add(new JSONObject().put("ID", "" + i).put("ParentID", "0").put("GoodsTypeName", "类" + i));
		}
		backend.on("/interface/goodstypeapi.ashx", "GetGoodsTypeList", q -> types);
		GoodsIndexActivity a = open();
		ViewPager pager = (ViewPager) a.findViewById(R.id.viewpager_type);
		LinearLayout dots = (LinearLayout) a.findViewById(R.id.viewGroup_type);
		assertEquals(4, pager.getAdapter().getCount());
		// After the pager moves to page 1, the dot at index 1 reports disabled, which is how the
		// row marks the current page.
		pager.setCurrentItem(1);
		assertEquals(4, dots.getChildCount());
		assertFalse(dots.getChildAt(1).isEnabled());

		// The handler returns this same list object, so cutting it to its first three entries
		// changes the next answer. The new CompareChannelData reply "type-4" makes the reopened
		// screen load types again, and three types fit on 1 page.
		types.subList(3, 25).clear();
		backend.on("/interface/compareapi.ashx", "CompareChannelData", q -> "type-4");
		pager = (ViewPager) open().findViewById(R.id.viewpager_type);
		assertEquals(1, pager.getAdapter().getCount());
	}

	@Test
	public void hotGoodsAreListedAndARowOpensItsDetail() {
		GoodsIndexActivity a = open();
		ListView list = (ListView) a.findViewById(R.id.goodsindex_xlistview);
		// Twenty goods rows plus one footer row make 21 adapter items, so the footer is child 20.
		assertEquals(20 + 1, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("梨", ((TextView) row.findViewById(R.id.goods_item_name)).getText().toString());
		assertEquals("￥10.00", ((TextView) row.findViewById(R.id.goods_item_price)).getText().toString());

		// Adapter row 0 is bound to the first hot goods, and a tap on it starts the detail screen
		// for G8.
		list.performItemClick(row, 0, 0);
		assertEquals("G8", shadowOf(a).getNextStartedActivity().getStringExtra("goodsId"));

		// A tap on the footer beside its "more" text is no goods row.
		float y = list.getChildAt(20).getTop() + 1;
		// A DOWN and an UP at x = 1, one pixel below the footer's top, make a complete tap inside
		// that row; after 500 ms no activity may have been started.
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, y, 0));
		idle(500);
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void theBannerShowsWhileTheConnectionIsLost() {
		GoodsIndexActivity a = open();
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		View banner = a.findViewById(R.id.txtMessage);
		// A null active network followed by a CONNECTIVITY_ACTION broadcast must show txtMessage,
		// and idle(0) delivers the queued broadcast before the check. A connected Wi-Fi network,
		// broadcast the same way, must set the banner back to GONE.
		shadowOf(cm).setActiveNetworkInfo(null);
		a.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		idle(0);
		assertEquals(View.VISIBLE, banner.getVisibility());

		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		a.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		idle(0);
		assertEquals(View.GONE, banner.getVisibility());
	}
}
