/* Stand-in for the Baidu map SDK's Marker: its extra info. */
package com.baidu.mapapi.map;

import android.os.Bundle;

public class Marker {
	private final Bundle extraInfo;

	Marker(Bundle extraInfo) {
		this.extraInfo = extraInfo;
	}

	public Bundle getExtraInfo() {
		return extraInfo;
	}
}
