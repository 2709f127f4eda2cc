/*
 * Fetches news columns, news, newspapers and pages into models and replies under the same api
 * code.
 */
package com.evnedor.huoliyongzhou.service;

import android.os.Message;

import com.evnedor.huoliyongzhou.db.ParentChannelModel;
import com.evnedor.huoliyongzhou.db.news.NewsModel;

import java.util.Map;

/**
 * News requests: api 5 the columns, 3 a column's news, 852 the newspapers (latest first) and 853
 * a newspaper's pages. Each reply's what is its api code.
 */
public class NewsHttpService extends HttpService {

	@Override
	protected Message handle(int api, String url, Map<String, String> params) throws Exception {
		switch (api) {
		case 5:
			return listReply(api, models(fetch(url, params), ParentChannelModel.class));
		case 3:
		case 852:
		case 853:
			return listReply(api, models(fetch(url, params), NewsModel.class));
		default:
			// Other codes go to HttpService.handle: 30 and 31 as it defines them, anything else as
			// raw JSONObject rows.
			return super.handle(api, url, params);
		}
	}
}
