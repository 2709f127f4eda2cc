/*
 * Drives GoodsListActivity through its ExpandTabView filter bar and its pull-to-refresh list, and
 * checks which goods IDs appear in which order. setUp first opens the shop home so that the type
 * and area data the filters read exist before any list opens. The helpers build on each other: tab
 * opens a bar button and returns its panel, choose clicks a panel row and settles, category picks
 * a top-level row and then a child row, and pullUp loads the next page. ids() reads from the
 * adapter wrapped inside the list's HeaderViewListAdapter, so header and footer rows never count.
 */
package com.evnedor.huoliyongzhou.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.TestSupport;
import com.evnedor.huoliyongzhou.activity.goods.GoodsDetailActivity;
import com.evnedor.huoliyongzhou.activity.goods.GoodsIndexActivity;
import com.evnedor.huoliyongzhou.activity.goods.GoodsListActivity;
import com.evnedor.huoliyongzhou.activity.goods.popu.ExpandTabView;
import com.evnedor.huoliyongzhou.db.goods.GoodsListModel;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import backend.Backend;

/** The goods list: its filters, sort orders, paging and producers mode. */
@RunWith(RobolectricTestRunner.class)
public class GoodsListTest {

	@Before
	public void setUp() {
		TestSupport.backend();
		// The shop home stores the types and areas the filters read.
		Robolectric.buildActivity(GoodsIndexActivity.class).setup();
		TestSupport.run();
	}

