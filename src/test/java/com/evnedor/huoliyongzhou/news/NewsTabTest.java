/*
 * Exercises the news tab of MyHomeActivity: the column radio buttons, paging with pull-up and
 * pull-down, and a subscription result coming back. setUp builds the home screen and runs its
 * requests so every test starts on the default columns. subscribe() runs MoreActivity as a
 * separate activity and hands its result code back by hand between pause and resume, the order in
 * which Android delivers onActivityResult. Tests then compare the rebuilt column buttons and the
 * news shown.
 */
package com.evnedor.huoliyongzhou.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.TestSupport;
import com.evnedor.huoliyongzhou.activity.news.NewsWebView;
import com.evnedor.huoliyongzhou.activity.subscribe.MoreActivity;
import com.evnedor.huoliyongzhou.index.MyHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The news tab of the main screen: its columns, paging, and a subscription change coming back. */
@RunWith(RobolectricTestRunner.class)
public class NewsTabTest {
	/**
	 * Kept so subscribe() can pause and resume the same home screen around the result.
	 */
	private ActivityController<MyHomeActivity> controller;
	private MyHomeActivity home;

	@Before
	public void setUp() {
		TestSupport.backend();
		controller = Robolectric.buildActivity(MyHomeActivity.class).setup();
		home = controller.get();
		TestSupport.run();
	}

	private List<String> columns() {
		// Column names come from the RadioButton texts in news_channels, in the order they appear.
		RadioGroup group = (RadioGroup) home.findViewById(R.id.news_channels);
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < group.getChildCount(); i++) {
			names.add(((RadioButton) group.getChildAt(i)).getText().toString());
		}
		return names;
	}

	private ListView news() {
		return NewsViews.list(home.findViewById(R.id.news_content));
	}

	@Test
	public void defaultColumnsListTheirNewsTenAtATime() throws Exception {
		assertEquals(Arrays.asList("新闻", "本地", "民生"), columns());
		List<String> first = NewsViews.titles(news());
		assertEquals(10, first.size());
		assertEquals("市政府召开常务会议部署夏季防汛", first.get(0));
		// Pull-up adds two items to make 12. A second pull-up adds none and toasts. Pull-down
		// brings back exactly the first ten titles.
		NewsViews.pull(news(), false);
		assertEquals(12, NewsViews.titles(news()).size());
		assertEquals("市民公园樱花进入最佳观赏期", NewsViews.titles(news()).get(11));
		NewsViews.pull(news(), false);
		assertEquals(12, NewsViews.titles(news()).size());
		assertEquals("暂无更多数据", ShadowToast.getTextOfLatestToast());
		NewsViews.pull(news(), true);
		assertEquals(first, NewsViews.titles(news()));

		((RadioButton) ((RadioGroup) home.findViewById(R.id.news_channels)).getChildAt(1)).performClick();
		TestSupport.run();
		assertEquals(Arrays.asList("本地气象台发布暴雨预警", "县区特色产业发展观察"), NewsViews.titles(news()));
		Intent page = NewsViews.tap(news(), "县区特色产业发展观察");
		assertEquals(NewsWebView.class.getName(), page.getComponent().getClassName());
		assertEquals("http://news.example/news/1014.html", page.getStringExtra("PageUrl"));
		assertEquals("县区特色产业发展观察", page.getStringExtra("Title"));
	}

	/** Ticks or unticks these rows in the subscription screen and hands its result back. */
	private int subscribe(int... rows) {
		// tv_serve shows the service section, and fuwu_refresh there starts MoreActivity. The
		// request is captured so the result can be matched to it.
		home.findViewById(R.id.tv_serve).performClick();
		home.findViewById(R.id.fuwu_refresh).performClick();
		Intent request = shadowOf(home).getNextStartedActivity();
		Activity more = Robolectric.buildActivity(MoreActivity.class, request).setup().get();
		TestSupport.run();
		ListView channels = NewsViews.list(more.findViewById(R.id.common_content));
		for (int row : rows) {
			channels.performItemClick(null, row, 0);
		}
		// The home screen is paused before the result is delivered and resumed after it, so its
		// rebuild happens in onResume as it would on a device.
		more.finish();
		controller.pause();
		shadowOf(home).receiveResult(request, shadowOf(more).getResultCode(), null);
		controller.resume();
		TestSupport.run();
		// The code is returned so callers can check 20 after adding and 1 after removing.
		return shadowOf(more).getResultCode();
	}

	@Test
	public void aSubscriptionChangeReachesTheRowAndKeepsTheShownColumn() {
		((RadioButton) ((RadioGroup) home.findViewById(R.id.news_channels)).getChildAt(2)).performClick();
		TestSupport.run();
		List<String> minSheng = Arrays.asList("医保新政策七月起实施", "社区食堂开进百姓家");
		assertEquals(minSheng, NewsViews.titles(news()));

		// Ticking rows 1 and 3 gives 20 and the columns become 新闻, 民生, 专题. The 民生 column stays
		// selected with the same items.
		assertEquals(20, subscribe(1, 3));
		assertEquals(Arrays.asList("新闻", "民生", "专题"), columns());
		assertEquals(minSheng, NewsViews.titles(news()));

		// Unticking row 2 gives 1. The selected column is gone, so the list falls back to the
		// first column's news.
		assertEquals(1, subscribe(2));
		assertEquals(Arrays.asList("新闻", "专题"), columns());
		assertEquals("市政府召开常务会议部署夏季防汛", NewsViews.titles(news()).get(0));
	}
}
