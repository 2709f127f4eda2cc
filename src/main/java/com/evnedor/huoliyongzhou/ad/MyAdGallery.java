/*
 * An ImageView that runs an ad slideshow on its own message queue. start stores the pictures, dots
 * and titles, builds one dot per ad and shows the first ad. show draws the current ad, highlights
 * its dot and schedules run, which moves on to the next ad in a loop. The view listens to its own
 * taps and reports the index of the ad shown.
 */
package com.evnedor.huoliyongzhou.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnedor.huoliyongzhou.util.MyImageLoader;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 广告轮播: shows one ad picture at a time with its title and a dot per ad, moves on to the next
 * every switchMillis, and hands a tap to the listener with the index of the ad shown.
 */
public class MyAdGallery extends ImageView implements View.OnClickListener, Runnable {

	public interface MyOnItemClickListener {
		void onItemClick(int curIndex);
	}

	private String[] urls, titles;
	private int[] resIds;
	private int count, cur, switchMillis, focused, normal;
	private LinearLayout dots;
	private TextView titleView;
	private MyOnItemClickListener listener;

	public MyAdGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(this);
	}

	/** Shows the urls (or, when there are none, the local pictures) from the first one on. */
	public void start(Context ctx, String[] imageUrls, int[] localImageResIds, int switchMillis,
			LinearLayout dotLayout, int focusedDotRes, int normalDotRes, TextView titleView, String[] titles) {
		urls = imageUrls;
		resIds = localImageResIds;
		// Remote urls win: local pictures are used only when the url array is empty, and count
		// follows whichever array is used.
		count = urls.length > 0 ? urls.length : resIds.length;
		this.switchMillis = switchMillis;
		dots = dotLayout;
		focused = focusedDotRes;
		normal = normalDotRes;
		this.titleView = titleView;
		this.titles = titles;
		dots.removeAllViews();
		for (int i = 0; i < count; i++) {
			ImageView dot = new ImageView(ctx);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(16, 16);
			params.setMargins(4, 0, 4, 0);
			dots.addView(dot, params);
		}
		show(0);
	}

	private void show(int index) {
		cur = index;
		if (urls.length > 0) {
			ImageLoader.getInstance().displayImage(urls[cur], this, MyImageLoader.option());
		} else {
			setImageResource(resIds[cur]);
		}
		// titles needs at least count entries, one for each ad shown.
		titleView.setText(titles[cur]);
		for (int i = 0; i < count; i++) {
			((ImageView) dots.getChildAt(i)).setImageResource(i == cur ? focused : normal);
		}
		// Removing first keeps exactly one switch pending, so calling start again does not speed
		// up the cycle.
		removeCallbacks(this);
		// With a single ad there is nothing to switch to, so no timer runs.
		if (count > 1) {
			postDelayed(this, switchMillis);
		}
	}

	@Override
	public void run() {
		// The index wraps around: with 3 ads, index 2 is followed by 0.
		show((cur + 1) % count);
	}

	public void setMyOnItemClickListener(MyOnItemClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		// count is 0 before start, so a tap before then reports nothing.
		if (listener != null && count > 0) {
			listener.onItemClick(cur);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Cancels the pending switch so a detached view stops updating.
		removeCallbacks(this);
		super.onDetachedFromWindow();
	}
}
