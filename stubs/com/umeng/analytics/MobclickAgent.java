/*
 * Stand-in for Umeng's analytics SDK (MobclickAgent), which cannot run here: it records the
 * pages and screens started and ended in this process, and sends nothing anywhere.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {

	/** What was recorded, in order: "start:", "end:", "resume:" or "pause:" and the name. */
	public static final List<String> events = new ArrayList<String>();

	public static void onPageStart(String page) {
		events.add("start:" + page);
	}

	public static void onPageEnd(String page) {
		events.add("end:" + page);
	}

	/**
	 * Only recorded here; the real agent times the session and uploads its statistics.
	 */
	public static void onResume(Context context) {
		events.add("resume:" + context.getClass().getName());
	}

	public static void onPause(Context context) {
		events.add("pause:" + context.getClass().getName());
	}
}
