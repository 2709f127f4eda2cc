/*
 * Drives MutualActivity's four ViewPager tabs and the PushMutual posting screen under Robolectric,
 * reading results straight from the views. open() builds the activity and calls TestSupport.run()
 * before any list is read. page() finds a tab's fragment by its pager tag, and list() and
 * content() read that tab's ListView rows. pull() replays a drag on a tab's pull-to-refresh view
 * and runs the resulting request. The backend is recreated before each test, and its request log
 * is checked for the paging offset.
 */
package com.evnedor.huoliyongzhou.mutual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.TestSupport;
import com.evnedor.huoliyongzhou.activity.mutual.MutualActivity;
import com.evnedor.huoliyongzhou.activity.mutual.MutualDetailActivity;
import com.evnedor.huoliyongzhou.activity.mutual.PushMutual;
import com.evnedor.huoliyongzhou.db.mutual.Hotspot;
import com.evnedor.huoliyongzhou.setting.LoginActivity;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.MutualApi;

/** MutualActivity's four tabs and posting from it. */
@RunWith(RobolectricTestRunner.class)
public class MutualTabsTest {

	/**
	 * Assigned in setUp before every test; pullUpPagesAndPullDownStartsAgain reads its log to see
	 * which paging offset was sent.
	 */
	private Backend backend;

	@Before
	public void setUp() {
		backend = TestSupport.backend();
	}

	/**
	 * setup() takes the activity through create, start and resume; TestSupport.run() comes next so
	 * every tab has its rows before a test reads them.
	 */
	static MutualActivity open() {
		MutualActivity a = Robolectric.buildActivity(MutualActivity.class).setup().get();
		TestSupport.run();
		return a;
	}

