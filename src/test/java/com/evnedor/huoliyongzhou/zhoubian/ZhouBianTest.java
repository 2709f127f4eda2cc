/*
 * Covers the nearby-places screens: the category grid and search history on ZhouBianActivity, the
 * place list, the map screen and the place page. open() passes the category as the ZhouBianName
 * extra and runs pending requests. next() asserts which screen was started and returns its intent.
 * Place data reaches the map and place pages without intent extras, through
 * ZhouBianDetailActivity's static NAME and PHONE. The map test sets the baidu.location system
 * property and clears it in finally so later tests do not see it.
 */
package com.evnedor.huoliyongzhou.zhoubian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.TestSupport;
import com.evnedor.huoliyongzhou.activity.zhoubian.ZhouBianActivity;
import com.evnedor.huoliyongzhou.activity.zhoubian.ZhouBianDetailActivity;
import com.evnedor.huoliyongzhou.activity.zhoubian.ZhouBianInfoActivity;
import com.evnedor.huoliyongzhou.activity.zhoubian.ZhouBianListActivity;
import com.evnedor.huoliyongzhou.activity.zhoubian.ZhouBianTableActivity;
import com.evnedor.huoliyongzhou.base.DataHelper;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/** Nearby: categories, search history, the place list, the map and the place page. */
@RunWith(RobolectricTestRunner.class)
public class ZhouBianTest {

	@Before
	public void setUp() {
		TestSupport.backend();
	}

	/**
	 * name may be null for the top screen. It is sent as ZhouBianName either way.
	 */
	private static <T extends Activity> T open(Class<T> c, String name) {
		T screen = Robolectric.buildActivity(c, new Intent().putExtra("ZhouBianName", name)).setup().get();
		TestSupport.run();
		return screen;
	}

	/**
	 * Fails unless the next queued intent targets expected, and returns it so the caller can read
	 * extras.
	 */
	private static Intent next(Activity screen, Class<?> expected) {
		Intent intent = shadowOf(screen).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return intent;
	}

	@Test
	public void categoriesAreShownAndACategoryOpensItsPlaces() {
		ZhouBianActivity screen = open(ZhouBianActivity.class, null);
		GridView grid = (GridView) screen.findViewById(R.id.gvSubject);
		assertEquals(View.VISIBLE, grid.getVisibility());
		// Six categories, and grid position 2 opens the list for 银行.
		assertEquals(6, grid.getAdapter().getCount());
		assertEquals("停车场", ((TextView) grid.getAdapter().getView(0, null, grid)).getText().toString());
		grid.performItemClick(null, 2, 2);
		TestSupport.run();
		assertEquals("银行", next(screen, ZhouBianListActivity.class).getStringExtra("ZhouBianName"));
	}

	@Test
	public void searchesAreKeptOnceAndTheHistoryOpensOrIsCleared() {
		ZhouBianActivity screen = open(ZhouBianActivity.class, null);
		EditText text = (EditText) screen.findViewById(R.id.goodssearch_et);
		// An empty search only toasts.
		screen.findViewById(R.id.search_go).performClick();
		assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
		text.setText("加油站");
		screen.findViewById(R.id.search_go).performClick();
		// Searching the same term twice leaves a single history row, as the count check below
		// shows.
		screen.findViewById(R.id.search_go).performClick();
		assertEquals("加油站", next(screen, ZhouBianListActivity.class).getStringExtra("ZhouBianName"));
		DataHelper helper = OpenHelperManager.getHelper(screen, DataHelper.class);
		assertEquals(1, helper.get_goodsSearchHos().countOf());
		// A new screen lists the history. Clicking row 0 opens that search and finishes the
		// screen.
		screen = open(ZhouBianActivity.class, null);
		ListView history = (ListView) screen.findViewById(R.id.goodssearch_list);
		history.performItemClick(null, 0, 0);
		assertEquals("加油站", next(screen, ZhouBianListActivity.class).getStringExtra("ZhouBianName"));
		assertTrue(screen.isFinishing());
		screen = open(ZhouBianActivity.class, null);
		history = (ListView) screen.findViewById(R.id.goodssearch_list);
		// Row 1 empties the stored history, and one adapter row remains.
		history.performItemClick(null, 1, 1);
		assertEquals(0, helper.get_goodsSearchHos().countOf());
		assertEquals(1, history.getAdapter().getCount());
	}

