package com.evnedor.huoliyongzhou.activity.goods.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.base.BaseActivity;
import com.evnedor.huoliyongzhou.base.GoodsAPI;
import com.evnedor.huoliyongzhou.db.goods.GoodsOrderModel;
import com.evnedor.huoliyongzhou.service.GoodsHttpService;

import java.util.ArrayList;
import java.util.List;

/** 我的订单 of the "UserGUID" extra. */
public class OrderManagerActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ordermanager);
		initeTitle();
		setTitle("我的订单");
		// Sent as BaseFragment.get_order_list sends it: "userGUID", PayStatus "0" (all).
		Intent intent = new Intent(this, GoodsHttpService.class);
		intent.putExtra("api", GoodsAPI.GOODS_GOODSORDERS_API);
		intent.putExtra(GoodsAPI.GOODS_GOODSORDERS_MESSAGE, new Messenger(handler));
		intent.putExtra("url", GoodsAPI.API_GOODS_GOODSORDERS_URL);
		intent.putExtra("userGUID", getIntent().getStringExtra("UserGUID"));
		intent.putExtra("PayStatus", "0");
		intent.putExtra("sign", "1");
		startService(intent);
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			TextView empty = (TextView) findViewById(R.id.order_empty);
			if (msg.what != GoodsAPI.SUCCESS) {
				empty.setText(msg.what == GoodsAPI.NODATA ? "暂无订单" : String.valueOf(msg.obj));
				return;
			}
			List<String> rows = new ArrayList<String>();
			for (GoodsOrderModel o : (List<GoodsOrderModel>) msg.getData().getParcelableArrayList("list").get(0)) {
				rows.add(o.getGoodsName() + " ×" + o.getBuyNum() + "  ￥" + o.getTotalPrice() + "  "
						+ ("1".equals(o.getPayStatus()) ? "已付款" : "未付款"));
			}
			empty.setText("");
			((ListView) findViewById(R.id.order_list)).setAdapter(
					new ArrayAdapter<String>(OrderManagerActivity.this, R.layout.goodslist_popu_item4, rows));
		}
	};
}
