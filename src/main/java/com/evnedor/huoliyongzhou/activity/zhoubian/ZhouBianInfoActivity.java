package com.evnedor.huoliyongzhou.activity.zhoubian;

/**
 * The map of the places named "ZhouBianName" (a row's 地图 in the place list). That is what
 * ZhouBianDetailActivity shows, so this is that screen.
 */
public class ZhouBianInfoActivity extends ZhouBianDetailActivity {
}
