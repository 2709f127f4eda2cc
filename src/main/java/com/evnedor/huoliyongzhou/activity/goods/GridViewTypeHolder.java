/*
 * Caches one grid cell's picture and label views for reuse.
 */
package com.evnedor.huoliyongzhou.activity.goods;

import android.widget.ImageView;
import android.widget.TextView;

/** One cell of the category grid. */
public class GridViewTypeHolder {
	ImageView gridview_type_img;
	TextView gridview_type_tv;
}
