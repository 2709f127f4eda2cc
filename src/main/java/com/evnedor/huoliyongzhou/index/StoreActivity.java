/*
 * Shows the points-mall screen: a title bar and a pager holding a single prize fragment. It
 * records the night-mode and font settings when created. onResume compares them with the current
 * global values, and on any change it starts a new instance of itself and finishes this one, so
 * the new look is applied.
 */
package com.evnedor.huoliyongzhou.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.activity.tvyaoyaole.FragmentPrize;
import com.evnedor.huoliyongzhou.application.MyApplication;
import com.evnedor.huoliyongzhou.base.BaseFragmentActivity;
import com.evnedor.huoliyongzhou.setting.SettingActivityNew;

import java.util.ArrayList;

public class StoreActivity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * Snapshots of SettingActivityNew.IS_NIGHT and MyApplication.FONTTYPE taken in inite(), which
     * onResume compares with the live values.
     */
    private boolean isToNight;
    private int fontType;
    private ViewPager mViewPager;
    private ArrayList<Fragment> fragmentList;
    private FragmentPrize fragmentPrize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);

        initeTitle();
        setTitle("积分商城");

        inite();
        intieFragment();
    }

    private void inite() {
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        isToNight = SettingActivityNew.IS_NIGHT;
        fontType = MyApplication.FONTTYPE;
    }

    private void intieFragment() {
        fragmentList = new ArrayList<Fragment>();
        fragmentPrize = new FragmentPrize();
        fragmentList.add(fragmentPrize);

        mViewPager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager()));
        // The list holds one fragment, so this keeps that one page alive.
        mViewPager.setOffscreenPageLimit(fragmentList.size());
        // With only one page, the ViewPager clamps index 1 to 0, so the prize page is shown.
        mViewPager.setCurrentItem(1);
    }

    /**
     * fragmentAdapter
     */
    class MyFragmentAdapter extends FragmentPagerAdapter {

        public MyFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first onResume after onCreate finds both values unchanged. Only a change made while
        // this screen was in the background triggers the restart.
        if (isToNight != SettingActivityNew.IS_NIGHT
                || fontType != MyApplication.FONTTYPE) {
            Intent intent = new Intent(this, StoreActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
