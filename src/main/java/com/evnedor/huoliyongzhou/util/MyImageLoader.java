/*
 * Builds the Universal Image Loader options used for list pictures.
 */
package com.evnedor.huoliyongzhou.util;

import com.evnedor.huoliyongzhou.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class MyImageLoader {

	/** How list pictures are shown: a placeholder while loading or on failure, cached. */
	public static DisplayImageOptions option() {
		// A new options object is built on every call, with the same drawable for loading, empty
		// addresses and failures.
		return new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.image_loading)
				.showImageForEmptyUri(R.drawable.image_loading).showImageOnFail(R.drawable.image_loading)
				.cacheInMemory(true).cacheOnDisk(true).build();
	}
}
