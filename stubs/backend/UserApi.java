package backend;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Users (用户中心): log-in checks the name and password against the users, points are kept per
 * user (积分任务 add their task's points; the store takes them for exchanges), and each user's
 * followed reporters (记者) are listed, added and removed.
 */
public class UserApi {

	/** The users of the running server, shared with the store's exchanges. */
	static UserApi now;

	private final JSONObject data = Backend.data("user.json");
	private final List<JSONObject> users = Backend.rows(data, "UserInfoModel"), tasks = Backend.rows(data, "ScoreTask"),
			reporters = Backend.rows(data, "JournalistModel"), follows = Backend.rows(data, "Follow");

	static void register(Backend b) {
		UserApi u = now = new UserApi();
		b.on("/interface/registeruserloginapi.ashx", "RegisterUserLoginFunction", q -> {
			for (JSONObject o : u.users) {
				if (o.optString("UserName").equals(q.p("UserName"))
						&& o.optString("UserPassWord").equals(q.p("UserPassWord"))) {
					JSONObject user = new JSONObject(o.toString());
					user.remove("UserPassWord");
					return user;
				}
			}
			throw new Backend.Refusal("用户名或密码错误");
		});
		b.on("/interface/registeruserscoreapi.ashx", "InsertUserScore", q -> {
			JSONObject user = u.user(q.p("UserGUID"));
			for (JSONObject t : u.tasks) {
				if (t.optString("TaskCode").equals(q.p("TaskCode"))) {
					int score = t.optInt("TaskScore");
					user.put("UserScore", String.valueOf(user.optInt("UserScore") + score));
					return new JSONObject().put("Score", score).put("UserScore", user.optInt("UserScore"));
				}
			}
			throw new Backend.Refusal("没有这个积分任务");
		});
		String path = "/interface/journalistandusercommentapi.ashx";
		b.on(path, "GetJournalistList", q -> {
			List<JSONObject> list = new ArrayList<JSONObject>();
			for (JSONObject r : u.reporters) {
				list.add(new JSONObject(r.toString()).put("IsSub", u.follow(q.p("UserGUID"), r.optString("ID")) == null ? "0" : "1"));
			}
			return list;
		});
		b.on(path, "AddJournalist", q -> {
			u.user(q.p("UserGUID"));
			if (u.follow(q.p("UserGUID"), q.p("JournaID")) != null) {
				throw new Backend.Refusal("已关注该记者");
			}
			for (JSONObject r : u.reporters) {
				if (r.optString("ID").equals(q.p("JournaID"))) {
					u.follows.add(new JSONObject().put("UserGUID", q.p("UserGUID")).put("JournaID", q.p("JournaID")));
					return "关注成功";
				}
			}
			throw new Backend.Refusal("没有这个记者");
		});
		b.on(path, "DelJournalist", q -> {
			if (!u.follows.remove(u.follow(q.p("UserGUID"), q.p("JournaID")))) {
				throw new Backend.Refusal("未关注该记者");
			}
			return "已取消关注";
		});
	}

	/** The user with this UserGUID; refused when there is none. */
	JSONObject user(String guid) throws Backend.Refusal {
		for (JSONObject o : users) {
			if (o.optString("UserGUID").equals(guid)) {
				return o;
			}
		}
		throw new Backend.Refusal("用户不存在");
	}

	private JSONObject follow(String guid, String reporter) {
		for (JSONObject f : follows) {
			if (f.optString("UserGUID").equals(guid) && f.optString("JournaID").equals(reporter)) {
				return f;
			}
		}
		return null;
	}
}
