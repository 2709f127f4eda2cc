/*
 * Turns a fetched reply into the Message the mutual-help screens expect, choosing the reply code
 * and the model type by api number.
 */
package com.evnedor.huoliyongzhou.activity.mutual;

import android.os.Message;

import com.evnedor.huoliyongzhou.db.mutual.Hotspot;
import com.evnedor.huoliyongzhou.db.mutual.MutualComment;
import com.evnedor.huoliyongzhou.service.HttpService;

import java.util.Map;

/**
 * The mutual-help requests. The detail screen's replies use its own codes (302→200 with the
 * post, 303→100 with the comments, 304→300, 305→400, 306→500); the tabs' lists (101-105, 203)
 * and the post (109) are answered with their api code and the posts under "list".
 */
public class MutualService extends HttpService {

	@Override
	protected Message handle(int api, String url, Map<String, String> params) throws Exception {
		Object data = fetch(url, params);
		switch (api) {
		case 302:
			return listReply(200, models(data, Hotspot.class));
		case 303:
			return listReply(100, models(data, MutualComment.class));
		case 304:
			// Codes 304 to 306 send only a code, with no data.
			return Message.obtain(null, 300);
		case 305:
			return Message.obtain(null, 400);
		case 306:
			return Message.obtain(null, 500);
		default:
			// Any other api, e.g. 105, is answered with its own code and the data read as Hotspot
			// models.
			return listReply(api, models(data, Hotspot.class));
		}
	}
}
