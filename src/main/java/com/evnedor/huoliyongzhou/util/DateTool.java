/*
 * Formats the current moment to minute precision, building a new SimpleDateFormat per call so that
 * no formatter instance is shared between threads.
 */
package com.evnedor.huoliyongzhou.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTool {

	/** The time now, as the refresh labels show it. */
	public static String getCurrentTime() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
	}
}
