/*
 * Fetches the services tab's modules and stores a non-empty result, falling back to the stored
 * modules when the request fails.
 */
package com.evnedor.huoliyongzhou.service;

import android.os.Message;

import com.evnedor.huoliyongzhou.base.API;
import com.evnedor.huoliyongzhou.base.DataHelper;
import com.evnedor.huoliyongzhou.db.subscribe.IndexModel;

import java.util.List;
import java.util.Map;

/**
 * The services tab's module grid: api 34 replaces the stored modules with a non-empty list and
 * answers 1990. When the request fails and modules are stored, it answers 101010 "true", on which
 * the grid shows the stored ones.
 */
public class IndexHttpService extends HttpService implements API {

	@Override
	protected Message handle(int api, String url, Map<String, String> params) throws Exception {
		if (api != GET_INDEX_MOKUAI) {
			return null;
		}
		List<IndexModel> list;
		try {
			list = models(fetch(url, params), IndexModel.class);
		} catch (Exception e) {
			// The stored-modules answer replaces the failure reply; with none stored, the
			// exception goes on to the 404 failure reply.
			if (helper().get_index_model().countOf() > 0) {
				return Message.obtain(null, 101010, "true");
			}
			throw e;
		}
		// An empty answer leaves the stored modules in place and still replies 1990 with "暂无更多数据".
		if (!list.isEmpty()) {
			DataHelper.replace(helper().get_index_model(), list);
		}
		return listReply(1990, list);
	}
}
