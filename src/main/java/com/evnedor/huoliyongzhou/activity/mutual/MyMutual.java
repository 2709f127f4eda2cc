/*
 * Loads the user's posts through get_MyAppeal. Visibility of tv_empty marks that no user was
 * found, and onResume checks it to decide whether to retry.
 */
package com.evnedor.huoliyongzhou.activity.mutual;

import android.os.Bundle;
import android.os.Messenger;
import android.view.View;

import com.evnedor.huoliyongzhou.db.news.UserInfoModel;
import com.evnedor.huoliyongzhou.util.Assistant;

/**
 * 我的互助: the logged-in user's posts; without a user it says to log in, and loads once a user
 * has logged in and the screen is shown again. It is the MutualCallBack that MutualActivity fires
 * after a post, and then loads the list again.
 */
public class MyMutual extends MutualListFragment implements MutualCallBack {
	{
		paging = false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MutualCallBackImp.getInstance().setMutualCallBack(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// tv_empty is visible only when the last getData found no user. The retry also needs a
		// user to exist now, so coming back to a screen that already shows posts does not reload
		// it.
		if (tv_empty.getVisibility() == View.VISIBLE && Assistant.getUserInfoByOrm(getActivity()) != null) {
			load(false);
		}
	}

	@Override
	public void onMutualCallBack() {
		load(false);
	}

	@Override
	protected void getData(boolean up) {
		UserInfoModel user = Assistant.getUserInfoByOrm(getActivity());
		tv_empty.setVisibility(user == null ? View.VISIBLE : View.GONE);
		if (user == null) {
			// The refresh must be stopped here: no request is sent, so mHandler, which normally
			// stops it, will not run.
			pullrefresh.onRefreshComplete();
			return;
		}
		get_MyAppeal(getActivity(), URL + "GetMyCooperationList", user.getUserGUID(), "0",
				new Messenger(mHandler));
	}
}
