/*
 * Caches each row's child views in a SparseArray stored as the row view's tag, so findViewById
 * runs once per id per row.
 */
package com.evnedor.huoliyongzhou.util;

import android.util.SparseArray;
import android.view.View;

public class ViewHolderUtils {

	/** The child view with this id, looked up once and kept in the row's tag. */
	@SuppressWarnings("unchecked")
	public static <T extends View> T get(View view, int id) {
		// Precondition: the row's tag is either unset or this cache; any other tag object fails
		// this cast.
		SparseArray<View> holder = (SparseArray<View>) view.getTag();
		if (holder == null) {
			holder = new SparseArray<View>();
			view.setTag(holder);
		}
		View child = holder.get(id);
		if (child == null) {
			child = view.findViewById(id);
			// A missing id caches null, so that lookup is repeated on the next call.
			holder.put(id, child);
		}
		return (T) child;
	}
}
