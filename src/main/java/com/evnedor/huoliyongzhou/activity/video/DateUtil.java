/*
 * Turns server time strings into the short relative times shown in lists.
 */
package com.evnedor.huoliyongzhou.activity.video;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtil {

	/**
	 * A "yyyy-MM-dd HH:mm:ss" time as the lists show it: 刚刚, N分钟前 or N小时前 within a day,
	 * else the date; a time it cannot read is shown as it is.
	 */
	public static String formatDate(String time) {
		try {
			long minutes = (System.currentTimeMillis() - new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime()) / 60000;
			// A time in the future gives negative minutes, so it also shows 刚刚.
			if (minutes < 1) {
				return "刚刚";
			} else if (minutes < 60) {
				return minutes + "分钟前";
			} else if (minutes < 24 * 60) {
				// Whole hours, rounded down: 150 minutes gives 2小时前.
				return minutes / 60 + "小时前";
			}
			// From one day on, the first ten characters, yyyy-MM-dd, are shown.
			return time.substring(0, 10);
		} catch (Exception e) {
			return time == null ? "" : time;
		}
	}
}
