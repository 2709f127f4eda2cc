/*
 * Shows the details of the chosen place. It reads them from static fields of
 * ZhouBianDetailActivity instead of from its intent, so that screen must have set them first.
 */
package com.evnedor.huoliyongzhou.activity.zhoubian;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.base.BaseActivity;

/**
 * The place last chosen in the list or on the map, read from ZhouBianDetailActivity's NAME,
 * ADDRESS, PHONE and LATLNG: its name, address and point, and a button that dials its phone.
 */
public class ZhouBianTableActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zhoubian_table);
		initeTitle();
		setTitle("详情");
		((TextView) findViewById(R.id.txtName)).setText(ZhouBianDetailActivity.NAME);
		((TextView) findViewById(R.id.txtAddress)).setText("地址：" + ZhouBianDetailActivity.ADDRESS);
		((TextView) findViewById(R.id.txtLatLng)).setText("位置：" + ZhouBianDetailActivity.LATLNG.latitude + ", "
				+ ZhouBianDetailActivity.LATLNG.longitude);
		Button btnDial = (Button) findViewById(R.id.btnDial);
		btnDial.setText("拨打电话 " + ZhouBianDetailActivity.PHONE);
		btnDial.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// ACTION_DIAL only fills in the number in the dialer and the user still places the
				// call, so no call permission is needed.
				startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ZhouBianDetailActivity.PHONE)));
			}
		});
	}
}
