/*
 * Runs the version check asynchronously. updateVersion hands a request to BaoLiaoHttpService,
 * together with a Messenger that wraps the reply handler, and the service's answer comes back as a
 * Message on that handler. The handler keeps the first returned record in a static field shared by
 * every instance. It then compares that record's version number with MyHomeActivity.localVersion
 * and passes the verdict on to the handler given at construction.
 */
package com.evnedor.huoliyongzhou.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;

import com.evnedor.huoliyongzhou.base.AppUploadAPI;
import com.evnedor.huoliyongzhou.db.UpdateVersionModel;
import com.evnedor.huoliyongzhou.index.MyHomeActivity;
import com.evnedor.huoliyongzhou.service.BaoLiaoHttpService;

import java.util.ArrayList;
import java.util.List;

/**
 * The version check: asks the server for the newest version and tells the caller's handler,
 * as message 100 with a Boolean, whether it is newer than this one.
 */
public class AppUploadUtil implements AppUploadAPI {

	/**
	 * Static, so the last result outlives this instance and getVersionModel can read it from
	 * anywhere; it stays null until a reply with a record has arrived.
	 */
	private static UpdateVersionModel versionModel;
	private final Context context;
	private final Handler caller;

	public AppUploadUtil(Context context, Handler handler) {
		this.context = context;
		this.caller = handler;
	}

	/** The version the last check found. */
	public static UpdateVersionModel getVersionModel() {
		return versionModel;
	}

	/**
	 * Nothing is returned here: the service is told which API to call and whom to answer, and the
	 * result arrives later on reply.
	 */
	public void updateVersion() {
		android.content.Intent intent = new android.content.Intent(context, BaoLiaoHttpService.class);
		intent.putExtra("api", UPDATE_VERSION__API);
		intent.putExtra("url", API_UPDATE_VERSION_URL);
		intent.putExtra(UPDATE_VERSION_MESSAGE, new Messenger(reply));
		context.startService(intent);
	}

	private final Handler reply = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			boolean newer = false;
			ArrayList<?> p = msg.getData().getParcelableArrayList("list");
			// Only a reply tagged with the version API and carrying a non-empty first list is
			// used; any other reply leaves newer false.
			if (msg.what == UPDATE_VERSION__API && p != null && !((List<?>) p.get(0)).isEmpty()) {
				versionModel = (UpdateVersionModel) ((List<?>) p.get(0)).get(0);
				try {
					// Versions compare as floats, so "1.10" parses to 1.1 and is older than "1.2";
					// a non-numeric version counts as not newer.
					newer = Float.parseFloat(versionModel.getVersionNo()) > MyHomeActivity.localVersion;
				} catch (NumberFormatException e) {
					newer = false;
				}
			}
			// The caller gets exactly one message 100 per reply, true or false alike.
			caller.obtainMessage(100, newer).sendToTarget();
		}
	};
}
