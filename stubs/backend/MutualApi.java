package backend;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Mutual help (互助) on portal.example/interface/Cooperation.ashx: the posts (newest first),
 * their comments, the experts and each user's follows, from data/mutual.json. Lists page by
 * top and dtop; following, commenting and posting are stored and move the counts.
 */
public class MutualApi {
	static final String P = "/interface/cooperation.ashx";
	public List<JSONObject> posts, comments, experts, concerns;
	public static MutualApi last;

	static void register(Backend b) {
		final MutualApi m = new MutualApi();
		JSONObject d = Backend.data("mutual.json");
		m.posts = Backend.rows(d, "Hotspot");
		m.comments = Backend.rows(d, "MutualComment");
		m.experts = Backend.rows(d, "Professioner");
		m.concerns = Backend.rows(d, "Concern");
		last = m;
		b.on(P, "GetCooperationList", q -> Backend.page(m.posts, q.num("dtop", 0), q.num("top", 10)));
		b.on(P, "GetHotSpotList", q -> Backend.page(m.hot(), q.num("dtop", 0), q.num("top", 10)));
		b.on(P, "GetProfessionerList", q -> m.experts);
		b.on(P, "GetMyCooperationList", q -> Backend.where(m.posts, "UserGUID", m.user(q, "UserGUID")));
		b.on(P, "GetCooperationDetail", q -> m.detail(q));
		b.on(P, "GetCommentDownList", q -> Backend.page(Backend.where(m.comments, "Cid", q.p("Cid")), 0, q.num("top", 10)));
		b.on(P, "GetCommentUpList", q -> Backend.page(Backend.where(m.comments, "Cid", q.p("Cid")),
				q.num("dtop", 0), q.num("top", 10)));
		b.on(P, "InsertMTM", q -> m.follow(q, true));
		b.on(P, "DeleteMTM", q -> m.follow(q, false));
		b.on(P, "InserComment", q -> m.comment(q));
		b.on(P, "GetGoodPointComment", q -> m.add(m.find(m.comments, q.p("ID")), "GoodPoint", 1));
		b.on(P, "InsertCooperation", q -> m.insert(q));
	}

	/** The posts that have replies or followers, the most of both first. */
	List<JSONObject> hot() {
		List<JSONObject> hot = new ArrayList<JSONObject>();
		for (JSONObject p : posts) {
			if (heat(p) > 0) {
				hot.add(p);
			}
		}
		hot.sort((a, c) -> heat(c) - heat(a));
		return hot;
	}

	static int heat(JSONObject p) {
		return p.optInt("CommentNum") + p.optInt("ConcernNum");
	}

	JSONObject find(List<JSONObject> rows, String id) throws Backend.Refusal {
		List<JSONObject> found = Backend.where(rows, "ID", id);
		if (found.isEmpty()) {
			throw new Backend.Refusal("该内容不存在或已删除");
		}
		return found.get(0);
	}

	String user(Backend.Request q, String key) throws Backend.Refusal {
		String guid = q.p(key);
		if (guid == null || guid.isEmpty()) {
			throw new Backend.Refusal("请先登录!");
		}
		return guid;
	}

	String text(Backend.Request q, String key) throws Backend.Refusal {
		String text = q.p(key) == null ? "" : q.p(key).trim();
		if (text.isEmpty()) {
			throw new Backend.Refusal("内容不能为空");
		}
		return text;
	}

	JSONObject add(JSONObject row, String key, int by) throws Exception {
		return row.put(key, row.optInt(key) + by);
	}

	/** The post, with IsConcern "1" when the asking user follows it. */
	JSONObject detail(Backend.Request q) throws Exception {
		JSONObject p = find(posts, q.p("ID"));
		boolean followed = !Backend.where(Backend.where(concerns, "Cid", p.getString("ID")), "UserGUID", q.p("UserGUID")).isEmpty();
		return new JSONObject(p.toString()).put("IsConcern", followed ? "1" : "0");
	}

	Object follow(Backend.Request q, boolean on) throws Exception {
		JSONObject p = find(posts, q.p("Cid"));
		String guid = user(q, "UserGUID");
		List<JSONObject> mine = Backend.where(Backend.where(concerns, "Cid", p.getString("ID")), "UserGUID", guid);
		if (on == !mine.isEmpty()) {
			throw new Backend.Refusal(on ? "已关注" : "尚未关注");
		}
		if (on) {
			concerns.add(new JSONObject().put("UserGUID", guid).put("Cid", p.getString("ID")));
		} else {
			concerns.removeAll(mine);
		}
		return add(p, "ConcernNum", on ? 1 : -1);
	}

	Object comment(Backend.Request q) throws Exception {
		JSONObject p = find(posts, q.p("CID"));
		if (!"True".equals(p.optString("IsComment"))) {
			throw new Backend.Refusal("该提问暂时不能回复!");
		}
		JSONObject c = who(user(q, "UserGuid")).put("ID", String.valueOf(comments.size() + 1))
				.put("Cid", p.getString("ID")).put("CommentContent", text(q, "CommentCotent"))
				.put("CreateTime", now()).put("GoodPoint", 0);
		comments.add(0, c);
		add(p, "CommentNum", 1);
		return c;
	}

	/** A text post of the user's, or with PicUrl / VideoUrl pictures and videos. */
	Object insert(Backend.Request q) throws Exception {
		JSONObject p = who(user(q, "UserGUID")).put("ID", String.valueOf(posts.size() + 1))
				.put("CooperationContent", text(q, "CooperationContent")).put("CreateTime", now());
		for (String k : new String[] { "CooperationType", "PicUrl", "VideoUrl", "IsAnswer", "ProfessionerID", "StID" }) {
			p.put(k, q.p(k) == null ? "" : q.p(k));
		}
		List<JSONObject> expert = Backend.where(experts, "ID", p.getString("ProfessionerID"));
		p.put("ProfessionerName", expert.isEmpty() ? "" : expert.get(0).getString("UserName"))
				.put("PicMidUrl", p.getString("PicUrl")).put("VideoCount", p.getString("VideoUrl").isEmpty() ? "0" : "1")
				.put("CommentNum", 0).put("ConcernNum", 0).put("IsComment", "True");
		posts.add(0, p);
		return p;
	}

	/** The user's name and picture: from the users (user.json), or their earlier posts and comments. */
	JSONObject who(String guid) throws Exception {
		List<JSONObject> known = Backend.where(Backend.rows(Backend.data("user.json"), "UserInfoModel"), "UserGUID", guid);
		known.addAll(Backend.where(posts, "UserGUID", guid));
		known.addAll(Backend.where(comments, "UserGUID", guid));
		JSONObject w = new JSONObject().put("UserGUID", guid).put("UserName", guid);
		for (String k : new String[] { "UserName", "UserNickName", "UserLogo" }) {
			if (!known.isEmpty()) {
				w.put(k, known.get(0).optString(k));
			}
		}
		return w;
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
	}
}
