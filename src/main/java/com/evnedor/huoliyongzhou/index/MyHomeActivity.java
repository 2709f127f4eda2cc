/*
 * Hosts the main screen: a pager of five fragments that cannot be swiped, switched only by five
 * bottom tabs, where the chosen tab's icon and text are highlighted and the previous one is
 * greyed. On creation it reads the stored server version, may start an update check, and may show
 * a loading dialog that a delayed handler message dismisses three seconds later. One Handler takes
 * the update-check result, that delayed timer message and the back-to-first-page request that a
 * fragment triggers through IndexCallBack's goto_Index. Results from screens started from here
 * only set flags in onActivityResult; onResume acts on those flags and onPause clears them.
 */
package com.evnedor.huoliyongzhou.index;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.activity.active.ActiveActivity;
import com.evnedor.huoliyongzhou.application.ExitApplication;
import com.evnedor.huoliyongzhou.application.MyApplication;
import com.evnedor.huoliyongzhou.base.BaseFragmentActivity;
import com.evnedor.huoliyongzhou.db.ParentChannelModel;
import com.evnedor.huoliyongzhou.db.UpdateVersionModel;
import com.evnedor.huoliyongzhou.db.index.StartPageModel;
import com.evnedor.huoliyongzhou.receiver.NetstateReceiver;
import com.evnedor.huoliyongzhou.setting.ActivityUserCenter;
import com.evnedor.huoliyongzhou.util.AppUploadUtil;
import com.evnedor.huoliyongzhou.util.Assistant;
import com.evnedor.huoliyongzhou.util.UpdateManager;
import com.evnedor.huoliyongzhou.view.CustomViewPager;
import com.evnedor.huoliyongzhou.view.ZDYProgressDialog;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.util.ArrayList;
import java.util.List;

public class MyHomeActivity extends BaseFragmentActivity implements IndexCallBack {
    private ImageView home_iv;
    public static int ChaItem = 0;
    private String tag = "IndexNewsActivity";
    public static String lanmuID;
    public static String lanmuname = "新闻";
    private HomeModelFragment homeModelFragment;
    private ZDYProgressDialog dialog;
    private boolean isUpload = false;
    public CustomViewPager mViewPager;
    /**
     * Set by onActivityResult and read in onResume; onPause clears both, so a result is acted on
     * only in the resume that directly follows it.
     */
    private boolean isMoreChange = false;
    private boolean isAdd = false;

    private ArrayList<Fragment> fragmentList;
    ListView lvSub;
    ListView lvParent;
    ExpandableListView mExpandableListView;
    FrameLayout my_content_view;
    private IndexNewsActivity indexNewsActivity;
    private IndexActivityNews indexnews;
    private ActiveActivity activeActivity;
    private IndexRead indexRead;
    public List<ParentChannelModel> channelBeans;
    public static String TypeGo = "";
    public static boolean isStart = false;
    private SharedPreferences sp;
    public SharedPreferences spAnimation;
    private MyApplication myApp;
    private NetstateReceiver netReceiver;

    private TextView tv_home;
    private TextView tv_read;
    private TextView tv_activity;
    private TextView tv_serve;
    private TextView tv_my;
    /**
     * Index of the highlighted tab, which is also its pager page. It starts at 0 to match the home
     * tab that initView highlights, and setSelectColor uses it to know which tab to grey.
     */
    private int tempSelect = 0;

