package backend;

import org.json.JSONObject;

import java.util.List;

/**
 * The points store (积分商城): the prizes with their stock (ExchangeNum), and exchanges, which take
 * the prize's points from the user (UserApi keeps them) and one from its stock.
 */
public class StoreApi {

	private final List<JSONObject> prizes = Backend.rows(Backend.data("store.json"), "GiftBean");

	static void register(Backend b) {
		StoreApi s = new StoreApi();
		b.on("/interface/exchangeapi.ashx", "GetExchangeList", q -> s.prizes);
		b.on("/interface/exchangeapi.ashx", "InsertExchange", q -> {
			JSONObject user = UserApi.now.user(q.p("UserGUID"));
			for (JSONObject p : s.prizes) {
				if (p.optString("ID").equals(q.p("ExchangeID"))) {
					int score = user.optInt("UserScore") - p.optInt("ExchangeScore");
					if (p.optInt("ExchangeNum") <= 0) {
						throw new Backend.Refusal("该奖品已兑完");
					}
					if (score < 0) {
						throw new Backend.Refusal("积分不足");
					}
					user.put("UserScore", String.valueOf(score));
					p.put("ExchangeNum", String.valueOf(p.optInt("ExchangeNum") - 1));
					return "兑换成功，剩余积分" + score;
				}
			}
			throw new Backend.Refusal("没有这个奖品");
		});
	}
}
