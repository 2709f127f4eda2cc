/*
 * Text helpers for splitting comma-separated address lists and formatting distances for display.
 */
package com.evnedor.huoliyongzhou.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class StringOper {

	/** The addresses of a comma-separated list, empty ones left out. */
	public static String[] CutStringWithURL(String urls) {
		List<String> list = new ArrayList<String>();
		// A null or empty input yields an empty array; for example "a.jpg, ,b.jpg" gives [a.jpg,
		// b.jpg].
		for (String url : TextUtils.isEmpty(urls) ? new String[0] : urls.split(",")) {
			if (url.trim().length() > 0) {
				list.add(url.trim());
			}
		}
		return list.toArray(new String[list.size()]);
	}

	/** A distance in metres as text: 米 under a kilometre, else 公里 with one decimal. */
	public static String getDistance(float metres) {
		if (metres < 1000) {
			// Rounding happens after the check, so 999.6 m shows as "1000米", while 1234 m becomes
			// "1.2公里".
			return Math.round(metres) + "米";
		}
		return String.format("%.1f公里", metres / 1000);
	}
}
