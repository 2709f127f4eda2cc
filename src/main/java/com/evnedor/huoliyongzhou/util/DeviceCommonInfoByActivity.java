/*
 * Reads the device's model name and Android release string from Build; it holds no state.
 */
package com.evnedor.huoliyongzhou.util;

import android.os.Build;

/** The device fields of an ad click record. */
public class DeviceCommonInfoByActivity {

	public String getDevice() {
		return Build.MODEL;
	}

	public String getDeviceVERSION() {
		return Build.VERSION.RELEASE;
	}
}
