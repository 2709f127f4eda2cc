package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activities (ActiveAPI.ashx): the list, paged by num on refresh and by top/dtop on load-more, and
 * each user's joined activities ("Joined": user GUID → activity IDs), which the user can delete.
 */
public class ActiveApi {
	private final List<JSONObject> actives;
	private final Map<String, List<String>> joined = new HashMap<String, List<String>>();

	private ActiveApi(JSONObject data) {
		actives = Backend.rows(data, "ActiveModel");
		JSONObject j = data.optJSONObject("Joined");
		for (String user : j == null ? new ArrayList<String>() : toList(j.names())) {
			joined.put(user, toList(j.optJSONArray(user)));
		}
	}

	static void register(Backend b) {
		ActiveApi a = new ActiveApi(Backend.data("active.json"));
		String path = "/interface/activeapi.ashx";
		b.on(path, "GetActiveList", q -> Backend.page(a.actives, 0, q.num("num", 10)));
		b.on(path, "GetActiveListShangla", q -> Backend.page(a.actives, q.num("dtop", 0), q.num("top", 10)));
		b.on(path, "MyActiveList", q -> a.mine(q.p("UserGuid")));
		b.on(path, "DeleteMTM", q -> a.delete(q.p("UserGuid"), q.p("ActiveID")));
	}

	private List<JSONObject> mine(String user) throws Backend.Refusal {
		List<String> ids = ids(user);
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject o : actives) {
			if (ids.contains(o.optString("ID"))) {
				list.add(o);
			}
		}
		return list;
	}

	private String delete(String user, String activeIds) throws Backend.Refusal {
		List<String> ids = ids(user);
		if (activeIds == null || !ids.removeAll(Arrays.asList(activeIds.split(",")))) {
			throw new Backend.Refusal("没有可删除的活动");
		}
		return "删除成功";
	}

	private List<String> ids(String user) throws Backend.Refusal {
		if (user == null || user.isEmpty()) {
			throw new Backend.Refusal("请先登录!");
		}
		if (!joined.containsKey(user)) {
			joined.put(user, new ArrayList<String>());
		}
		return joined.get(user);
	}

	private static List<String> toList(JSONArray a) {
		List<String> list = new ArrayList<String>();
		for (int i = 0; a != null && i < a.length(); i++) {
			list.add(a.optString(i));
		}
		return list;
	}
}
