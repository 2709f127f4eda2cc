/*
 * Fetches user-center data once per request and shapes the reply by api code.
 */
package com.evnedor.huoliyongzhou.service;

import android.os.Message;

import com.evnedor.huoliyongzhou.db.news.UserInfoModel;

import org.json.JSONObject;

import java.util.Map;

/**
 * 用户中心: api 7 登录 answers 7 with the UserInfoModel; 41 记者列表 answers 41 with the reporters
 * (JSONObject rows, IsSub "1" when the user follows one) under "list"; 23 加积分, 43 关注记者 and
 * 44 取消关注 answer their own code with the server's Data. Failures answer 404 with the text.
 */
public class UserCenterHttpService extends HttpService {

	@Override
	protected Message handle(int api, String url, Map<String, String> params) throws Exception {
		Object data = fetch(url, params);
		switch (api) {
		case 7:
			// Data must be a JSON object here; any other shape throws ClassCastException, and the
			// request answers 404 with the network text.
			return Message.obtain(null, api, model((JSONObject) data, UserInfoModel.class));
		case 41:
			return listReply(api, models(data, Object.class));
		default:
			// obj is Data as parsed, which may be null, a String or another JSON value.
			return Message.obtain(null, api, data);
		}
	}
}
