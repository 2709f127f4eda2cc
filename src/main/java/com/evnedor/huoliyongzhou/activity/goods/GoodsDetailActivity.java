/*
 * Loads one goods item by the id in the "goodsId" extra and fills the detail views when the reply
 * arrives. onCreate asks get_GoodsDetail to answer through a Messenger over handler. Any what
 * other than GoodsAPI.SUCCESS is shown as a toast of obj, and a success fills the picture, name,
 * price and description.
 */
package com.evnedor.huoliyongzhou.activity.goods;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.base.BaseActivity;
import com.evnedor.huoliyongzhou.base.GoodsAPI;
import com.evnedor.huoliyongzhou.db.goods.GoodsListModel;
import com.evnedor.huoliyongzhou.util.MyImageLoader;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/** 商品详情 of the "goodsId" extra: picture, name, price and description. */
public class GoodsDetailActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goodsdetail);
		initeTitle();
		setTitle("商品详情");
		get_GoodsDetail(this, GoodsAPI.API_GOODS_GOODSDETAIL_URL, getIntent().getStringExtra("goodsId"), "1",
				new Messenger(handler));
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what != GoodsAPI.SUCCESS) {
				Toast.makeText(GoodsDetailActivity.this, String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
				return;
			}
			// The payload is a parcelable list under "list" whose first element is itself a list
			// of models. Only the first model of that inner list is shown, so the code expects it
			// to hold at least one.
			GoodsListModel goods = ((List<GoodsListModel>) msg.getData().getParcelableArrayList("list").get(0)).get(0);
			ImageLoader.getInstance().displayImage(goods.getGoodsPic(), (ImageView) findViewById(R.id.goodsdetail_img),
					MyImageLoader.option());
			((TextView) findViewById(R.id.goodsdetail_name)).setText(goods.getGoodsName());
			((TextView) findViewById(R.id.goodsdetail_price)).setText("￥" + goods.getGoodsPrice());
			((TextView) findViewById(R.id.goodsdetail_content)).setText(goods.getGoodsContent());
		}
	};
}
