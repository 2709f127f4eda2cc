/*
 * Stand-in for the Baidu location SDK's LocationClient, acting as the device: after start() it
 * reports a fix to its listeners on the main thread, and again every scan span (1000 ms or more)
 * until stop(). The fix is the system property "baidu.location" ("lat,lng"), by default the city
 * point 28.2, 113.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient implements Runnable {
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private LocationClientOption option = new LocationClientOption();
	private boolean started;

	/**
	 * The context is ignored here.
	 */
	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void unRegisterLocationListener(BDLocationListener listener) {
		listeners.remove(listener);
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public void start() {
		if (!started) {
			started = true;
			handler.post(this);
		}
	}

	public void stop() {
		started = false;
		handler.removeCallbacks(this);
	}

	@Override
	public void run() {
		// The fix comes from this system property, not from the device's GPS or network as in the
		// real client.
		String[] fix = System.getProperty("baidu.location", "28.2,113").split(",");
		BDLocation location = new BDLocation(Double.parseDouble(fix[0]), Double.parseDouble(fix[1]));
		for (BDLocationListener l : new ArrayList<BDLocationListener>(listeners)) {
			if (started) {
				l.onReceiveLocation(location);
			}
		}
		if (started && option.scanSpan >= 1000) {
			handler.postDelayed(this, option.scanSpan);
		}
	}
}
