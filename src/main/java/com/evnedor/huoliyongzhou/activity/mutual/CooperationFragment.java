/*
 * Fetches every post: get_Coop_Down for a fresh load, and get_Coop_Up with list.size() as offset
 * and page size "10" on pull-up.
 */
package com.evnedor.huoliyongzhou.activity.mutual;

import android.os.Messenger;

/** 全部: every post, newest first. */
public class CooperationFragment extends MutualListFragment {

	@Override
	protected void getData(boolean up) {
		String url = URL + "GetCooperationList";
		if (up) {
			get_Coop_Up(getActivity(), url, "10", list.size() + "", "0", new Messenger(mHandler));
		} else {
			get_Coop_Down(getActivity(), url, "10", "0", new Messenger(mHandler));
		}
	}
}
