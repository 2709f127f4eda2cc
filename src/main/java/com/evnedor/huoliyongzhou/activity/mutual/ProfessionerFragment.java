/*
 * Loads the expert list in one request. With paging off pull-up is disabled, and with posts off
 * row taps do nothing.
 */
package com.evnedor.huoliyongzhou.activity.mutual;

import android.os.Messenger;

/** 专家: the experts who answer posts, each with a line about them. */
public class ProfessionerFragment extends MutualListFragment {
	{
		paging = false;
		posts = false;
	}

	@Override
	protected void getData(boolean up) {
		get_Professioner(getActivity(), URL + "GetProfessionerList", new Messenger(mHandler));
	}
}
