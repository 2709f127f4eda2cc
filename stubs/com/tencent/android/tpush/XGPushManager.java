/*
 * Stand-in for Tencent XG push's XGPushManager. A screen opened from a tapped push carries the
 * push's custom content (JSON text) as the String extra CUSTOM_CONTENT; onActivityStarted gives a
 * result only then, and null for a screen opened any other way.
 */
package com.tencent.android.tpush;

import android.app.Activity;

public class XGPushManager {
	public static final String CUSTOM_CONTENT = "com.tencent.android.tpush.custom_content";

	public static XGPushClickedResult onActivityStarted(Activity activity) {
		String content = activity.getIntent().getStringExtra(CUSTOM_CONTENT);
		return content == null ? null : new XGPushClickedResult(content);
	}
}
