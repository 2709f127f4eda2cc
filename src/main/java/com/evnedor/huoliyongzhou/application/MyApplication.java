/*
 * Runs once per process before any screen opens. It sets up the shared ImageLoader and carries
 * flags that the screens read and write during this launch.
 */
package com.evnedor.huoliyongzhou.application;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/** The application: sets up the image loader once and carries the per-launch flags. */
public class MyApplication extends Application {

	/** The font type the screens were drawn with; StoreActivity restarts when it changes. */
	public static int FONTTYPE = 0;

	/** The city of the user, when known; null sends the default city. */
	public String city;

	/** True until the version check of this launch has started. */
	private boolean upload = true;

	@Override
	public void onCreate() {
		super.onCreate();
		// The check means a second init is never attempted on the same loader; createDefault uses
		// the library's default settings.
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		}
	}

	public boolean isUpload() {
		return upload;
	}

	public void setUpload(boolean upload) {
		this.upload = upload;
	}
}
