/*
 * Lists the orders of the user in the "UserGUID" extra, one text line per order, through a plain
 * ArrayAdapter. The request goes out in onCreate and the reply arrives on handler. Failure or no
 * data puts a message in order_empty. Success clears that text and sets a new adapter on
 * order_list.
 */
package com.evnedor.huoliyongzhou.activity.goods.order;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.base.BaseActivity;
import com.evnedor.huoliyongzhou.base.BaseFragment;
import com.evnedor.huoliyongzhou.base.GoodsAPI;
import com.evnedor.huoliyongzhou.db.goods.GoodsOrderModel;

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
		// The orders request is BaseFragment's helper; PayStatus "0" asks for all of them.
		new BaseFragment().get_order_list(this, GoodsAPI.API_GOODS_GOODSORDERS_URL,
				getIntent().getStringExtra("UserGUID"), "0", "1", new Messenger(handler));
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
				// Each line joins name, quantity, total and pay state. For example, name Tea,
				// BuyNum 2, TotalPrice 20 and PayStatus "1" give "Tea ×2  ￥20  已付款". Any PayStatus
				// other than "1", null included, reads 未付款.
				rows.add(o.getGoodsName() + " ×" + o.getBuyNum() + "  ￥" + o.getTotalPrice() + "  "
						+ ("1".equals(o.getPayStatus()) ? "已付款" : "未付款"));
			}
			empty.setText("");
			((ListView) findViewById(R.id.order_list)).setAdapter(
					new ArrayAdapter<String>(OrderManagerActivity.this, R.layout.goodslist_popu_item4, rows));
		}
	};
}
