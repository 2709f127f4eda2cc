/*
 * Exercises MyHomeActivity, the tabbed main screen, and CommonActivity against the Backend from
 * TestSupport and the data held in IndexApi.last. open() builds the screen and runs
 * TestSupport.run(). services() then taps the services tab and returns gv_news, while
 * gv_interactive, gv_travel and gv_convenience are read from the same screen. Tests change
 * IndexApi.last before open(), switch connectivity through the ConnectivityManager shadow or stop
 * the backend. They read the outcome from views, toasts, started intents, the request log and
 * SharedPreferences.
 */
package com.evnedor.huoliyongzhou.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.TextView;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.TestSupport;
import com.evnedor.huoliyongzhou.activity.mutual.MutualActivity;
import com.evnedor.huoliyongzhou.activity.news.NewsWebView;
import com.evnedor.huoliyongzhou.activity.zhoubian.ZhouBianListActivity;
import com.evnedor.huoliyongzhou.setting.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.IndexApi;

/** The main screen: its tabs, the services tab's module grid and routes, the version check. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	private Backend backend;

	@Before
	public void setUp() {
		backend = TestSupport.backend();
	}

	private MyHomeActivity open() {
		MyHomeActivity home = Robolectric.buildActivity(MyHomeActivity.class).setup().get();
		TestSupport.run();
		return home;
	}

	/**
	 * The modules load when this tab is shown, which is why a backend stopped after open() still
	 * makes the tap fail. The tap and TestSupport.run() therefore come before the grid is read.
	 */
	private GridView services(MyHomeActivity home) {
		home.findViewById(R.id.tv_serve).performClick();
		TestSupport.run();
		return (GridView) home.findViewById(R.id.gv_news);
	}

	private int color(MyHomeActivity home, int id) {
		return ((TextView) home.findViewById(id)).getCurrentTextColor();
	}

	@Test
	public void tabsShowTheirPagesAndHighlightTheChosenOne() {
		MyHomeActivity home = open();
		String[] names = { "首页", "读报", "服务", "活动", "我的" };
		int[] ids = { R.id.tv_home, R.id.tv_read, R.id.tv_serve, R.id.tv_activity, R.id.tv_my };
		// The chosen tab's text takes common_color and the others Text40GreyColor; at first only
		// home is highlighted.
		int red = home.getResources().getColor(R.color.common_color);
		int grey = home.getResources().getColor(R.color.Text40GreyColor);
		for (int i = 0; i < ids.length; i++) {
			assertEquals(names[i], ((TextView) home.findViewById(ids[i])).getText().toString());
		}
		assertEquals(red, color(home, R.id.tv_home));
		ViewPager pager = (ViewPager) home.findViewById(R.id.viewpager);
		// pages[i] is the pager page expected after tapping tapped[i]. left remembers the previous
		// tab so each pass checks that it turned grey, and the walk ends on home at page 0.
		int[] pages = { 1, 2, 3, 4, 0 };
		int[] tapped = { R.id.tv_read, R.id.tv_serve, R.id.tv_activity, R.id.tv_my, R.id.tv_home };
		int left = R.id.tv_home;
		for (int i = 0; i < tapped.length; i++) {
			home.findViewById(tapped[i]).performClick();
			TestSupport.run();
			assertEquals(pages[i], pager.getCurrentItem());
			assertEquals(red, color(home, tapped[i]));
			assertEquals(grey, color(home, left));
			left = tapped[i];
		}
	}

	@Test
	public void moduleGridFillsFromTheServerAndFromTheCacheOfflineOrOnAFailure() {
		// The first services view makes one IndexModule.ashx request and shows five modules. The
		// reopened screen, with IndexApi.last.modules cleared, makes the second request. The
		// offline open makes none, so the count stays at 2, yet five modules still show, and they
		// show again online with the backend stopped.
		GridView news = services(open());
		assertEquals(5, news.getAdapter().getCount());
		assertEquals(1, TestSupport.requests(backend, "IndexModule.ashx").size());
		IndexApi.last.modules.clear();
		services(open());

		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The current network is kept so it can be restored after the offline open.
		NetworkInfo online = cm.getActiveNetworkInfo();
		shadowOf(cm).setActiveNetworkInfo(null);
		MyHomeActivity offline = open();
		assertEquals(5, services(offline).getAdapter().getCount());
		assertEquals(2, TestSupport.requests(backend, "IndexModule.ashx").size());

		shadowOf(cm).setActiveNetworkInfo(online);
		backend.stop();
		assertEquals(5, services(open()).getAdapter().getCount());
	}

	@Test
	public void aFailedRequestShowsItsText() {
		MyHomeActivity home = open();
		// Stopping the backend after the screen is open makes the module request on the services
		// tap fail: the grid stays empty and the toast shows the network error text.
		backend.stop();
		GridView news = services(home);
		assertEquals(0, news.getAdapter().getCount());
		assertEquals("网络异常，请稍后再试", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void modulesOpenTheirScreens() {
		MyHomeActivity home = open();
		services(home);
		// Modules route by their data. 互助 opens MutualActivity, 停车场 opens ZhouBianListActivity
		// with its name, 读报 opens CommonActivity with name, and 市政府网 opens NewsWebView with its
		// URL and Type "6".
		assertEquals(MutualActivity.class.getName(), tap(home, R.id.gv_interactive, "互助").getComponent().getClassName());
		Intent park = tap(home, R.id.gv_travel, "停车场");
		assertEquals(ZhouBianListActivity.class.getName(), park.getComponent().getClassName());
		assertEquals("停车场", park.getStringExtra("ZhouBianName"));
		Intent paper = tap(home, R.id.gv_news, "读报");
		assertEquals(CommonActivity.class.getName(), paper.getComponent().getClassName());
		assertEquals("读报", paper.getStringExtra("name"));
		Intent outside = tap(home, R.id.gv_convenience, "市政府网");
		assertEquals(NewsWebView.class.getName(), outside.getComponent().getClassName());
		assertEquals("http://www.gov.example/", outside.getStringExtra("PageUrl"));
		assertEquals("6", outside.getStringExtra("Type"));

		// For a user who is not logged in, 投票 leads to LoginActivity with a toast. After
		// TestSupport.login it opens its page in NewsWebView.
		assertEquals(LoginActivity.class.getName(), tap(home, R.id.gv_interactive, "投票").getComponent().getClassName());
		assertEquals("请先登录!", ShadowToast.getTextOfLatestToast());
		TestSupport.login(home, "u1");
		Intent vote = tap(home, R.id.gv_interactive, "投票");
		assertEquals(NewsWebView.class.getName(), vote.getComponent().getClassName());
		assertEquals("http://portal.example/vote.html", vote.getStringExtra("PageUrl"));
	}

	@Test
	public void theActivitiesScreenShowsItsBackButton() {
		// CommonActivity shows the name extra as its title and a visible back button whose click
		// finishes the activity.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class).putExtra("name", "活动");
		CommonActivity screen = Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
		TestSupport.run();
		assertEquals("活动", ((TextView) screen.findViewById(R.id.command_title)).getText().toString());
		android.view.View back = screen.findViewById(R.id.command_return);
		assertEquals(android.view.View.VISIBLE, back.getVisibility());
		back.performClick();
		assertTrue(screen.isFinishing());
	}

	/**
	 * Finds the item whose IndexModel module name matches, clicks it and returns the next started
	 * intent, which is null when the tap started nothing. A name that is not in the grid fails
	 * with an AssertionError carrying that name.
	 */
	private Intent tap(MyHomeActivity home, int grid, String name) {
		GridView g = (GridView) home.findViewById(grid);
		for (int i = 0; i < g.getAdapter().getCount(); i++) {
			if (name.equals(((com.evnedor.huoliyongzhou.db.subscribe.IndexModel) g.getAdapter().getItem(i)).getModuleName())) {
				g.performItemClick(g.getChildAt(i), i, i);
				return shadowOf(home).getNextStartedActivity();
			}
		}
		throw new AssertionError(name);
	}

	@Test
	public void aModuleWhoseScreenIsMissingOpensNothing() throws Exception {
		// Setting JumpTo to "Bus" on the 互助 module before open() makes its tap start no activity,
		// so tap returns null.
		Backend.where(IndexApi.last.modules, "ModuleName", "互助").get(0).put("JumpTo", "Bus");
		MyHomeActivity home = open();
		services(home);
		assertNull(tap(home, R.id.gv_interactive, "互助"));
	}

	@Test
	public void aRecreatedScreenDrivesTheRestoredPages() {
		// recreate() replaces the activity. A tap on the read tab of the new instance must make
		// exactly one GetNewspaperInfoXiaLa request.
		ActivityController<MyHomeActivity> screen = Robolectric.buildActivity(MyHomeActivity.class).setup();
		TestSupport.run();
		MyHomeActivity home = screen.recreate().get();
		home.findViewById(R.id.tv_read).performClick();
		TestSupport.run();
		assertEquals(1, TestSupport.requests(backend, "GetNewspaperInfoXiaLa").size());
	}

	@Test
	public void aNewerVersionIsOfferedForDownload() {
		// With the backend's version list as it is, opening the screen shows a dialog. Its
		// positive button starts ACTION_VIEW on the apk URL from the application context.
		open();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestSupport.run();
		Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertEquals("http://news.example/download/app.apk", download.getDataString());
	}

	@Test
	public void theSameVersionOffersNothing() throws Exception {
		// With VersionNo set to "1.0", no dialog appears, and the XGFLAG preference isUpload is
		// written as "notUpload".
		IndexApi.last.versions.get(0).put("VersionNo", "1.0");
		MyHomeActivity home = open();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("notUpload", home.getSharedPreferences("XGFLAG", Context.MODE_PRIVATE).getString("isUpload", ""));
	}
}
