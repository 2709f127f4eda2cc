/*
 * Fetches activity and nearby-place data, stores the refreshed activity list, and replies with the
 * codes the activity screens switch on.
 */
package com.evnedor.huoliyongzhou.service;

import android.os.Message;

import com.evnedor.huoliyongzhou.activity.zhoubian.ZhouBianInfoModel;
import com.evnedor.huoliyongzhou.activity.zhoubian.ZhouBianModel;
import com.evnedor.huoliyongzhou.base.API;
import com.evnedor.huoliyongzhou.base.DataHelper;
import com.evnedor.huoliyongzhou.db.active.ActiveModel;

import java.util.List;
import java.util.Map;

/**
 * Activities and nearby places. 100 is the activity list: "down" replaces the cached ActiveModel
 * rows (ActiveActivity re-reads the table), "up" answers the batch under "list". 39 is the user's
 * activities (answered as 100), 101 deletes some of them (answered as 200), 1000 and 1001 are the
 * nearby categories and one category's places. Failures answer 404 with the text, except a
 * network failure of 100: API.EXCEPTION, on which ActiveActivity shows the stored rows.
 */
public class ActiveHttpService extends HttpService {

	@Override
	protected int failCode(int api, Exception e) {
		// For example, a timeout on 100 answers API.EXCEPTION, while a refusal on 100, or any
		// failure of another api, answers 404.
		return api == 100 && !(e instanceof ServerException) ? API.EXCEPTION : 404;
	}

	@Override
	protected Message handle(int api, String url, Map<String, String> params) throws Exception {
		Object data = fetch(url, params);
		switch (api) {
		case 100:
			List<ActiveModel> list = models(data, ActiveModel.class);
			// An empty "down" result leaves the stored rows in place, and "up" never touches them.
			if ("down".equals(params.get("state")) && !list.isEmpty()) {
				DataHelper.replace(helper().get_active_list(), list);
			}
			return reply(100, list);
		case 39:
			// Sent through listReply directly, so a non-empty list comes with a null obj.
			return listReply(100, models(data, ActiveModel.class));
		case 101:
			return Message.obtain(null, 200, String.valueOf(data));
		case 1000:
			return reply(1000, models(data, ZhouBianModel.class));
		case 1001:
			return reply(1001, models(data, ZhouBianInfoModel.class));
		default:
			// Other codes get no reply.
			return null;
		}
	}

	/** A list reply whose obj is never null: the handlers read obj before the list. */
	private static Message reply(int what, List<?> list) {
		Message msg = listReply(what, list);
		if (msg.obj == null) {
			// For example, three rows give obj "3"; an empty list keeps "暂无更多数据".
			msg.obj = String.valueOf(list.size());
		}
		return msg;
	}
}
