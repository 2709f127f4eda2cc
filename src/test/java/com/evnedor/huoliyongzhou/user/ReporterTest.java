/*
 * Follows and unfollows reporters on MyReporterActivity as user u1, reading each row's cb_follow
 * checkbox fresh from the adapter. A second screen changes the server state to check that a
 * refusal re-reads it. Stopping the backend checks that a failure produces exactly two toasts and
 * leaves the box unchecked.
 */
package com.evnedor.huoliyongzhou.user;

import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;
import android.widget.ListView;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.TestSupport;
import com.evnedor.huoliyongzhou.activity.subscribe.MyReporterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The reporters screen: following and unfollowing reporters is stored by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ReporterTest {

	/**
	 * Set inside the test once the screen is open; follow() depends on it.
	 */
	private ListView list;

	private CheckBox follow(int i) {
		// getView with a null convertView rebuilds the row, so isChecked reflects the adapter's
		// state at that moment.
		return (CheckBox) list.getAdapter().getView(i, null, list).findViewById(R.id.cb_follow);
	}

	@Test
	public void followsAndUnfollows() {
		Backend backend = TestSupport.backend();
		TestSupport.login(RuntimeEnvironment.getApplication(), "u1");
		MyReporterActivity a = Robolectric.buildActivity(MyReporterActivity.class).setup().get();
		TestSupport.run();
		list = (ListView) a.findViewById(R.id.lv_reporter);
		assertEquals(3, list.getAdapter().getCount());
		// u1 starts with row 0 unfollowed and row 1 followed.
		assertEquals(false, follow(0).isChecked());
		assertEquals(true, follow(1).isChecked());
		follow(0).performClick();
		TestSupport.run();
		assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
		follow(1).performClick();
		TestSupport.run();
		assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
		assertEquals(true, follow(0).isChecked());
		assertEquals(false, follow(1).isChecked());

		// Followed meanwhile on another screen: the refusal re-reads what the server holds.
		MyReporterActivity other = Robolectric.buildActivity(MyReporterActivity.class).setup().get();
		TestSupport.run();
		((ListView) other.findViewById(R.id.lv_reporter)).getAdapter().getView(1, null, null)
				.findViewById(R.id.cb_follow).performClick();
		TestSupport.run();
		follow(1).performClick();
		TestSupport.run();
		assertEquals("已关注该记者", ShadowToast.getTextOfLatestToast());
		assertEquals(true, follow(1).isChecked());

		// Offline: the failed follow and the failed re-read each toast once, and it ends there.
		backend.stop();
		// Toasts are counted before the offline click, so the assertion checks exactly two more.
		int toasts = ShadowToast.shownToastCount();
		follow(2).performClick();
		TestSupport.run();
		assertEquals(toasts + 2, ShadowToast.shownToastCount());
		assertEquals(false, follow(2).isChecked());
	}
}
