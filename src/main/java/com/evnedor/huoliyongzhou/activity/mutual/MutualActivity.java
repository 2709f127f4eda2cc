/*
 * Hosts a four-page pager of mutual-aid fragments selected through a row of tab labels, plus an
 * image button that opens the publishing screen. Every tab click goes through setSelectColor,
 * which highlights the chosen tab, restores the previous one, changes the title and moves the
 * pager. The field tempSelect carries the current index between calls. A RESULT_OK return from the
 * publishing screen jumps to the fourth page and notifies the listener held by MutualCallBackImp.
 */
package com.evnedor.huoliyongzhou.activity.mutual;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.adapter.mutual.MutualFragmentAdapter;
import com.evnedor.huoliyongzhou.base.BaseFragmentActivity;
import com.evnedor.huoliyongzhou.db.news.UserInfoModel;
import com.evnedor.huoliyongzhou.setting.LoginActivity;
import com.evnedor.huoliyongzhou.util.Assistant;
import com.evnedor.huoliyongzhou.view.CustomViewPager;

import java.util.ArrayList;

public class MutualActivity extends BaseFragmentActivity {
    private TextView tv_hot, tv_moving, tv_expert, tv_my;
    private ImageView iv_mokuai;
    /**
     * Index of the highlighted tab. It starts at -1 so that the first setSelectColor call matches
     * no case when restoring, and only highlights.
     */
    private int tempSelect = -1;
    private ArrayList<Fragment> fragmetList;
    private MutualFragmentAdapter adapter;

