/*
 * Fetches the hot-spot list: get_HotSpot_Down for a fresh load, and get_HotSpot_Up with
 * list.size() as offset and page size "10" on pull-up.
 */
package com.evnedor.huoliyongzhou.activity.mutual;

import android.os.Messenger;

/** 热点: the posts with replies or followers, most replied and followed first. */
public class HotspotFragment extends MutualListFragment {

	@Override
	protected void getData(boolean up) {
		String url = URL + "GetHotSpotList";
		if (up) {
			get_HotSpot_Up(getActivity(), url, "10", list.size() + "", "0", new Messenger(mHandler));
		} else {
			get_HotSpot_Down(getActivity(), url, "10", "0", new Messenger(mHandler));
		}
	}
}
