package com.evnedor.huoliyongzhou.active;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.ListView;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.TestSupport;
import com.evnedor.huoliyongzhou.activity.active.MyActivity;
import com.evnedor.huoliyongzhou.db.active.ActiveModel;
import com.evnedor.huoliyongzhou.setting.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** My activities: the user's list (after a log-in too), ticking rows in edit mode and deleting them. */
@RunWith(RobolectricTestRunner.class)
public class MyActiveTest {

	@Before
	public void setUp() {
		TestSupport.backend();
	}

	/**
	 * Builds a fresh screen and runs its requests, so its list is already loaded.
	 */
	private MyActivity open() {
		MyActivity screen = Robolectric.buildActivity(MyActivity.class).setup().get();
		TestSupport.run();
		return screen;
	}

	private static List<String> ids(ListView list) {
		List<String> ids = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			ids.add(((ActiveModel) list.getAdapter().getItem(i)).getID());
		}
		return ids;
	}

	@Test
	public void withoutUserItAsksForLoginAndLoadsOnceBack() {
		// Built through a kept controller, so the test can pause and resume this same screen
		// later.
		ActivityController<MyActivity> controller = Robolectric.buildActivity(MyActivity.class).setup();
		TestSupport.run();
		MyActivity screen = controller.get();
		assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertEquals("请先登录!", ShadowToast.getTextOfLatestToast());
		TestSupport.login(RuntimeEnvironment.getApplication(), "u1");
		// Resuming this same screen is what makes it check for a user again and load.
		controller.pause().resume();
		TestSupport.run();
		assertEquals(List.of("1", "2", "6", "8"), ids((ListView) screen.findViewById(R.id.xlvActive)));
	}

	@Test
	public void tickedRowsAreDeletedOnTheServerAndOnScreen() {
		TestSupport.login(RuntimeEnvironment.getApplication(), "u1");
		MyActivity screen = open();
		ListView list = (ListView) screen.findViewById(R.id.xlvActive);
		Button btn = (Button) screen.findViewById(R.id.title_bar_right_text);
		assertEquals(List.of("1", "2", "6", "8"), ids(list));
		// The first press enters edit mode and relabels the button 删除.
		btn.performClick();
		assertEquals("删除", btn.getText().toString());
		btn.performClick();
		// Pressing 删除 with nothing ticked only toasts and sends no request.
		assertEquals("请选中要删除的活动!", ShadowToast.getTextOfLatestToast());
		// Check boxes are reached through fresh views from the adapter; ticking indexes 0 and 2
		// picks ids 1 and 6.
		list.getAdapter().getView(0, null, list).findViewById(R.id.cbActive).performClick();
		list.getAdapter().getView(2, null, list).findViewById(R.id.cbActive).performClick();
		btn.performClick();
		// The delete request runs here; the toast and list update come from its reply.
		TestSupport.run();
		assertEquals("删除成功!", ShadowToast.getTextOfLatestToast());
		// Ids 1 and 6 are gone, leaving 2 and 8, and the screen leaves edit mode.
		assertEquals(List.of("2", "8"), ids(list));
		assertEquals("编辑", btn.getText().toString());
		assertEquals(List.of("2", "8"), ids((ListView) open().findViewById(R.id.xlvActive)));
	}
}
