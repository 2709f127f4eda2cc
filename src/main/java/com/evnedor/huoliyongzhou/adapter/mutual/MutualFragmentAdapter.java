/*
 * Serves the pages of a pager from a fixed list, page i being element i of the list.
 */
package com.evnedor.huoliyongzhou.adapter.mutual;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/** The pages of MutualActivity, in the order of the list. */
public class MutualFragmentAdapter extends FragmentPagerAdapter {
	/**
	 * FragmentPagerAdapter calls getItem only when a page is first created; after that the
	 * FragmentManager keeps that fragment.
	 */
	private ArrayList<Fragment> list;

	public MutualFragmentAdapter(FragmentManager fm, ArrayList<Fragment> list) {
		super(fm);
		this.list = list;
	}

	@Override
	public Fragment getItem(int position) {
		return list.get(position);
	}

	@Override
	public int getCount() {
		return list.size();
	}
}
