/*
 * Answers only the version check: it fetches the version rows, stores them and replies with them.
 * Every other request gets no reply.
 */
package com.evnedor.huoliyongzhou.service;

import android.os.Message;

import com.evnedor.huoliyongzhou.base.AppUploadAPI;
import com.evnedor.huoliyongzhou.base.BaoLiaoAPI;
import com.evnedor.huoliyongzhou.base.DataHelper;
import com.evnedor.huoliyongzhou.db.UpdateVersionModel;

import java.util.List;
import java.util.Map;

/** The news tips' requests, and the version check (207) that shares this service. */
public class BaoLiaoHttpService extends HttpService implements BaoLiaoAPI, AppUploadAPI {

	@Override
	protected Message handle(int api, String url, Map<String, String> params) throws Exception {
		if (api != UPDATE_VERSION__API) {
			return null;
		}
		List<UpdateVersionModel> list = models(fetch(url, params), UpdateVersionModel.class);
		// The rows are stored through DataHelper.replace before the reply goes out, so that call
		// has returned by the time the caller hears back.
		DataHelper.replace(helper().get_UpdateVersion(), list);
		return listReply(api, list);
	}
}
