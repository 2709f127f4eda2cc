package com.evnedor.huoliyongzhou.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

/** Shows the banner while the device has no connection and hides it when one returns. */
public class NetstateReceiver extends BroadcastReceiver {
	private TextView banner;

	public NetstateReceiver(Context context, TextView banner, Handler handler) {
		this.banner = banner;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		banner.setVisibility(info != null && info.isConnected() ? View.GONE : View.VISIBLE);
	}
}
