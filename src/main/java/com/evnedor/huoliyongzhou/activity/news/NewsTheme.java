package com.evnedor.huoliyongzhou.activity.news;

import android.app.Activity;

/** Named by the module table; the module grid opens another screen for its key. */
public class NewsTheme extends Activity {
}
