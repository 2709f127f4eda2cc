/*
 * Awards a task's points as soon as it is constructed. The constructor calls add_userscore through
 * the given activity with the user's GUID and name, the score type, the task code and a handler.
 * When a USER_SCORE_ADD reply arrives, the handler shows the points gained and the new total;
 * other replies are ignored.
 */
package com.evnedor.huoliyongzhou.activity.userscore;

import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.widget.Toast;

import com.evnedor.huoliyongzhou.base.API;
import com.evnedor.huoliyongzhou.base.BaseActivity;
import com.evnedor.huoliyongzhou.base.UsercenterAPI;
import com.evnedor.huoliyongzhou.db.news.UserInfoModel;

import org.json.JSONObject;

/**
 * 完成积分任务：通过 add_userscore 为用户加上任务的积分，并显示获得的积分
 */
public class ShowJiFen {

	/**
	 * @param count
	 *            未随请求发送：积分由服务器按任务编号计算
	 */
	public ShowJiFen(final BaseActivity activity, String ScoreType, String TaskCode, String count,
			UserInfoModel user) {
		Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == UsercenterAPI.USER_SCORE_ADD) {
					// The reply is a JSONObject, and a missing Score or UserScore key shows as
					// empty text.
					JSONObject score = (JSONObject) msg.obj;
					Toast.makeText(activity, "积分+" + score.optString("Score") + "，当前积分"
							+ score.optString("UserScore"), Toast.LENGTH_SHORT).show();
				}
			}
		};
		// user must not be null, because its GUID and name are read here.
		activity.add_userscore(activity, UsercenterAPI.USER_SCORE_ADD_URL, user.getUserGUID(),
				user.getUserName(), ScoreType, TaskCode, "", API.STID, new Messenger(handler));
	}
}
