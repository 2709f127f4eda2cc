/*
 * Extends ViewPager with one flag. While it is set, both touch handling and interception report
 * false, so drags neither move pages nor are taken from children. Page changes made in code are
 * untouched.
 */
package com.evnedor.huoliyongzhou.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** A ViewPager whose swiping can be turned off, so only the tabs change pages. */
public class CustomViewPager extends ViewPager {

	private boolean noScroll = false;

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setNoScroll(boolean noScroll) {
		this.noScroll = noScroll;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The short-circuit means the pager's own touch logic is not run at all while scrolling is
		// off.
		return !noScroll && super.onTouchEvent(event);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return !noScroll && super.onInterceptTouchEvent(event);
	}
}
