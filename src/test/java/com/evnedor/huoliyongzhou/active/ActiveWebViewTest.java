package com.evnedor.huoliyongzhou.active;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.TestSupport;
import com.evnedor.huoliyongzhou.activity.active.ActiveWebView;
import com.evnedor.huoliyongzhou.activity.news.NewsWebView;
import com.tencent.android.tpush.XGPushManager;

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

/** The activity web page: its extras with and without Type, a push, coming back, share and points. */
@RunWith(RobolectricTestRunner.class)
public class ActiveWebViewTest {
	private Backend backend;

	@Before
	public void setUp() {
		backend = TestSupport.backend();
	}

	/**
	 * Runs the services after setup, so requests the page sends on opening have completed.
	 */
	private ActiveWebView open(Class<? extends ActiveWebView> c, Intent intent) {
		ActiveWebView page = Robolectric.buildActivity(c, intent).setup().get();
		TestSupport.run();
		return page;
	}

	private static String title(ActiveWebView page) {
		return ((TextView) page.findViewById(R.id.txtTitle)).getText().toString();
	}

	private static String loaded(ActiveWebView page) {
		// The shadow's last loaded address, not a rendered page, tells which address the screen
		// asked for.
		return shadowOf((WebView) page.findViewById(R.id.wvCommon)).getLastLoadedUrl();
	}

	@Test
	public void pageWithAndWithoutTypeOrFromAPush() {
		// Type is a single space here, as the list sends it.
		Intent list = new Intent().putExtra("PageUrl", "http://portal.example/active/1.html").putExtra("Title", "城市马拉松报名")
				.putExtra("LogoUrl", "").putExtra("Type", " ");
		ActiveWebView page = open(NewsWebView.class, list);
		assertEquals("城市马拉松报名", title(page));
		assertEquals("http://portal.example/active/1.html", loaded(page));
		// The module grid's HTML route sends no Type.
		page = open(NewsWebView.class, new Intent().putExtra("PageUrl", "http://portal.example/vote.html").putExtra("Title", "投票"));
		assertEquals("投票", title(page));
		assertEquals("http://portal.example/vote.html", loaded(page));
		// A push carries no plain extras; the page reads PageUrl and Title from the JSON string
		// under the push library's CUSTOM_CONTENT key.
		page = open(ActiveWebView.class, new Intent().putExtra(XGPushManager.CUSTOM_CONTENT,
				"{\"PageUrl\":\"http://portal.example/push.html\",\"Title\":\"推送活动\"}"));
		assertEquals("推送活动", title(page));
		assertEquals("http://portal.example/push.html", loaded(page));
	}

	@Test
	public void comingBackKeepsThePageTheReaderWentTo() {
		ActivityController<ActiveWebView> screen = Robolectric.buildActivity(ActiveWebView.class, new Intent()
				.putExtra("PageUrl", "http://portal.example/active/1.html").putExtra("Title", "活动")).setup();
		WebView web = (WebView) screen.get().findViewById(R.id.wvCommon);
		// Simulates the reader following a link inside the page, through the client the screen
		// installed.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://portal.example/active/1/form.html");
		// Pause then resume must neither load the first address again nor call reload.
		screen.pause().resume();
		assertEquals("http://portal.example/active/1/form.html", loaded(screen.get()));
		assertEquals(0, shadowOf(web).getReloadInvocations());
	}

	@Test
	public void shareOffersFiveTargetsAndSendsTitleAndAddress() {
		ActiveWebView page = open(ActiveWebView.class, new Intent().putExtra("PageUrl", "http://portal.example/active/2.html")
				.putExtra("Title", "周末亲子读书会").putExtra("LogoUrl", "").putExtra("Type", " ").putExtra("summary", "带孩子来读书"));
		page.findViewById(R.id.imgActiveShare).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// One row per ShareConfig target.
		assertEquals(5, dialog.getListView().getAdapter().getCount());
		// Row 1's ShareConfig name becomes the chooser's title, checked below.
		shadowOf(dialog).clickOnItem(1);
		Intent chooser = shadowOf(page).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// Title, summary and address joined by newlines, as BaseShare builds them.
		assertEquals("周末亲子读书会\n带孩子来读书\nhttp://portal.example/active/2.html", send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("微信", chooser.getStringExtra(Intent.EXTRA_TITLE));
	}

	@Test
	public void aLoggedInReaderGetsThePointsOfTheTask() {
		// Logging in before the page opens is what makes it report the points.
		TestSupport.login(RuntimeEnvironment.getApplication(), "u1");
		open(ActiveWebView.class, new Intent().putExtra("PageUrl", "http://portal.example/active/1.html").putExtra("Title", "活动")
				.putExtra("LogoUrl", "").putExtra("Type", " "));
		boolean awarded = false;
		for (String request : backend.log) {
			awarded |= request.contains("InsertUserScore") && request.contains("100601");
		}
		assertTrue(awarded);
		// The screen confirms the award with a toast beginning 积分+.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("积分+"));
	}
}
