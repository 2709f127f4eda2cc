/*
 * Static helpers with no state besides one shared field. The network checks are built on
 * ConnectivityManager, and the toasting variant delegates to the silent one. The stored user is
 * looked up through the ORMLite helper.
 */
package com.evnedor.huoliyongzhou.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.evnedor.huoliyongzhou.base.DataHelper;
import com.evnedor.huoliyongzhou.db.news.UserInfoModel;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import java.util.List;

/** Small shared checks: the network and the logged-in user. */
public class Assistant {

	/** The partner id sent with news requests. */
	public static String NEWS_PARENTER = "";

	/** Whether a network is connected; when not and show is true, says so in a toast. */
	public static boolean IsContectInterNet(Context context, boolean show) {
		// The check itself lives in IsContectInterNet2, so both variants agree on what counts as
		// online.
		boolean connected = IsContectInterNet2(context);
		if (!connected && show) {
			Toast.makeText(context, "网络未连接，请检查网络", Toast.LENGTH_SHORT).show();
		}
		return connected;
	}

	/** Whether a network is connected. */
	public static boolean IsContectInterNet2(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing ConnectivityManager and a missing active network both count as offline rather
		// than throwing.
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** The logged-in user as stored, or null when nobody is logged in. */
	public static UserInfoModel getUserInfoByOrm(Context context) {
		// The helper comes from OpenHelperManager's shared slot, which the tests reset with
		// setHelper(null).
		DataHelper helper = OpenHelperManager.getHelper(context, DataHelper.class);
		List<UserInfoModel> users = helper.get_userinfo().queryForAll();
		// Only the first stored row counts as the user; an empty table means nobody is logged in.
		return users.isEmpty() ? null : users.get(0);
	}
}
