/*
 * Holds only a nested image-loading listener that keeps the library's empty default callbacks.
 */
package com.evnedor.huoliyongzhou.activity.livevideo;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class LiveChannelListAdapter {

	/** Listens to the list pictures as they load; the loader's own handling is enough. */
	public static class ImageLoadingListenerImpl extends SimpleImageLoadingListener {
	}
}
