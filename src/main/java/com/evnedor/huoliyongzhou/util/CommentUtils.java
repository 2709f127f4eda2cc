/*
 * Picks a display name, preferring a non-empty nickname and never returning null.
 */
package com.evnedor.huoliyongzhou.util;

import android.text.TextUtils;

public class CommentUtils {

	/** The name a comment or post shows: the nickname, or the user name when there is none. */
	public static String getUserName(String nickName, String userName) {
		if (!TextUtils.isEmpty(nickName)) {
			return nickName;
		}
		return userName == null ? "" : userName;
	}
}
