/*
 * Logs in through LoginActivity's fields and button and checks what is stored afterwards. On
 * success the stored user is replaced and the activity finishes. A wrong password stores nothing
 * and keeps the screen open. An empty field sends no request at all, which the backend log proves.
 */
package com.evnedor.huoliyongzhou.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.TestSupport;
import com.evnedor.huoliyongzhou.base.UserInfo;
import com.evnedor.huoliyongzhou.db.news.UserInfoModel;
import com.evnedor.huoliyongzhou.setting.LoginActivity;
import com.evnedor.huoliyongzhou.util.Assistant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The log-in screen: the stand-in checks name and password; the user is stored on success only. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	private Backend backend;

	@Before
	public void setUp() {
		backend = TestSupport.backend();
	}

	/**
	 * A fresh screen each time: both fields are filled before the click, and run() lets the reply
	 * arrive before the caller asserts.
	 */
	private LoginActivity login(String name, String pwd) {
		LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) a.findViewById(R.id.et_username)).setText(name);
		((EditText) a.findViewById(R.id.et_password)).setText(pwd);
		a.findViewById(R.id.btn_login).performClick();
		TestSupport.run();
		return a;
	}

	@Test
	public void rightPasswordReplacesTheStoredUserAndCloses() {
		// A user "old" is stored first, so the single row left afterwards shows that login
		// replaced it instead of adding one.
		TestSupport.login(RuntimeEnvironment.getApplication(), "old");
		LoginActivity a = login("zhangsan", "123456");
		UserInfoModel user = Assistant.getUserInfoByOrm(a);
		assertEquals("u1", user.getUserGUID());
		assertEquals("张三", user.getUserNickName());
		assertEquals(1, a.getHelper().get_userinfo().countOf());
		// The static UserInfo.USER_LOGINED_GUID is updated as well as the database row.
		assertEquals("u1", UserInfo.USER_LOGINED_GUID);
		// Exactly one request is recorded under the API base.
		assertEquals(1, TestSupport.requests(backend, "https://api.citynews.example/").size());
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
		assertTrue(a.isFinishing());
	}

	@Test
	public void wrongPasswordStoresNothingAndShowsTheText() {
		// A refused login leaves the ORM user null and the activity open.
		LoginActivity a = login("zhangsan", "111111");
		assertNull(Assistant.getUserInfoByOrm(a));
		assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
	}

	@Test
	public void emptyFieldSendsNothing() {
		login("zhangsan", "");
		// An empty log shows the empty-field check runs before any request is sent.
		assertTrue(backend.log.isEmpty());
		assertEquals("用户名和密码不能为空", ShadowToast.getTextOfLatestToast());
	}
}
