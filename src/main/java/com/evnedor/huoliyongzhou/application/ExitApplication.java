/*
 * Keeps one process-wide list of activities so that exit can finish them all together.
 */
package com.evnedor.huoliyongzhou.application;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** Holds the open screens so that the app can close them all at once. */
public class ExitApplication {

	private static ExitApplication instance;
	private final List<Activity> activities = new ArrayList<Activity>();

	/**
	 * Synchronized, so two threads asking at the same moment cannot create two instances.
	 */
	public static synchronized ExitApplication getInstance() {
		if (instance == null) {
			instance = new ExitApplication();
		}
		return instance;
	}

	/**
	 * Adds on every call, so an activity added twice is held twice; entries stay until exit.
	 */
	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	/** Finishes every screen still open. */
	public void exit() {
		// Screens already finishing are skipped; the list is then emptied, so a later exit does
		// not touch them again.
		for (Activity activity : activities) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		activities.clear();
	}
}