	/**
	 * Opens the list with the given type and GoodsType extras and pos 0, then runs
	 * TestSupport.run() once so the first page is present before any assertion.
	 */
	private static GoodsListActivity open(String type, String goodsType) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsListActivity.class)
				.putExtra("type", type).putExtra("GoodsType", goodsType).putExtra("pos", 0);
		GoodsListActivity a = Robolectric.buildActivity(GoodsListActivity.class, intent).setup().get();
		TestSupport.run();
		return a;
	}

	/**
	 * Moves the main looper clock by millis and then calls TestSupport.run(). Filter choices and
	 * pulls rely on both steps, in that order.
	 */
	private static void settle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
		TestSupport.run();
	}

	private static ListView list(GoodsListActivity a) {
		return ((PullToRefreshListView) a.findViewById(R.id.dt_standard_goodstype_goodslist_listview))
				.getRefreshableView();
	}

	/**
	 * Collects the goods IDs in display order from the wrapped adapter, leaving out the rows that
	 * the HeaderViewListAdapter adds.
	 */
	private static List<String> ids(GoodsListActivity a) {
		HeaderViewListAdapter adapter = (HeaderViewListAdapter) list(a).getAdapter();
		List<String> ids = new ArrayList<String>();
		for (int i = 0; i < adapter.getWrappedAdapter().getCount(); i++) {
			ids.add(((GoodsListModel) adapter.getWrappedAdapter().getItem(i)).getID());
		}
		return ids;
	}

	/** Opens a filter tab and answers its panel. */
	private static ViewGroup tab(GoodsListActivity a, int position) {
		// Child 0 of the bar holds one button per tab, and child 1 holds the popup whose first
		// child is the panel of the clicked button. Position 0 is category, 1 is area and 2 is
		// sort, as the titles checked below show.
		ExpandTabView bar = (ExpandTabView) a.findViewById(R.id.expandtab_view);
		((ViewGroup) bar.getChildAt(0)).getChildAt(position).performClick();
		return (ViewGroup) ((ViewGroup) bar.getChildAt(1)).getChildAt(0);
	}

	/**
	 * Clicks a row by position without a row view, then waits 500 ms and runs TestSupport.run() so
	 * the list reloads with the new filter.
	 */
	private static void choose(ViewGroup listView, int row) {
		((ListView) listView).performItemClick(null, row, row);
		settle(500);
	}

	private static void category(GoodsListActivity a, int top, int child) {
		// Child 0 of the category panel lists top-level types and child 1 lists the children of
		// the chosen one, so the top row must be clicked before the child row is chosen.
		ViewGroup middle = tab(a, 0);
		((ListView) middle.getChildAt(0)).performItemClick(null, top, top);
		choose((ViewGroup) middle.getChildAt(1), child);
	}

	private static void pullUp(GoodsListActivity a) throws Exception {
		// Calls TestSupport.pull with false on the pull-to-refresh view; the tests expect each
		// call to append the next page after a 1000 ms settle.
		TestSupport.pull(a.findViewById(R.id.dt_standard_goodstype_goodslist_listview), false);
		settle(1000);
	}

	@Test
	public void eachFilterNarrowsTheListAndARowOpensItsDetail() {
		GoodsListActivity a = open("goods", "1");
		ExpandTabView bar = (ExpandTabView) a.findViewById(R.id.expandtab_view);
		assertEquals("美食", bar.getTitle(0));
		assertEquals("智能排序", bar.getTitle(2));
		// Type 1 starts as G2, G4, G1, G3. Area row 1 drops G4, and category row 0 with child 2
		// keeps only G3, with each tab's title following the choice.
		assertEquals(Arrays.asList("G2", "G4", "G1", "G3"), ids(a));

		choose(tab(a, 1), 1);
		assertEquals("城东", bar.getTitle(1));
		assertEquals(Arrays.asList("G2", "G1", "G3"), ids(a));

		category(a, 0, 2);
		assertEquals("饮品", bar.getTitle(0));
		assertEquals(Arrays.asList("G3"), ids(a));

		// Position 1, not 0, is the first goods row, because the list puts a header ahead of the
		// wrapped adapter.
		list(a).performItemClick(null, 1, 1);
		Intent detail = shadowOf(a).getNextStartedActivity();
		assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("G3", detail.getStringExtra("goodsId"));
	}

	@Test
	public void eachSortOrderSortsTheList() {
		GoodsListActivity a = open("index", "0");
		assertEquals(Arrays.asList("G5", "G10", "G15"), ids(a).subList(0, 3));
		// Each row of firsts holds the first three IDs expected after choosing that sort row. Row
		// 4 matches the opening order. Rows 5 and 6 are equal because Math.min caps the last pass
		// at 5, which chooses the same order a second time.
		String[][] firsts = { { "G17", "G7", "G14" }, { "G8", "G16", "G24" }, { "G3", "G1", "G2" },
				{ "G12", "G10", "G13" }, { "G5", "G10", "G15" }, { "G11", "G18", "G21" }, { "G11", "G18", "G21" } };
		for (int order = 0; order < firsts.length; order++) {
			choose(tab(a, 2), Math.min(order, 5));
			assertEquals(Arrays.asList(firsts[order]), ids(a).subList(0, 3));
			// Every order reloads a single page of ten and must leave the loading overlay hidden.
			assertEquals(10, ids(a).size());
			assertEquals(View.GONE, a.findViewById(R.id.dt_standard_goodstype_goodslist_bgloading).getVisibility());
		}
	}

	@Test
	public void pagingAppendsEveryGoodsOnceThenSaysThereIsNoMore() throws Exception {
		GoodsListActivity a = open("index", "0");
		// Each pull appends up to ten more goods until all 24 are listed: 10, then 20, then 24
		// with no duplicates. One more pull adds nothing and shows the toast "没有更多数据".
		pullUp(a);
		assertEquals(20, ids(a).size());
		pullUp(a);
		assertEquals(24, new HashSet<String>(ids(a)).size());
		assertEquals(24, ids(a).size());
		pullUp(a);
		assertEquals("没有更多数据", ShadowToast.getTextOfLatestToast());
		assertEquals(24, ids(a).size());
	}

	@Test
	public void producersModeOpensOnShopsAndPagesOnAfterACategory() throws Exception {
		List<JSONObject> goods = new ArrayList<JSONObject>();
		for (int i = 0; i < 15; i++) {
			goods.add(new JSONObject().put("ID", "P" + i).put("Shop", new JSONObject().put("ShopName", "店" + i)));
		}
		// The handler takes the offset from dtop (default 0) and the page size from top, falling
		// back to num and then to 10. With 15 goods this gives a first page of 10 and a second of
		// 5.
		Backend.get().on("/interface/goodslistapi.ashx", null,
				q -> Backend.page(goods, q.num("dtop", 0), q.num("top", q.num("num", 10))));
		GoodsListActivity a = open("producters", "0");
		assertEquals(10, ids(a).size());
		// The pull comes after a category choice and must then bring the list to all 15 distinct
		// goods, each listed once.
		category(a, 0, 0);
		pullUp(a);
		assertEquals(15, new HashSet<String>(ids(a)).size());
		assertEquals(15, ids(a).size());
	}

	@Test
	public void nearestFirstListsTheShopsInStepUntilAnEmptyAnswerClearsBoth() throws Exception {
		GoodsListActivity a = open("goods", "0");
		// Sort row 5 puts the nearest goods first. Adapter row 1, the first goods row after the
		// header, shows the shop name and the distance in km for G11.
		choose(tab(a, 2), 5);
		assertEquals(Arrays.asList("G11", "G18", "G21", "G24", "G4", "G5", "G6", "G1", "G10", "G2"), ids(a));
		ListView lv = list(a);
		TextView shop = (TextView) lv.getAdapter().getView(1, null, lv).findViewById(R.id.goods_item_shop);
		assertEquals("西街果行  0.4km", shop.getText().toString());
		pullUp(a);
		assertEquals(20, ids(a).size());
		assertEquals("G20", ids(a).get(10));
		// listMap is private, so it is read by reflection; after the pull it must hold 20 entries,
		// one per listed goods.
		Field shops = GoodsListActivity.class.getDeclaredField("listMap");
		shops.setAccessible(true);
		assertEquals(20, ((List<?>) shops.get(a)).size());

		// Area row 3 narrows the list to seven goods. Category row 4 with child 0 gets nothing
		// back, which shows the toast "暂无数据" and empties both the rows and listMap.
		choose(tab(a, 1), 3);
		assertEquals(Arrays.asList("G12", "G14", "G19", "G22", "G7", "G8", "G9"), ids(a));
		category(a, 4, 0);
		assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
		assertTrue(ids(a).isEmpty());
		assertTrue(((List<?>) shops.get(a)).isEmpty());
	}
}
