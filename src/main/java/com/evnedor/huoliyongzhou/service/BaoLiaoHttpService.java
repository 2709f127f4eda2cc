package com.evnedor.huoliyongzhou.service;

import android.os.Message;

import com.evnedor.huoliyongzhou.base.AppUploadAPI;
import com.evnedor.huoliyongzhou.base.BaoLiaoAPI;
import com.evnedor.huoliyongzhou.db.UpdateVersionModel;
import com.j256.ormlite.dao.RuntimeExceptionDao;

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
		RuntimeExceptionDao<UpdateVersionModel, String> dao = helper().get_UpdateVersion();
		dao.delete(dao.queryForAll());
		for (UpdateVersionModel model : list) {
			dao.create(model);
		}
		return listReply(api, list);
	}
}
