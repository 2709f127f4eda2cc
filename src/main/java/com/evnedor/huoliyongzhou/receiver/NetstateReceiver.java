/*
 * Toggles a banner TextView from connectivity broadcasts: each broadcast re-checks the connection
 * through Assistant and sets the banner's visibility.
 */
package com.evnedor.huoliyongzhou.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.evnedor.huoliyongzhou.util.Assistant;

/** Shows the banner while the device has no connection and hides it when one returns. */
public class NetstateReceiver extends BroadcastReceiver {
	private TextView banner;

	public NetstateReceiver(Context context, TextView banner, Handler handler) {
		// Only the banner is kept; the context and handler are not stored.
		this.banner = banner;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		banner.setVisibility(Assistant.IsContectInterNet2(context) ? View.GONE : View.VISIBLE);
	}
}
