package com.evnedor.huoliyongzhou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.evnedor.huoliyongzhou.base.DataHelper;
import com.evnedor.huoliyongzhou.db.news.UserInfoModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** Does Android's part for the tests and the start: the backend stand-in and the services. */
public final class TestSupport {

	private TestSupport() {
	}

	/**
	 * A fresh backend stand-in, with the JVM's proxy pointed at it; also drops the database
	 * helper of an earlier test, whose database is gone. Call it first in each test.
	 */
	public static Backend backend() {
		// Clears the shared helper, so the next getHelper opens a new one on this test's database.
		OpenHelperManager.setHelper(null);
		try {
			return Backend.start();
		} catch (java.io.IOException e) {
			// Start-up failure is rethrown unchecked, so setUp methods need no throws clause.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Starts every service the app has asked for, waits for their requests and idles the main
	 * looper, until no request is left and every reply has been handled.
	 */
	@SuppressWarnings("unchecked")
	public static void run() {
		Application app = RuntimeEnvironment.getApplication();
		// At most 100 rounds, so a screen that keeps issuing requests ends the loop instead of
		// hanging the test.
		for (int round = 0; round < 100; round++) {
			// Draining first lets posted work make its startService calls before the queue is
			// read.
			shadowOf(Looper.getMainLooper()).idle();
			Intent intent;
			boolean started = false;
			// Each queued start intent becomes a real service instance, created and given one
			// start command, as the system would do.
			while ((intent = shadowOf(app).getNextStartedService()) != null) {
				try {
					Class<? extends Service> c = (Class<? extends Service>) Class
							.forName(intent.getComponent().getClassName());
					Robolectric.buildService(c, intent).create().startCommand(0, 1);
					started = true;
				} catch (ClassNotFoundException e) {
					throw new IllegalStateException(e);
				}
			}
			// Requests run on worker threads and their replies are posted only as those threads
			// finish, so waiting must come before the second drain.
			boolean waited = waitForRequests();
			shadowOf(Looper.getMainLooper()).idle();
			// Stops only on a quiet round: nothing was started, no worker thread was seen, and the
			// replies just handled queued no new service.
			if (!started && !waited && shadowOf(app).peekNextStartedService() == null) {
				return;
			}
		}
	}

	private static boolean waitForRequests() {
		boolean any = false;
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			// Worker threads are recognised by a name ending in "Service-" plus digits, for
			// example "…Service-12".
			if (t.getName().matches(".*Service-\\d+")) {
				any = true;
				try {
					// Each join waits at most 30 s; a thread still running after that still counts
					// as a wait, so the next round looks again.
					t.join(30000);
				} catch (InterruptedException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return any;
	}

	/**
	 * Calls the pull-to-refresh view's listener as a finished pull down (or up) does; the caller
	 * then runs the requests.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static void pull(View ptr, boolean down) throws Exception {
		// The listener comes from PullToRefreshBase's private field, so a rename of that field
		// breaks every pull test; if no listener is set, the call below fails on null.
		java.lang.reflect.Field f = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
		f.setAccessible(true);
		PullToRefreshBase.OnRefreshListener2 listener = (PullToRefreshBase.OnRefreshListener2) f.get(ptr);
		if (down) {
			listener.onPullDownToRefresh((PullToRefreshBase) ptr);
		} else {
			listener.onPullUpToRefresh((PullToRefreshBase) ptr);
		}
	}

	/** The requests the backend stand-in served whose address holds part. */
	public static List<String> requests(Backend backend, String part) {
		List<String> found = new ArrayList<String>();
		// Matching is a plain, case-sensitive substring test against each logged entry.
		for (String r : backend.log) {
			if (r.contains(part)) {
				found.add(r);
			}
		}
		return found;
	}

	/** Logs a user in, as the log-in screen stores one. */
	public static UserInfoModel login(Context context, String guid) {
		UserInfoModel user = new UserInfoModel();
		user.setUserGUID(guid);
		user.setUserName(guid);
		user.setUserNickName(guid);
		// Written to the same table that getUserInfoByOrm reads, whose first row counts as the
		// logged-in user.
		OpenHelperManager.getHelper(context, DataHelper.class).get_userinfo().createOrUpdate(user);
		return user;
	}
}
