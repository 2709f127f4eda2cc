/*
 * Creates ShowJiFen twice for task "100601" as user u2 on a bare BaseActivity, running pending
 * work after each. Each award adds 2 points, so the toast goes from 12 to 14 as the backend keeps
 * the running total.
 */
package com.evnedor.huoliyongzhou.user;

import static org.junit.Assert.assertEquals;

import com.evnedor.huoliyongzhou.TestSupport;
import com.evnedor.huoliyongzhou.activity.userscore.ShowJiFen;
import com.evnedor.huoliyongzhou.base.BaseActivity;
import com.evnedor.huoliyongzhou.db.news.UserInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A points task adds its points to the user's points kept by the stand-in and shows them. */
@RunWith(RobolectricTestRunner.class)
public class ShowJiFenTest {

	@Test
	public void awardsTheTaskPoints() {
		TestSupport.backend();
		// A BaseActivity built by Robolectric serves as the context and as the login target.
		BaseActivity a = Robolectric.buildActivity(BaseActivity.class).setup().get();
		UserInfoModel user = TestSupport.login(a, "u2");
		new ShowJiFen(a, "100601", "100601", "1", user);
		TestSupport.run();
		assertEquals("积分+2，当前积分12", ShadowToast.getTextOfLatestToast());
		// The same call again adds another 2, showing the total builds up instead of resetting: 12
		// + 2 = 14.
		new ShowJiFen(a, "100601", "100601", "1", user);
		TestSupport.run();
		assertEquals("积分+2，当前积分14", ShadowToast.getTextOfLatestToast());
	}
}
