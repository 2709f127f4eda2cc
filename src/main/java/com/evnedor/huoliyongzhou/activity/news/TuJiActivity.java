/*
 * Pages through a photo set that arrives as a Parcelable list. The ViewPager adapter creates one
 * ImageView per page on demand and loads its picture. Both the page-change listener and the
 * initial call go through show, which sets the title and the "n/N description" line for that page.
 * The start index comes from the intent and is 0 when the extra is missing.
 */
package com.evnedor.huoliyongzhou.activity.news;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.base.BaseActivity;
import com.evnedor.huoliyongzhou.db.news.Photos;
import com.evnedor.huoliyongzhou.util.MyImageLoader;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * 图集: the pictures of extra "tuji" (Photos), one a page, opened at index "current". The
 * title and "n/N description" follow the page shown.
 */
public class TuJiActivity extends BaseActivity {
	private ArrayList<Photos> photos;
	private TextView tv_desc;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tuji);
		initeTitle();
		photos = getIntent().getParcelableArrayListExtra("tuji");
		tv_desc = (TextView) findViewById(R.id.tv_tuji_desc);
		ViewPager pager = (ViewPager) findViewById(R.id.vp_tuji);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return photos.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// Each page object is its own view, so an identity check is enough.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView image = new ImageView(TuJiActivity.this);
				ImageLoader.getInstance().displayImage(photos.get(position).getPicturePath(), image,
						MyImageLoader.option());
				// The pager hands back no view to reuse, so each page's ImageView is created here
				// and removed again in destroyItem.
				container.addView(image);
				return image;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				show(position);
			}
		});
		int current = getIntent().getIntExtra("current", 0);
		pager.setCurrentItem(current);
		// Called directly because selecting page 0, where the pager already is, raises no
		// onPageSelected.
		show(current);
	}

	private void show(int position) {
		Photos p = photos.get(position);
		setTitle(p.getPhotoTitle());
		// The position is 0-based, so the third of five photos shows "3/5", a full-width space and
		// then its description.
		tv_desc.setText((position + 1) + "/" + photos.size() + "　" + p.getPhotoDescription());
	}
}
