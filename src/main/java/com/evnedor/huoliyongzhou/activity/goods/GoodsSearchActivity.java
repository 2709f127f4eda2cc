/*
 * Searches goods by a typed keyword and lists the matches with GoodsTypeGoodsListAdapter over the
 * goods list, with an empty map list as its third argument. The search button goes through the
 * activity's onClick, which trims the text, refuses an empty keyword with a toast, and calls
 * get_Search_GoodsList replying to handler. Each reply replaces goods entirely. Tapping a row
 * starts GoodsDetailActivity with that row's ID as "goodsId".
 */
package com.evnedor.huoliyongzhou.activity.goods;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.adapter.goods.GoodsTypeGoodsListAdapter;
import com.evnedor.huoliyongzhou.base.BaseActivity;
import com.evnedor.huoliyongzhou.base.GoodsAPI;
import com.evnedor.huoliyongzhou.db.goods.GoodsListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** 商品搜索: goods whose name holds the keyword; a row opens its detail. */
public class GoodsSearchActivity extends BaseActivity {
	private EditText edit;
	private List<GoodsListModel> goods = new ArrayList<GoodsListModel>();
	private GoodsTypeGoodsListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goodssearch);
		initeTitle();
		setTitle("商品搜索");
		edit = (EditText) findViewById(R.id.goodssearch_edit);
		ListView list = (ListView) findViewById(R.id.goodssearch_list);
		adapter = new GoodsTypeGoodsListAdapter(this, goods, new ArrayList<HashMap>());
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(GoodsSearchActivity.this, GoodsDetailActivity.class);
				// position indexes goods directly, which matches the rows because the adapter is
				// built on this same list.
				intent.putExtra("goodsId", goods.get(position).getID());
				startActivity(intent);
			}
		});
		findViewById(R.id.goodssearch_btn).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// super.onClick runs before the id check, so BaseActivity still sees every click; only the
		// search button goes further.
		super.onClick(v);
		if (v.getId() != R.id.goodssearch_btn) {
			return;
		}
		String keyword = edit.getText().toString().trim();
		if (keyword.length() == 0) {
			Toast.makeText(this, "请输入商品名称", Toast.LENGTH_SHORT).show();
			return;
		}
		get_Search_GoodsList(this, GoodsAPI.API_GOODS_SEARCH_GOODSLIST_URL, keyword, "0", "1", new Messenger(handler));
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// goods is cleared on every reply, so a failed or empty search shows an empty list,
			// not the previous results.
			goods.clear();
			if (msg.what == GoodsAPI.SUCCESS) {
				goods.addAll((List<GoodsListModel>) msg.getData().getParcelableArrayList("list").get(0));
			} else {
				Toast.makeText(GoodsSearchActivity.this, msg.what == GoodsAPI.NODATA ? "没有找到相关商品"
						: String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
			}
			adapter.notifyDataSetChanged();
		}
	};
}
