package com.evnedor.huoliyongzhou.activity.map;

import android.app.Activity;

/** Named by the module table; the module grid opens another screen for its key. */
public class CarParkActivity extends Activity {
}