    private CustomViewPager mCustomViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mutual);
        initeTitle();
        setTitle("全部");
        // initeLayout must run before initePager, initeListener and setSelectColor, because all of
        // them use the views and the pager it looks up.
        initeLayout();
        initePager();
        initeListener();
        // Starts on index 0, which is the tv_moving tab and the first fragment. This sets the
        // title to the same 全部 again.
        setSelectColor(0);
    }

    private void initePager() {
        mCustomViewPager.setNoScroll(true);
    }

    private void initeListener() {
        tv_hot.setOnClickListener(this);
        tv_moving.setOnClickListener(this);
        tv_expert.setOnClickListener(this);
        tv_my.setOnClickListener(this);
        // The activity itself handles all five clicks, in onClick.
        iv_mokuai.setOnClickListener(this);
    }

    /**
     * 初始化控件
     */
    private void initeLayout() {
        mCustomViewPager = (CustomViewPager) findViewById(R.id.viewpager);
        tv_hot = (TextView) findViewById(R.id.tv_hot);
        tv_moving = (TextView) findViewById(R.id.tv_moving);
        tv_expert = (TextView) findViewById(R.id.tv_expert);
        tv_my = (TextView) findViewById(R.id.tv_my);
        iv_mokuai = (ImageView) findViewById(R.id.iv_mokuai);
        fragmetList = new ArrayList<Fragment>();

        // The list order fixes the page indexes 0 to 3 that setSelectColor and onActivityResult
        // rely on: 0 pairs with tv_moving, 1 with tv_hot, 2 with tv_expert and 3 with tv_my.
        fragmetList.add(new CooperationFragment());
        fragmetList.add(new HotspotFragment());
        fragmetList.add(new ProfessionerFragment());
        fragmetList.add(new MyMutual());
        adapter = new MutualFragmentAdapter(getSupportFragmentManager(),
                fragmetList);
        mCustomViewPager.setAdapter(adapter);
        // Asks for an offscreen page limit equal to the page count, which is 4 here.
        mCustomViewPager.setOffscreenPageLimit(fragmetList.size());
    }

    /**
     * 设置导航栏背景色
     * 
     * @param position
     */
    private void setSelectColor(int position) {
        // Selecting the tab that is already selected does nothing: no title change, no icon change
        // and no page switch. For example, going from 1 to 3 gives tv_my the mine_click icon and
        // the common color, and gives tv_hot back the hot icon and grey text.
        if (tempSelect != position) {
            // An index outside 0..3 matches no case here, but it still dims the previous tab below
            // and is stored in tempSelect.
            switch (position) {
                case 0:
                    setTitle("全部");
                    Drawable drawableHome = getResources().getDrawable(
                            R.drawable.trend_click);// 设置图标大小
                    // setCompoundDrawables needs bounds already set on the drawable, so each icon
                    // is sized to its own minimum width and height before it is attached.
                    drawableHome.setBounds(0, 0,
                            drawableHome.getMinimumWidth(),
                            drawableHome.getMinimumHeight());
                    tv_moving.setCompoundDrawables(null, drawableHome, null,
                            null);
                    tv_moving.setTextColor(getResources().getColor(
                            R.color.common_color));
                    mCustomViewPager.setCurrentItem(0);
                    break;
                case 1:
                    setTitle("热点");
                    Drawable drawableRead = getResources().getDrawable(
                            R.drawable.hot_click);// 设置图标大小
                    drawableRead.setBounds(0, 0,
                            drawableRead.getMinimumWidth(),
                            drawableRead.getMinimumHeight());
                    tv_hot.setCompoundDrawables(null, drawableRead, null, null);
                    tv_hot.setTextColor(getResources().getColor(
                            R.color.common_color));

                    mCustomViewPager.setCurrentItem(1);
                    break;
                case 2:
                    setTitle("专家");
                    Drawable drawableExpert = getResources().getDrawable(
                            R.drawable.pro_click);// 设置图标大小
                    drawableExpert.setBounds(0, 0,
                            drawableExpert.getMinimumWidth(),
                            drawableExpert.getMinimumHeight());
                    tv_expert.setCompoundDrawables(null, drawableExpert, null,
                            null);
                    tv_expert.setTextColor(getResources().getColor(
                            R.color.common_color));

                    mCustomViewPager.setCurrentItem(2);
                    break;
                case 3:
                    setTitle("我的互助");
                    Drawable drawableUser = getResources().getDrawable(
                            R.drawable.mine_click);// 设置图标大小
                    drawableUser.setBounds(0, 0,
                            drawableUser.getMinimumWidth(),
                            drawableUser.getMinimumHeight());
                    tv_my.setCompoundDrawables(null, drawableUser, null, null);
                    tv_my.setTextColor(getResources().getColor(
                            R.color.common_color));

                    mCustomViewPager.setCurrentItem(3);
                    break;
            }
            // Runs after the highlight step while tempSelect still holds the previous index, so
            // this switch restores the old tab's normal icon and grey text.
            switch (tempSelect) {
                case 0:
                    Drawable drawableHome = getResources().getDrawable(
                            R.drawable.trend);// 设置图标大小
                    drawableHome.setBounds(0, 0,
                            drawableHome.getMinimumWidth(),
                            drawableHome.getMinimumHeight());
                    tv_moving.setCompoundDrawables(null, drawableHome, null,
                            null);
                    tv_moving.setTextColor(getResources().getColor(
                            R.color.Text40GreyColor));

                    break;
                case 1:
                    Drawable drawableRead = getResources().getDrawable(
                            R.drawable.hot);// 设置图标大小
                    drawableRead.setBounds(0, 0,
                            drawableRead.getMinimumWidth(),
                            drawableRead.getMinimumHeight());
                    tv_hot.setCompoundDrawables(null, drawableRead, null, null);
                    tv_hot.setTextColor(getResources().getColor(
                            R.color.Text40GreyColor));

                    break;
                case 2:
                    Drawable drawableExpert = getResources().getDrawable(
                            R.drawable.pro);// 设置图标大小
                    drawableExpert.setBounds(0, 0,
                            drawableExpert.getMinimumWidth(),
                            drawableExpert.getMinimumHeight());
                    tv_expert.setCompoundDrawables(null, drawableExpert, null,
                            null);
                    tv_expert.setTextColor(getResources().getColor(
                            R.color.Text40GreyColor));
                    break;
                case 3:
                    Drawable drawableUser = getResources().getDrawable(
                            R.drawable.mine);// 设置图标大小
                    drawableUser.setBounds(0, 0,
                            drawableUser.getMinimumWidth(),
                            drawableUser.getMinimumHeight());
                    tv_my.setCompoundDrawables(null, drawableUser, null, null);
                    tv_my.setTextColor(getResources().getColor(
                            R.color.Text40GreyColor));
                    break;
            }
            // Stored only after both switches, so the next call knows which tab to restore.
            tempSelect = position;
        }
    }

    @Override
    public void onClick(View v) {
        // The base class receives every click first. The switch below then maps each tab id to its
        // pager index.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_my:
                setSelectColor(3);
                break;
            case R.id.tv_moving:
                setSelectColor(0);
                break;
            case R.id.tv_hot:
                setSelectColor(1);
                break;
            case R.id.iv_mokuai:
                // A non-null stored user is treated as logged in. Otherwise the login screen opens
                // with startActivity, so that path never reaches onActivityResult.
                UserInfoModel userInfo = Assistant.getUserInfoByOrm(this);
                if (userInfo != null) {
                    Intent intent = new Intent(this, PushMutual.class);
                    // Opens PushMutual with the extra type set to "1" under request code 0, and
                    // applies the bottom-in and alpha-out animation pair to this transition.
                    intent.putExtra("type", "1");
                    startActivityForResult(intent, 0);
                    overridePendingTransition(R.anim.push_bottom_in,
                            R.anim.push_alpha_out);
                } else {
                    Intent loginIntent = new Intent(this, LoginActivity.class);
                    startActivity(loginIntent);
                }

                break;
            case R.id.tv_expert:
                setSelectColor(2);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked; the request code and data are ignored.
        switch (resultCode) {
            case Activity.RESULT_OK:
                setSelectColor(3);
                // Calls whichever listener was last registered through setMutualCallBack on the
                // shared instance.
                MutualCallBackImp.getInstance().goMutualCallBack();
                break;

            default:
                break;
        }
    }

}
