/*
 * Fetches ad data and turns it into replies for the ad screens, keeping the stored ads of each
 * type in step with the server.
 */
package com.evnedor.huoliyongzhou.service;

import android.os.Message;

import com.evnedor.huoliyongzhou.ad.ADModel;
import com.evnedor.huoliyongzhou.base.ADAPI;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 广告: 1001 answers the ad marker (reply 1001, the marker under "list" and as obj), 1000 stores
 * the listed ads of the ADType and replies 1000 ("清空" when the server has none left of a
 * cached type, "暂无更多数据" when there were none), 1002 records a click. Failures reply 1003.
 */
public class ADHttpService extends HttpService implements ADAPI {

	@Override
	protected Message handle(int api, String url, Map<String, String> params) throws Exception {
		// The fetch runs before the api is checked, so every code makes the request, the click
		// record included; a failure replies through failCode.
		Object data = fetch(url, params);
		if (api == AD_COMPARE_API) {
			ArrayList<Object> mark = new ArrayList<Object>();
			mark.add(data);
			Message msg = listReply(api, mark);
			msg.obj = String.valueOf(data);
			return msg;
		}
		if (api == AD_LIST_API) {
			List<ADModel> ads = models(data, ADModel.class);
			RuntimeExceptionDao<ADModel, String> dao = helper().get_ad_list();
			List<ADModel> old = dao.queryForEq("ADTypeID", params.get("ADType"));
			Message msg = listReply(api, ads);
			if (ads.isEmpty()) {
				msg.obj = old.isEmpty() ? NO_MORE : "清空";
				return msg;
			}
			// When ads came, the type's old rows are deleted first, so ads no longer listed leave
			// the table; when none came, the stored rows stay as they are.
			dao.delete(old);
			for (ADModel ad : ads) {
				dao.createOrUpdate(ad);
			}
			msg.obj = "更新";
			return msg;
		}
		return Message.obtain(null, api);
	}

	@Override
	protected int failCode(int api, Exception e) {
		return AD_GET_ERROR;
	}
}
