/* Stand-in for the Baidu location SDK's options; only the scan span changes what the device does. */
package com.baidu.location;

public class LocationClientOption {
	int scanSpan;

	/**
	 * These three setters are empty here, unlike the real ones.
	 */
	public void setOpenGps(boolean open) {
	}

	public void setCoorType(String type) {
	}

	public void setIsNeedAddress(boolean need) {
	}

	public void setScanSpan(int ms) {
		scanSpan = ms;
	}
}
