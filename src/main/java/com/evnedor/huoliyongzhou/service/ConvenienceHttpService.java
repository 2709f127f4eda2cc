/*
 * Fetches the convenience links as NewsModel rows and replies with them under the request's own
 * api code, whatever that code is.
 */
package com.evnedor.huoliyongzhou.service;

import android.os.Message;

import com.evnedor.huoliyongzhou.db.news.NewsModel;

import java.util.Map;

/** The convenience links (api 100), answered with what 100. */
public class ConvenienceHttpService extends HttpService {

	@Override
	protected Message handle(int api, String url, Map<String, String> params) throws Exception {
		return listReply(api, models(fetch(url, params), NewsModel.class));
	}
}
