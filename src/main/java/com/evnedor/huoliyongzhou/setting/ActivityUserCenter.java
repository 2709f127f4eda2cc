/*
 * Shows the logged-in user's nickname or a login prompt, and opens the user's activities, the
 * points store, login or logout. The user is re-read from the database in every onResume, so
 * coming back from LoginActivity shows the new state.
 */
package com.evnedor.huoliyongzhou.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.activity.active.MyActivity;
import com.evnedor.huoliyongzhou.base.BaseFragment;
import com.evnedor.huoliyongzhou.db.news.UserInfoModel;
import com.evnedor.huoliyongzhou.index.StoreActivity;
import com.evnedor.huoliyongzhou.util.Assistant;

/**
 * 我的：用户昵称或登录，我的活动，积分商城，退出登录
 */
public class ActivityUserCenter extends BaseFragment implements View.OnClickListener {
	private TextView tv_user;
	private View tv_logout;
	/**
	 * The user shown now; null means nobody is logged in, and the logout button is hidden then.
	 */
	private UserInfoModel user;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_user_center, container, false);
		tv_user = (TextView) view.findViewById(R.id.tv_user);
		tv_logout = view.findViewById(R.id.tv_logout);
		tv_user.setOnClickListener(this);
		tv_logout.setOnClickListener(this);
		view.findViewById(R.id.tv_my_active).setOnClickListener(this);
		view.findViewById(R.id.tv_store).setOnClickListener(this);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		showUser();
	}

	/** 显示当前登录状态 */
	private void showUser() {
		user = Assistant.getUserInfoByOrm(getActivity());
		tv_user.setText(user == null ? "登录" : user.getUserNickName());
		tv_logout.setVisibility(user == null ? View.GONE : View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_user:
			// Tapping a logged-in user's name does nothing.
			if (user == null) {
				startActivity(new Intent(getActivity(), LoginActivity.class));
			}
			break;
		case R.id.tv_my_active:
			startActivity(new Intent(getActivity(), MyActivity.class));
			break;
		case R.id.tv_store:
			startActivity(new Intent(getActivity(), StoreActivity.class));
			break;
		case R.id.tv_logout:
			// Logout deletes the stored user row, clears the static login fields and redraws,
			// which hides the logout button again.
			getHelper().get_userinfo().delete(user);
			LoginActivity.setUserInfo(null);
			showUser();
			break;
		}
	}
}
