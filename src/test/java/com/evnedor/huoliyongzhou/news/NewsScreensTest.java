/*
 * Opens the single-column news screens, the e-paper, the subscriptions screen and the convenience
 * list, each from a hand-built intent. Rows are read through NewsViews. Each screen gets its
 * column id and title under its own extra keys. The subscriptions check seeds the parent-channel
 * table through the ORMLite DAO first, then checks both the result code and what is left in the
 * table after each tap.
 */
package com.evnedor.huoliyongzhou.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.TestSupport;
import com.evnedor.huoliyongzhou.activity.bianmin.BianMinActivity;
import com.evnedor.huoliyongzhou.activity.news.NewsListActivity;
import com.evnedor.huoliyongzhou.activity.subscribe.MoreActivity;
import com.evnedor.huoliyongzhou.base.DataHelper;
import com.evnedor.huoliyongzhou.db.ParentChannelModel;
import com.evnedor.huoliyongzhou.index.ActivityNewsFromIndex;
import com.evnedor.huoliyongzhou.index.CommonActivity;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The column screens, the e-paper, the subscriptions screen and the convenience list. */
@RunWith(RobolectricTestRunner.class)
public class NewsScreensTest {

	@Before
	public void setUp() {
		TestSupport.backend();
	}

	/**
	 * extras alternate key and value, so ("id", "101", "name", "新闻") puts two extras. An odd count
	 * fails at extras[i + 1].
	 */
	private Activity open(Class<? extends Activity> screen, String... extras) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		for (int i = 0; i < extras.length; i += 2) {
			intent.putExtra(extras[i], extras[i + 1]);
		}
		Activity a = Robolectric.buildActivity(screen, intent).setup().get();
		TestSupport.run();
		return a;
	}

	private static ListView list(Activity a) {
		// The list is the first ListView found depth-first under common_content.
		return NewsViews.list(a.findViewById(R.id.common_content));
	}

	private static String title(Activity a) {
		return ((TextView) a.findViewById(R.id.title_bar_center)).getText().toString();
	}

	@Test
	public void columnScreensShowTheirColumnsNews() {
		// NewsListActivity takes its column under lanmuChID and ChannelName, while
		// ActivityNewsFromIndex and CommonActivity take id and name.
		Activity zhuanti = open(NewsListActivity.class, "lanmuChID", "102", "ChannelName", "专题");
		assertEquals("专题", title(zhuanti));
		assertEquals(Arrays.asList("专题：乡村振兴在行动", "专题：文明城市创建"), NewsViews.titles(list(zhuanti)));
		Activity news = open(ActivityNewsFromIndex.class, "id", "101", "name", "新闻");
		assertEquals("新闻", title(news));
		assertEquals(10, NewsViews.titles(list(news)).size());
		Activity tuji = open(CommonActivity.class, "id", "104", "name", "图集");
		assertEquals(Arrays.asList("图集：春日花海"), NewsViews.titles(list(tuji)));
		// Column 108 returns no news, so the list stays empty and the no-more-data toast appears.
		Activity empty = open(NewsListActivity.class, "lanmuChID", "108", "ChannelName", "旅游");
		assertTrue(NewsViews.titles(list(empty)).isEmpty());
		assertEquals("暂无更多数据", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void ePaperListsTheLatestNewspapersPages() {
		// The e-paper needs no id: the name extra alone chooses the page list.
		ListView pages = list(open(CommonActivity.class, "name", "读报"));
		assertEquals(Arrays.asList("第01版 要闻", "第02版 经济", "第03版 民生", "第04版 副刊"), NewsViews.titles(pages));
		// tap() returns the intent that was started, and the page's address arrives in its PageUrl
		// extra.
		assertEquals("http://news.example/paper/20240520/3.html", NewsViews.tap(pages, "第02版 经济").getStringExtra("PageUrl"));
	}

	@Test
	public void moreAnswersTwentyForAnAddedColumnOneForRemovedOnesAndNothingUnchanged() {
		// Rows 101 and 106 are seeded before the screen opens, so it starts with exactly two
		// channels checked out of eight.
		RuntimeExceptionDao<ParentChannelModel, String> dao = OpenHelperManager
				.getHelper(RuntimeEnvironment.getApplication(), DataHelper.class).get_parent_channel();
		for (String id : new String[] { "101", "106" }) {
			ParentChannelModel c = new ParentChannelModel();
			c.ID = id;
			dao.create(c);
		}
		Activity more = open(MoreActivity.class);
		ListView channels = list(more);
		assertEquals(8, channels.getCount());
		assertEquals(2, channels.getCheckedItemCount());
		// Tapping row 0 sets result code 1 and leaves one row in the table.
		channels.performItemClick(null, 0, 0);
		assertEquals(1, shadowOf(more).getResultCode());
		assertEquals(1, dao.countOf());
		// Tapping row 0 again sets the result back to RESULT_CANCELED.
		channels.performItemClick(null, 0, 0);
		assertEquals(Activity.RESULT_CANCELED, shadowOf(more).getResultCode());
		// Rows 1 and 3 together end with result 20, and row 102 is stored with its ChannelName
		// filled in.
		channels.performItemClick(null, 1, 0);
		channels.performItemClick(null, 3, 0);
		assertEquals(20, shadowOf(more).getResultCode());
		assertEquals("专题", dao.queryForId("102").ChannelName);
	}

	@Test
	public void convenienceListOpensTheServicesPage() {
		ListView links = list(open(BianMinActivity.class));
		assertEquals(Arrays.asList("水电缴费", "违章查询", "公积金查询", "快递查询"), NewsViews.titles(links));
		assertEquals("http://service.example/kuaidi.html", NewsViews.tap(links, "快递查询").getStringExtra("PageUrl"));
	}
}