    private AppUploadUtil app;
    /**
     * Both default to 1.0. onCreate fixes localVersion at 1.0 and replaces serverVersion with the
     * stored row's version number when that parses.
     */
    public static Float localVersion = 1.0f;
    public static Float serverVersion = 1.0f;
    private RuntimeExceptionDao<UpdateVersionModel, String> UpdateVersion;
    private UpdateVersionModel model;
    private ZDYProgressDialog loading;
    public static UpdateVersionModel versionModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myhome);
        Log.e(tag, "onCreate");
        // Stays true until the back key is pressed, on either the first press or the exiting
        // second one.
        isStart = true;
        myApp = (MyApplication) getApplication();
        spAnimation = getSharedPreferences("spAnimation", MODE_PRIVATE);
        sp = getSharedPreferences("XGFLAG", MODE_PRIVATE);

        UpdateVersion = getHelper().get_UpdateVersion();
        // The string "1" + ".0" is "1.0", so localVersion becomes 1.0f.
        localVersion = Float.valueOf("1" + ".0");
        // Posted before the loading dialog further down is created. The 3000 ms delay means the
        // dialog already exists when message 6666 arrives and dismisses it.
        Message msg = new Message();
        msg.what = 6666;
        handler.sendMessageDelayed(msg, 3000);

        try {
            if (UpdateVersion.isTableExists()) {
                // Only the first row is used. If the table is empty, model stays null and
                // serverVersion keeps its previous value.
                List<UpdateVersionModel> list = UpdateVersion.queryForAll();
                if (list != null && list.size() > 0) {
                    model = list.get(0);
                }
                if (model != null) {
                    // If versionNo is null or not numeric, parseFloat throws; the empty catch then
                    // leaves serverVersion unchanged.
                    serverVersion = Float.parseFloat(model.getVersionNo());
                }
            }
        } catch (Exception e) {
        }

        initView();

        String newsParter = sp.getString("parterid", "");
        // A non-empty "parterid" stored in the XGFLAG preferences overrides
        // Assistant.NEWS_PARENTER. An empty or missing value leaves it as it is.
        if (newsParter != null && !"".equals(newsParter)) {
            Assistant.NEWS_PARENTER = newsParter;
        }
        try {
            // Runs the update check at most once per raised application flag, because the flag is
            // cleared straight after the check starts. The check reports back to this activity's
            // handler as message 100.
            if (myApp != null && myApp.isUpload()) {
                app = new AppUploadUtil(MyHomeActivity.this, handler);
                app.updateVersion();
                myApp.setUpload(false);
            }
        } catch (Exception e) {

        }

        String CHI = getIntent().getStringExtra("CHI");
        // The loading dialog appears only when the intent carries the extra CHI equal to "CHI".
        // Message 6666 dismisses it.
        if ("CHI".equals(CHI)) {
            loading = new ZDYProgressDialog(this);
            loading.createDialog("正在加载...");
            loading.showDialog();
        }

    }

    /**
     * 初始化View
     */
    private void initView() {
        home_iv = (ImageView) findViewById(R.id.home_iv);
        mViewPager = (CustomViewPager) findViewById(R.id.viewpager);
        // 设置让ViewPager禁止滑动左右滑动
        mViewPager.setNoScroll(true);
        tv_home = (TextView) findViewById(R.id.tv_home);
        tv_read = (TextView) findViewById(R.id.tv_read);
        tv_activity = (TextView) findViewById(R.id.tv_activity);
        tv_serve = (TextView) findViewById(R.id.tv_serve);
        tv_serve.setOnClickListener(this);
        tv_my = (TextView) findViewById(R.id.tv_my);
        tv_home.setOnClickListener(this);
        tv_activity.setOnClickListener(this);
        tv_read.setOnClickListener(this);
        tv_my.setOnClickListener(this);

        // Highlights the home tab at start-up, matching tempSelect's initial 0.
        Drawable drawable = getResources().getDrawable(R.drawable.dt_standard_index_shouye1);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_home.setCompoundDrawables(null, drawable, null, null);
        tv_home.setTextColor(getResources().getColor(R.color.common_color));

        String isAnimation = getIntent().getStringExtra("isAnimation");
        startPage = getHelper().get_startPage();

        initePager();

        // The "True" extra stores false under isAnimation in the spAnimation preferences and posts
        // message 654321. Any other value, or no extra, stores true.
        if (isAnimation != null && isAnimation.equals("True")) {
            spAnimation.edit().putBoolean("isAnimation", false).commit();
            handler.sendEmptyMessage(654321);
        } else {
            spAnimation.edit().putBoolean("isAnimation", true).commit();
        }
    }

    /**
     * 初始化fragmentPager
     */
    private void initePager() {

        fragmentList = new ArrayList<Fragment>();

        // Each fragment is added at the list index equal to its page number, and onClick and
        // setSelectColor rely on that mapping: 0 news, 1 read, 2 module, 3 activity, 4 user
        // centre.
        indexNewsActivity = (IndexNewsActivity) page(0, new IndexNewsActivity());
        fragmentList.add(indexNewsActivity);

        indexRead = (IndexRead) page(1, new IndexRead());
        fragmentList.add(indexRead);

        homeModelFragment = (HomeModelFragment) page(2, new HomeModelFragment());
        fragmentList.add(homeModelFragment);
        // Lets the module fragment call goto_Index on this activity. When the fragment is a
        // restored instance, the callback is set again here.
        homeModelFragment.setIndexCallBack(this);

        activeActivity = (ActiveActivity) page(3, new ActiveActivity());
        fragmentList.add(activeActivity);

        ActivityUserCenter activityUserCenter = (ActivityUserCenter) page(4, new ActivityUserCenter());
        fragmentList.add(activityUserCenter);

        mViewPager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager()));
        // With five pages, a limit of 5 keeps every page alive. Switching tabs therefore never
        // destroys them, and calls such as indexRead.loading() reach a live fragment.
        mViewPager.setOffscreenPageLimit(5);

        mViewPager.setCurrentItem(0);
    }

    /**
     * The page the fragment manager restored at position, if the screen was recreated, else
     * fresh. The adapter shows the restored pages, so the fields must refer to them.
     */
    private Fragment page(int position, Fragment fresh) {
        // The tag uses the "android:switcher:<pager id>:<position>" format that
        // FragmentPagerAdapter gives the fragments it adds. A lookup with it finds the instance
        // the manager restored.
        Fragment restored = getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position);
        return restored != null ? restored : fresh;
    }

    /**
     * fragmentAdapter
     */
    class MyFragmentAdapter extends FragmentPagerAdapter {

        public MyFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int arg0) {
            // FragmentPagerAdapter calls this only for positions with no fragment already tagged
            // in the manager. This is why page() must reuse restored fragments rather than fresh
            // ones.
            return fragmentList.get(arg0);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the network receiver before super.onDestroy() when one is set, and nulls the
        // field so it is never unregistered twice.
        if (netReceiver != null) {
            unregisterReceiver(netReceiver);
            netReceiver = null;
        }
        super.onDestroy();

    }

    /**
     * Created with no looper argument while the activity is built on the main thread, so every
     * message here runs on the UI thread.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Dismisses the loading dialog only if it was created and is still showing.
                // Without the CHI extra, loading is null and nothing happens.
                case 6666:
                    if (loading != null
                            && loading.getDialog() != null
                            && loading.getDialog()
                            .isShowing()) {
                        loading.dismissDialog();
                    }
                    break;
                // Sent by goto_Index. Returns to the first page and highlights its tab.
                case 9:
                    mViewPager.setCurrentItem(0);
                    setSelectColor(0);
                    break;

                case 100:
                    if (dialog != null) {
                        dialog.dismissDialog();
                    }
                    // msg.obj must be a non-null Boolean. Any other value throws on this cast or
                    // on unboxing.
                    boolean newer = (Boolean) msg.obj;
                    // When a newer version exists, the update is started with the version model
                    // held by AppUploadUtil, and "Upload" is recorded under isUpload in the XGFLAG
                    // preferences; otherwise "notUpload" is recorded.
                    if (newer) {
                        UpdateManager update = new UpdateManager(MyHomeActivity.this, AppUploadUtil.getVersionModel());
                        update.Update("2131361792", AppUploadUtil.getVersionModel().getDownLoadUrl());
                        sp.edit().putString("isUpload", "Upload").commit();
                    } else {
                        sp.edit().putString("isUpload", "notUpload").commit();
                        if (isUpload) {
                            Toast.makeText(getApplication(), "已经是最新的版本", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;

            }
        }

    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on resultCode, not requestCode. RESULT_OK forwards the result to the news
        // fragment, whatever screen it came from.
        switch (resultCode) {
            case RESULT_OK:
                indexNewsActivity.onActivityResult(requestCode, resultCode, data);
                break;
            // Result 20 has no break, so it falls through to case 1. For example, result 20 sets
            // isAdd and isMoreChange, while result 1 sets only isMoreChange.
            case 20:
                isAdd = true;
            case 1:
                isMoreChange = true;
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so flags set there are handled here. isMoreChange
        // is reset straight away; isAdd is reset only by onPause.
        if (isMoreChange) {
            indexNewsActivity.cjNewsActivity.resultFromMore();
            isMoreChange = false;
        }
        if (isAdd) {
            indexNewsActivity.addSub();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isAdd = false;
        isMoreChange = false;
    }

    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Double press to exit. exitTime starts at 0, so the first press always shows the
            // toast and stores the time. A second press within 2000 ms of it exits the
            // application; a later one shows the toast again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                ExitApplication.getInstance().exit();
            }
            isStart = false;
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent = new Intent();
        // Each tab moves the pager to the page with the same number as the tab index passed to
        // setSelectColor.
        switch (v.getId()) {
            case R.id.tv_home:
                mViewPager.setCurrentItem(0);
                setSelectColor(0);
                break;
            case R.id.tv_read:
                mViewPager.setCurrentItem(1);
                setSelectColor(1);
                // Asks the read fragment to load its data on every tap of the read tab, even when
                // that tab is already selected.
                indexRead.loading();
                break;
            case R.id.tv_activity:
                mViewPager.setCurrentItem(3);
                setSelectColor(3);
                break;
            case R.id.tv_my:
                setSelectColor(4);
                mViewPager.setCurrentItem(4);
                break;
            case R.id.tv_serve:
                setSelectColor(2);
                mViewPager.setCurrentItem(2);

                break;
            default:
                break;

        }
    }

    /**
     * Highlights tab i, greys the tab at tempSelect, then stores i. For example, with tempSelect 0
     * and i 3, the activity tab turns to the common colour, home turns grey, and tempSelect
     * becomes 3. Repeating the current index does nothing, and an index outside 0 to 4 changes no
     * tab's look but is still stored.
     */
    public void setSelectColor(int i) {
        if (tempSelect != i) {
            Log.i("venson", "i=" + i);
            switch (i) {
                case 0:
                    Drawable drawable = getResources().getDrawable(R.drawable.dt_standard_index_shouye1);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_home.setCompoundDrawables(null, drawable, null, null);
                    tv_home.setTextColor(getResources().getColor(R.color.common_color));
                    break;

                case 1:
                    Drawable drawable1 = getResources().getDrawable(R.drawable.dt_standard_index_read1);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    tv_read.setCompoundDrawables(null, drawable1, null, null);
                    tv_read.setTextColor(getResources().getColor(R.color.common_color));
                    break;

                case 2:
                    // Selecting the module tab also calls inite() on its fragment, but only when
                    // switching to it from another tab.
                    homeModelFragment.inite();
                    Drawable drawable4 = getResources().getDrawable(R.drawable.dt_standard_index_mokuai1);
                    drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());
                    tv_serve.setCompoundDrawables(null, drawable4, null, null);
                    tv_serve.setTextColor(getResources().getColor(R.color.common_color));
                    break;
                case 3:
                    Drawable drawable5 = getResources().getDrawable(R.drawable.dt_standard_shouye_huodongdi1);
                    drawable5.setBounds(0, 0, drawable5.getMinimumWidth(), drawable5.getMinimumHeight());
                    tv_activity.setCompoundDrawables(null, drawable5, null, null);
                    tv_activity.setTextColor(getResources().getColor(R.color.common_color));
                    break;

                case 4:
                    Drawable drawable6 = getResources().getDrawable(R.drawable.dt_standard_index_user1);
                    drawable6.setBounds(0, 0, drawable6.getMinimumWidth(), drawable6.getMinimumHeight());
                    tv_my.setCompoundDrawables(null, drawable6, null, null);
                    tv_my.setTextColor(getResources().getColor(R.color.common_color));
                    break;

                default:
                    break;
            }

            switch (tempSelect) {
                case 0:
                    Drawable drawable = getResources().getDrawable(R.drawable.dt_standard_index_shouye);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_home.setCompoundDrawables(null, drawable, null, null);
                    tv_home.setTextColor(getResources().getColor(R.color.Text40GreyColor));
                    break;

                case 1:
                    Drawable drawable1 = getResources().getDrawable(R.drawable.dt_standard_index_read);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    tv_read.setCompoundDrawables(null, drawable1, null, null);
                    tv_read.setTextColor(getResources().getColor(R.color.Text40GreyColor));
                    break;

                case 2:
                    Drawable drawable4 = getResources().getDrawable(R.drawable.dt_standard_index_mokuai);
                    drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());
                    tv_serve.setCompoundDrawables(null, drawable4, null, null);
                    tv_serve.setTextColor(getResources().getColor(R.color.Text40GreyColor));
                    break;
                case 3:
                    Drawable drawable5 = getResources().getDrawable(R.drawable.dt_standard_shouye_huodongdi);
                    drawable5.setBounds(0, 0, drawable5.getMinimumWidth(), drawable5.getMinimumHeight());
                    tv_activity.setCompoundDrawables(null, drawable5, null, null);
                    tv_activity.setTextColor(getResources().getColor(R.color.Text40GreyColor));
                    break;

                case 4:
                    Drawable drawable6 = getResources().getDrawable(R.drawable.dt_standard_index_user);
                    drawable6.setBounds(0, 0, drawable6.getMinimumWidth(), drawable6.getMinimumHeight());
                    tv_my.setCompoundDrawables(null, drawable6, null, null);
                    tv_my.setTextColor(getResources().getColor(R.color.Text40GreyColor));
                    break;

                default:
                    break;
            }
            tempSelect = i;
        }
    }

    // 获取当前的网络类型
    public String getNetType() {
        // Returns "1" for Wi-Fi and "2" for any other active network. With no active network,
        // getActiveNetworkInfo returns null, the call on it throws, and the catch leaves the
        // default "0".
        String iType = "0";
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = cm.getActiveNetworkInfo();
            if (ni.getType() == ConnectivityManager.TYPE_WIFI) {
                iType = "1";
            } else {
                iType = "2";
            }
        } catch (Exception e) {

        }
        return iType;
    }

    private RuntimeExceptionDao<StartPageModel, String> startPage;

    @Override
    public void goto_Index() {
        Log.e("tag", "fdsfdasgdagasgagasgagasgasgasgagsa");
        handler.sendEmptyMessage(9);
    }

}
