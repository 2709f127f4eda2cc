/*
 * Finds the ListView inside a screen and works it as a user would. It reads NewsModel titles from
 * the adapter, taps a row by title and returns the intent that was started, and pulls the nearest
 * pull-to-refresh parent through TestSupport.pull. Every method reads the adapter rather than the
 * visible children, so rows that are not on screen count too.
 */
package com.evnedor.huoliyongzhou.news;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.evnedor.huoliyongzhou.TestSupport;
import com.evnedor.huoliyongzhou.db.news.NewsModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Reads and works the news lists as a user would. */
final class NewsViews {

	/** The first list under root. */
	static ListView list(View root) {
		// Depth-first search, root first and then the children in order. Returns null when no
		// ListView is found.
		if (root instanceof ListView) {
			return (ListView) root;
		}
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			ListView found = list(((ViewGroup) root).getChildAt(i));
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	static List<String> titles(ListView list) {
		List<String> titles = new ArrayList<String>();
		// The loop goes over the adapter's count, not the laid-out children, and skips items that
		// are not NewsModel, such as header rows.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (list.getItemAtPosition(i) instanceof NewsModel) {
				titles.add(((NewsModel) list.getItemAtPosition(i)).Title);
			}
		}
		return titles;
	}

	/** Taps the row with this title; answers the screen it opens. */
	static Intent tap(ListView list, String title) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (list.getItemAtPosition(i) instanceof NewsModel && title.equals(((NewsModel) list.getItemAtPosition(i)).Title)) {
				// Every row with the title is clicked. The intent returned is the earliest one
				// queued on the application, or null if no row matched.
				list.performItemClick(null, i, 0);
			}
		}
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Pulls the list's pull-to-refresh view down or up and waits for the reply. */
	static void pull(ListView list, boolean down) throws Exception {
		View v = list;
		// Walks up the parents to the first PullToRefreshBase, so the list must sit inside one.
		while (!(v instanceof PullToRefreshBase)) {
			v = (View) v.getParent();
		}
		TestSupport.pull(v, down);
		TestSupport.run();
	}
}
