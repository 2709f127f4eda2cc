/*
 * Records per screen, in the private "guide" preferences file, whether its guide has been shown,
 * keyed by the class name passed in.
 */
package com.evnedor.huoliyongzhou.base;

import android.content.Context;

/** Which screens have shown their guide picture. */
public class MyPreferences {

	private static final String NAME = "guide";

	public static boolean activityIsGuided(Context context, String className) {
		// Returns false for a name that was never marked.
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(className, false);
	}

	public static void setIsGuided(Context context, String className) {
		// commit writes at once; its result is not checked.
		context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(className, true).commit();
	}
}
