/*
 * Logs a user in: it checks that both fields are filled and sends the login request. On success it
 * stores the returned user in place of any stored one, fills the static UserInfo fields and
 * closes. A failure shows the server's or the network's text.
 */
package com.evnedor.huoliyongzhou.setting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.base.API;
import com.evnedor.huoliyongzhou.base.BaseFragmentActivity;
import com.evnedor.huoliyongzhou.base.DataHelper;
import com.evnedor.huoliyongzhou.base.UserInfo;
import com.evnedor.huoliyongzhou.base.UsercenterAPI;
import com.evnedor.huoliyongzhou.db.news.UserInfoModel;

import java.util.Collections;

/**
 * 登录
 */
public class LoginActivity extends BaseFragmentActivity {
	private EditText et_username, et_password;

	/**
	 * Created on the main thread, so replies from UserCenterHttpService run here; 7 carries the
	 * UserInfoModel the service built, and 404 carries the error text.
	 */
	Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 7:// 登录成功：保存用户，替换之前的
				UserInfoModel user = (UserInfoModel) msg.obj;
				DataHelper.replace(getHelper().get_userinfo(), Collections.singletonList(user));
				setUserInfo(user);
				Toast.makeText(getApplicationContext(), "登录成功", Toast.LENGTH_SHORT).show();
				finish();
				break;
			case 404:
				Toast.makeText(getApplicationContext(), (String) msg.obj, Toast.LENGTH_SHORT).show();
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		initeTitle();
		setTitle("登录");
		et_username = (EditText) findViewById(R.id.et_username);
		et_password = (EditText) findViewById(R.id.et_password);
		findViewById(R.id.btn_login).setOnClickListener(this);
	}

	/** 登录用户的静态信息，退出登录时 user 为 null */
	public static void setUserInfo(UserInfoModel user) {
		// Every field is set to "" on logout, so screens that read them afterwards find empty
		// strings, not the last user's values.
		UserInfo.USER_LOGINED_GUID = user == null ? "" : user.getUserGUID();
		UserInfo.USER_LOGINED_USERNAME = user == null ? "" : user.getUserName();
		UserInfo.USER_LOGINED_UserNickName = user == null ? "" : user.getUserNickName();
		UserInfo.USER_LOGINED_PHONE = user == null ? "" : user.getUserPhone();
		UserInfo.USER_LOGINED_UserSex = user == null ? "" : user.getUserSex();
		UserInfo.USER_LOGINED_InviteCode = user == null ? "" : user.getInviteCode();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.btn_login) {
			// The name is trimmed but the password is sent as typed, spaces included; a name of
			// only spaces counts as empty.
			String name = et_username.getText().toString().trim();
			String pwd = et_password.getText().toString();
			if (name.length() == 0 || pwd.length() == 0) {
				Toast.makeText(getApplicationContext(), "用户名和密码不能为空", Toast.LENGTH_SHORT).show();
				return;
			}
			user_login(getApplicationContext(), UsercenterAPI.USER_LOGIN_URL, API.STID, name, pwd,
					new Messenger(mHandler));
		}
	}
}
