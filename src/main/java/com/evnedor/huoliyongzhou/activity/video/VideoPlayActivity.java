/*
 * Plays one video in a VideoView that fills the screen, with a MediaController for the playback
 * controls.
 */
package com.evnedor.huoliyongzhou.activity.video;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

/** A plain video screen: plays the intent's "video_url" with the system's controls. */
public class VideoPlayActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		VideoView video = new VideoView(this);
		setContentView(video);
		video.setMediaController(new MediaController(this));
		video.setVideoURI(Uri.parse(getIntent().getStringExtra("video_url")));
		// start may come before the video is prepared; VideoView begins playback once preparation
		// finishes.
		video.start();
	}
}