	@Test
	public void placeListShowsDistancesDialsAndOpensThePlacePage() {
		ZhouBianListActivity screen = open(ZhouBianListActivity.class, "停车场");
		ListView list = (ListView) screen.findViewById(R.id.mlvZhouBian);
		assertEquals(3, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		// Row 0 shows 537米 while row 2 shows 2.9公里, each numbered by position.
		assertEquals("1.五一广场地下停车场（537米）", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
		assertEquals("3.河西公共停车场（2.9公里）",
				((TextView) list.getAdapter().getView(2, null, list).findViewById(R.id.tvTitle)).getText().toString());
		// The phone flag starts ACTION_DIAL with a tel: URI holding that place's number.
		row.findViewById(R.id.tvPhoneFlag).performClick();
		Intent dial = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:0731-84110001", dial.getDataString());
		row.findViewById(R.id.tvMapFlag).performClick();
		assertEquals("五一广场地下停车场", next(screen, ZhouBianInfoActivity.class).getStringExtra("ZhouBianName"));
		list.performItemClick(null, 1, 1);
		next(screen, ZhouBianTableActivity.class);
		// The place page is built without the started intent yet shows row 1's place, so it reads
		// that place from somewhere other than its own extras.
		ZhouBianTableActivity page = Robolectric.buildActivity(ZhouBianTableActivity.class).setup().get();
		assertEquals("火车站南停车场", ((TextView) page.findViewById(R.id.txtName)).getText().toString());
		assertEquals("地址：车站中路12号", ((TextView) page.findViewById(R.id.txtAddress)).getText().toString());
		page.findViewById(R.id.btnDial).performClick();
		assertEquals("tel:0731-84110002", shadowOf(page).getNextStartedActivity().getDataString());
		// tvMapShow opens the map screen for the category. For 游乐场, which has no places, it only
		// toasts.
		screen.findViewById(R.id.tvMapShow).performClick();
		assertEquals("停车场", next(screen, ZhouBianDetailActivity.class).getStringExtra("ZhouBianName"));
		screen = open(ZhouBianListActivity.class, "游乐场");
		screen.findViewById(R.id.tvMapShow).performClick();
		assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void mapShowsMarkersAndATapShowsThePlaceAndItsDetails() {
		// ZhouBianInfoActivity is assigned to a ZhouBianDetailActivity variable, so it is a
		// subclass. The map starts with two children and the detail panel hidden.
		ZhouBianDetailActivity screen = open(ZhouBianInfoActivity.class, "银行");
		ViewGroup map = (MapView) screen.findViewById(R.id.map);
		assertEquals(2, map.getChildCount());
		assertEquals(View.GONE, screen.findViewById(R.id.rlZhouBian).getVisibility());
		// Tapping child 1 shows the panel with that place's name and address.
		map.getChildAt(1).performClick();
		assertEquals(View.VISIBLE, screen.findViewById(R.id.rlZhouBian).getVisibility());
		assertEquals("建设银行蔡锷路支行", ((TextView) screen.findViewById(R.id.txtName)).getText().toString());
		assertEquals("蔡锷中路45号", ((TextView) screen.findViewById(R.id.txtAddress)).getText().toString());
		screen.findViewById(R.id.TextView01).performClick();
		next(screen, ZhouBianTableActivity.class);
		// The static NAME and PHONE carry the tapped place to the place page.
		assertEquals("建设银行蔡锷路支行", ZhouBianDetailActivity.NAME);
		assertEquals("0731-84330002", ZhouBianDetailActivity.PHONE);
		// Idling the main looper for 10 seconds lets scheduled location work run with this
		// property set, after which the map holds one child. The place chosen earlier stays in
		// NAME.
		System.setProperty("baidu.location", "28.1739,113.0425");
		try {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
			TestSupport.run();
			assertEquals(1, map.getChildCount());
			screen.findViewById(R.id.TextView01).performClick();
			assertEquals("建设银行蔡锷路支行", ZhouBianDetailActivity.NAME);
		} finally {
			System.clearProperty("baidu.location");
		}
	}

	@Test
	public void pullDownOnThePlaceListKeepsTheCategories() throws Exception {
		ZhouBianListActivity screen = open(ZhouBianListActivity.class, "停车场");
		TestSupport.pull(screen.findViewById(R.id.pull_refresh_scrollview), true);
		TestSupport.run();
		// listData is private, so it is read by reflection. After a pull-down it holds 6 entries,
		// the same as the category grid's count.
		Field data = ZhouBianListActivity.class.getDeclaredField("listData");
		data.setAccessible(true);
		assertEquals(6, ((List<?>) data.get(screen)).size());
	}
}
