/*
 * Lists the prizes that can be exchanged for points and lets the user exchange one. onCreateView
 * sets the adapter and requests the list from PRIZE_URL, and the handler swaps in the new gifts
 * and redraws. A row's button calls exchange, which needs a stored user. It builds the
 * InsertExchange request from the user's GUID and the gift ID and sends it through HttpService. A
 * success shows a toast and reloads the list so the remaining count updates; a 404 only shows a
 * toast.
 */
package com.evnedor.huoliyongzhou.activity.tvyaoyaole;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.base.API;
import com.evnedor.huoliyongzhou.base.BaseFragment;
import com.evnedor.huoliyongzhou.base.GiftBean;
import com.evnedor.huoliyongzhou.db.news.UserInfoModel;
import com.evnedor.huoliyongzhou.service.HttpService;
import com.evnedor.huoliyongzhou.setting.LoginActivity;
import com.evnedor.huoliyongzhou.util.Assistant;
import com.evnedor.huoliyongzhou.util.MyImageLoader;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城的奖品：名称、所需积分、剩余数量，每行可兑换
 */
public class FragmentPrize extends BaseFragment {
	/**
	 * Both addresses are fixed when the class loads, from API.COMMON_URL and API.STID.
	 */
	private static final String PRIZE_URL = API.COMMON_URL
			+ "Interface/ExchangeAPI.ashx?action=GetExchangeList&StID=" + API.STID;
	private static final String EXCHANGE_URL = API.COMMON_URL
			+ "Interface/ExchangeAPI.ashx?action=InsertExchange";
	/**
	 * Each reply replaces this field rather than changing it, and it starts empty so the list can
	 * show before any data arrives.
	 */
	private List<GiftBean> gifts = new ArrayList<GiftBean>();
	private PrizeAdapter adapter = new PrizeAdapter();

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case API.SHAKE_PRIZE:// 奖品列表
				// The gifts arrive as the first element of the parcelable list "list".
				gifts = (List<GiftBean>) msg.getData().getParcelableArrayList("list").get(0);
				adapter.notifyDataSetChanged();
				break;
			case API.SEND_EXCHANGE:// 兑换成功，刷新剩余数量
				Toast.makeText(getActivity(), (String) msg.obj, Toast.LENGTH_SHORT).show();
				getData();
				break;
			case 404:
				// A failure leaves the shown list as it was.
				Toast.makeText(getActivity(), (String) msg.obj, Toast.LENGTH_SHORT).show();
				break;
			}
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_prize, container, false);
		((ListView) view.findViewById(R.id.lv_prize)).setAdapter(adapter);
		getData();
		return view;
	}

	private void getData() {
		get_shake_prize(getActivity(), PRIZE_URL, new Messenger(handler));
	}

	private void exchange(GiftBean gift) {
		UserInfoModel user = Assistant.getUserInfoByOrm(getActivity());
		// Without a login nothing is sent: the user goes to the login screen and must tap again
		// afterwards.
		if (user == null) {
			Toast.makeText(getActivity(), "请先登录!", Toast.LENGTH_SHORT).show();
			startActivity(new Intent(getActivity(), LoginActivity.class));
			return;
		}
		// For example, GUID g and gift ID 7 add "&UserGUID=g&ExchangeID=7" to EXCHANGE_URL; both
		// values are appended as they are.
		String url = EXCHANGE_URL + "&UserGUID=" + user.getUserGUID() + "&ExchangeID=" + gift.ID;
		requestData(getActivity(), url, new Messenger(handler), API.SEND_EXCHANGE,
				API.SEND_EXCHANGE_MESSENGER, HttpService.class);
	}

	class PrizeAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return gifts.size();
		}

		@Override
		public Object getItem(int position) {
			return gifts.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_prize, parent, false);
			}
			// final so that the click listener below exchanges this row's gift.
			final GiftBean gift = gifts.get(position);
			ImageLoader.getInstance().displayImage(gift.ExchangePic,
					(ImageView) convertView.findViewById(R.id.iv_pic), MyImageLoader.option());
			((TextView) convertView.findViewById(R.id.tv_name)).setText(gift.ExchangeName);
			((TextView) convertView.findViewById(R.id.tv_score)).setText(gift.ExchangeScore + "积分");
			((TextView) convertView.findViewById(R.id.tv_num)).setText("剩余" + gift.ExchangeNum);
			// Set again on every bind, because a recycled row would otherwise keep the listener
			// for an older gift.
			convertView.findViewById(R.id.btn_exchange).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					exchange(gift);
				}
			});
			return convertView;
		}
	}
}