	static View page(MutualActivity a, int i) {
		// FragmentPagerAdapter tags its fragments "android:switcher:" + pager view id + ":" +
		// position, so tab 2 is found under "android:switcher:<viewpager id>:2". The pager must
		// already have created that tab.
		Fragment f = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + i);
		return f.getView();
	}

	static ListView list(MutualActivity a, int i) {
		return (ListView) page(a, i).findViewById(R.id.lv_mutual);
	}

	static String content(ListView lv, int row) {
		// The tab adapters hold Hotspot items, so a row's item is cast directly to read its text.
		return ((Hotspot) lv.getItemAtPosition(row)).getCooperationContent();
	}

	/** Drags a pull view down (or, scrolled to its end, up) far enough to refresh, and runs the request. */
	static void pull(View page, boolean down) {
		PullToRefreshScrollView v = (PullToRefreshScrollView) page.findViewById(R.id.pullrefresh);
		// Pull-down needs the content at the top. For pull-up, 100000 is larger than any content
		// height here, and ScrollView.scrollTo clamps it to the bottom edge.
		v.getRefreshableView().scrollTo(0, down ? 0 : 100000);
		long t = SystemClock.uptimeMillis();
		// Twelve moves of 40 px give a 480 px drag, downward for a refresh and upward for the next
		// page.
		int step = down ? 40 : -40;
		// Every event shares downTime t and x = 100, and the gesture starts at y = 300.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
		for (int i = 1; i <= 12; i++) {
			// For example, a pull-down at i = 12 reaches y = 300 + 40 * 12 = 780.
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, 100, 300 + step * i, 0));
		}
		// The finger lifts at the last move position, which releases the drag that starts the
		// request; run() then handles the reply.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 300 + step * 12, 0));
		TestSupport.run();
	}

	@Test
	public void tabsListFromTheStandInAndOpenTheDetail() {
		MutualActivity a = open();
		// A first load fills the first tab with ten rows.
		assertEquals(10, list(a, 0).getCount());
		assertEquals("楼道灯坏了一周，物业说不归他们管，该找谁修？", content(list(a, 0), 0));
		assertEquals(10, list(a, 1).getCount());
		assertEquals("租房押金房东一直不退，怎么办？", content(list(a, 1), 0)); // most replied and followed
		assertEquals(4, list(a, 2).getCount());
		// getChildAt only returns rows the ListView has already laid out, which holds here because
		// setup() completed layout.
		assertEquals("王律师", ((TextView) list(a, 2).getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
		assertEquals(0, list(a, 3).getCount());
		// With nobody logged in, the fourth tab has no rows and shows tv_empty in their place.
		assertEquals(View.VISIBLE, page(a, 3).findViewById(R.id.tv_empty).getVisibility());

		ListView all = list(a, 0);
		// Clicking row 1 starts MutualDetailActivity, and the "id" extra carries that row's id,
		// "11".
		all.performItemClick(all.getChildAt(1), 1, 1);
		Intent detail = shadowOf(a).getNextStartedActivity();
		assertEquals(MutualDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("11", detail.getStringExtra("id"));
	}

	@Test
	public void pullUpPagesAndPullDownStartsAgain() {
		MutualActivity a = open();
		// The first pull-up sends dtop=10, the number of rows already shown, and appends two rows
		// to make 12.
		pull(page(a, 0), false);
		assertEquals(12, list(a, 0).getCount());
		assertEquals("已解决：丢失的小狗找到了，谢谢大家。", content(list(a, 0), 11));
		assertTrue(backend.log.toString().contains("dtop=10"));
		// A second pull-up brings nothing back: the count stays at 12 and the no-more-data toast
		// appears.
		pull(page(a, 0), false);
		assertEquals(12, list(a, 0).getCount());
		assertEquals("暂无更多数据", ShadowToast.getTextOfLatestToast());
		// Pull-down reloads from the start, so the list drops back to the first ten rows.
		pull(page(a, 0), true);
		assertEquals(10, list(a, 0).getCount());

		pull(page(a, 1), false); // the one post nobody replied to or followed is not hot
		// The second tab grows only to 11 on the same pull-up.
		assertEquals(11, list(a, 1).getCount());
	}

	@Test
	public void myMutualListsTheUsersPostsOnceLoggedIn() {
		// The controller is kept so the test can pause and resume the same activity after logging
		// in.
		ActivityController<MutualActivity> c = Robolectric.buildActivity(MutualActivity.class).setup();
		TestSupport.run();
		MutualActivity a = c.get();
		assertEquals(View.VISIBLE, page(a, 3).findViewById(R.id.tv_empty).getVisibility());
		// While logged out, iv_mokuai starts LoginActivity instead of the posting screen.
		a.findViewById(R.id.iv_mokuai).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		TestSupport.login(RuntimeEnvironment.getApplication(), "u-li");
		// Pause then resume makes the activity read the new login. The run() after it loads the
		// user's four posts into the fourth tab.
		c.pause().resume();
		TestSupport.run();
		assertEquals(4, list(a, 3).getCount());
		assertEquals(View.GONE, page(a, 3).findViewById(R.id.tv_empty).getVisibility());
	}

	@Test
	public void postingShowsTheNewPostInMyMutual() {
		TestSupport.login(RuntimeEnvironment.getApplication(), "u1"); // 张三 in user.json
		MutualActivity a = open();
		a.findViewById(R.id.iv_mokuai).performClick();
		// With a user logged in, iv_mokuai starts PushMutual and passes type "1".
		Intent push = shadowOf(a).getNextStartedActivity();
		assertEquals("1", push.getStringExtra("type"));
		// The captured intent is passed in so PushMutual sees the same extras.
		PushMutual p = Robolectric.buildActivity(PushMutual.class, push).setup().get();
		TestSupport.run();
		((Spinner) p.findViewById(R.id.sp_professioner)).setSelection(3);

		// With empty content, the push button only shows a toast and starts no service.
		p.findViewById(R.id.btn_push).performClick();
		assertEquals("请输入互助内容", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService());

		((TextView) p.findViewById(R.id.et_content)).setText("小区门口的路灯不亮了");
		p.findViewById(R.id.btn_push).performClick();
		TestSupport.run();
		assertTrue(p.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());
		// MutualApi.last.posts holds the JSON that was sent. Spinner position 3 chose the
		// professioner name, and IsAnswer goes out as "0".
		assertEquals("小区门口的路灯不亮了", MutualApi.last.posts.get(0).optString("CooperationContent"));
		assertEquals("周工程师", MutualApi.last.posts.get(0).optString("ProfessionerName"));
		assertEquals("0", MutualApi.last.posts.get(0).optString("IsAnswer"));

		// Handing RESULT_OK back to MutualActivity switches the title to the user's own tab and
		// reloads it with the single new post.
		shadowOf(a).receiveResult(push, Activity.RESULT_OK, null);
		TestSupport.run();
		assertEquals("我的互助", ((TextView) a.findViewById(R.id.title_bar_center)).getText().toString());
		assertEquals(1, list(a, 3).getCount());
		assertEquals("小区门口的路灯不亮了", content(list(a, 3), 0));
		assertEquals("张三", ((TextView) list(a, 3).getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
	}
}
