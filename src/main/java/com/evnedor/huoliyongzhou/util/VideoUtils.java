/*
 * Redirects a caller-built intent to VideoPlayActivity without starting it; the caller keeps its
 * extras and starts the activity itself.
 */
package com.evnedor.huoliyongzhou.util;

import android.content.Context;
import android.content.Intent;

import com.evnedor.huoliyongzhou.activity.video.VideoPlayActivity;

public class VideoUtils {

	/** Points the intent at the video screen, which plays the intent's "video_url". */
	public static void chooeseVideo(Context context, Intent intent) {
		intent.setClass(context, VideoPlayActivity.class);
	}
}
