package com.evnedor.huoliyongzhou.service;

import android.os.Message;

import com.evnedor.huoliyongzhou.base.API;
import com.evnedor.huoliyongzhou.base.DataHelper;
import com.evnedor.huoliyongzhou.db.subscribe.IndexModel;

import java.util.List;
import java.util.Map;

/** The services tab's module grid: api 34 replaces the stored modules and answers 1990. */
public class IndexHttpService extends HttpService implements API {

	@Override
	protected Message handle(int api, String url, Map<String, String> params) throws Exception {
		if (api != GET_INDEX_MOKUAI) {
			return null;
		}
		List<IndexModel> list = models(fetch(url, params), IndexModel.class);
		DataHelper.replace(helper().get_index_model(), list);
		return listReply(1990, list);
	}
}
