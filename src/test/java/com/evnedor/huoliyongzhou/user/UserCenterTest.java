/*
 * Builds CommonActivity with the name "我的", which shows the user page, and keeps its controller so
 * pause and resume can be driven. opens() clicks an entry and returns the class of the screen it
 * started. The second test checks that tv_user and tv_logout follow the stored login across a
 * resume and a log-out.
 */
package com.evnedor.huoliyongzhou.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.TestSupport;
import com.evnedor.huoliyongzhou.activity.active.MyActivity;
import com.evnedor.huoliyongzhou.index.CommonActivity;
import com.evnedor.huoliyongzhou.index.StoreActivity;
import com.evnedor.huoliyongzhou.setting.LoginActivity;
import com.evnedor.huoliyongzhou.util.Assistant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The 我的 page: log-in entry, its two entries, the state on return, log-out. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {

	private ActivityController<CommonActivity> controller;

	@Before
	public void setUp() {
		TestSupport.backend();
		// The "name" extra alone chooses the user page.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonActivity.class).putExtra("name", "我的");
		controller = Robolectric.buildActivity(CommonActivity.class, intent).setup();
	}

	/**
	 * Each call takes the next started intent from the queue, so the three calls in
	 * entriesOpenTheirScreens read their own screens in order.
	 */
	private String opens(int id) {
		Activity a = controller.get();
		a.findViewById(id).performClick();
		return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void entriesOpenTheirScreens() {
		// While logged out, tv_user opens LoginActivity.
		assertEquals(LoginActivity.class.getName(), opens(R.id.tv_user));
		assertEquals(MyActivity.class.getName(), opens(R.id.tv_my_active));
		assertEquals(StoreActivity.class.getName(), opens(R.id.tv_store));
	}

	@Test
	public void showsTheUserOnReturnAndLogsOut() {
		// The views are fetched once and read again after resume, so the same instances must be
		// updated in place.
		TextView user = (TextView) controller.get().findViewById(R.id.tv_user);
		View logout = controller.get().findViewById(R.id.tv_logout);
		assertEquals("登录", user.getText().toString());
		assertEquals(View.GONE, logout.getVisibility());
		TestSupport.login(controller.get(), "u1");
		// Pause then resume makes the page read the stored user, and tv_user then shows "u1".
		controller.pause().resume();
		assertEquals("u1", user.getText().toString());
		// Log-out clears the ORM user, shows the login text again and hides tv_logout.
		logout.performClick();
		assertNull(Assistant.getUserInfoByOrm(controller.get()));
		assertEquals("登录", user.getText().toString());
		assertEquals(View.GONE, logout.getVisibility());
	}
}
