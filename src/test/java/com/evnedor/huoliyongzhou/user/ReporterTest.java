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

/** The reporters screen: following and unfollowing reporters is stored by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ReporterTest {

	private ListView list;

	private CheckBox follow(int i) {
		return (CheckBox) list.getAdapter().getView(i, null, list).findViewById(R.id.cb_follow);
	}

	@Test
	public void followsAndUnfollows() {
		TestSupport.backend();
		TestSupport.login(RuntimeEnvironment.getApplication(), "u1");
		MyReporterActivity a = Robolectric.buildActivity(MyReporterActivity.class).setup().get();
		TestSupport.run();
		list = (ListView) a.findViewById(R.id.lv_reporter);
		assertEquals(3, list.getAdapter().getCount());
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
	}
}
