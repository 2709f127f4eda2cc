package backend;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The shop (商城): ad and type markers, ads by type, ad clicks (stored), goods types, the areas of
 * a city, the goods lists (filtered by type and area, sorted by ShowOrder, paged by num or
 * top/dtop, with their shops for GoodsListAPI), goods detail, search and a user's orders.
 */
public class GoodsApi {

	private final JSONObject data = Backend.data("goods.json");
	private final List<JSONObject> ads = Backend.rows(data, "ADModel"), types = Backend.rows(data, "GoodsTypeModel"),
			areas = Backend.rows(data, "GoodsAreaListModel"), shops = Backend.rows(data, "ShopModel"),
			goods = Backend.rows(data, "GoodsModel"), orders = Backend.rows(data, "GoodsOrderModel");
	private final List<JSONObject> clicks = new ArrayList<JSONObject>();

	static void register(Backend b) {
		GoodsApi g = new GoodsApi();
		b.on("/interface/compareapi.ashx", "CompareData", q -> g.marker("ADMarker", q.p("ADType")));
		b.on("/interface/compareapi.ashx", "CompareChannelData", q -> g.marker("TypeMarker", q.p("Type")));
		b.on("/interface/adsapi.ashx", "ListAd", q -> Backend.where(g.ads, "ADTypeID", q.p("ADType")));
		b.on("/interface/statisticsapi.ashx", "InsertADStatistics", q -> {
			g.clicks.add(new JSONObject(q.params));
			return g.clicks.size();
		});
		b.on("/interface/goodstypeapi.ashx", "GetGoodsTypeList", q -> g.types(q.p("ParentID")));
		b.on("/interface/areaapi.ashx", "GetAreaListByCityName", q -> Backend.where(g.areas, "CityName", q.p("CityName")));
		b.on("/interface/goodsindexapi.ashx", null, q -> g.list(q, false));
		b.on("/interface/goodslistapi.ashx", null, q -> g.list(q, true));
		b.on("/interface/goodsindexapi.ashx", "GetGoodsDetail", q -> {
			List<JSONObject> found = Backend.where(g.goods, "ID", q.p("GID"));
			if (found.isEmpty()) {
				throw new Backend.Refusal("商品不存在");
			}
			return found.get(0);
		});
		b.on("/interface/goodssearchapi.ashx", "GetGoodsListBySearch", q -> {
			List<JSONObject> found = new ArrayList<JSONObject>();
			for (JSONObject o : g.goods) {
				if (o.optString("GoodsName").contains(q.p("Search"))) {
					found.add(o);
				}
			}
			return found;
		});
		b.on("/interface/goodsordersapi.ashx", "GetGoodsOrdersListByUserGUID",
				q -> Backend.where(g.orders, "UserGUID", q.p("userGUID")));
	}

	private String marker(String name, String key) throws Backend.Refusal {
		String mark = data.optJSONObject(name).optString(key, null);
		if (mark == null) {
			throw new Backend.Refusal("暂无更多数据");
		}
		return mark;
	}

	/** The types under parent and their children. */
	private List<JSONObject> types(String parent) {
		List<JSONObject> found = Backend.where(types, "ParentID", parent);
		for (JSONObject top : new ArrayList<JSONObject>(found)) {
			found.addAll(Backend.where(types, "ParentID", top.optString("ID")));
		}
		return found;
	}

	private JSONObject shop(JSONObject goods) {
		return Backend.where(shops, "ID", goods.optString("ShopID")).get(0);
	}

	/**
	 * GoodsType (or, when "0", ALL) matches a goods' type or its parent; AreaCode "0" is the whole
	 * city. ShowOrder: 1 评价, 2 人气 (the default), 3 价格最低, 4 价格最高, 5 今日新单, 6 距离最近.
	 */
	private List<JSONObject> list(Backend.Request q, boolean withShop) throws Exception {
		String type = q.p("GoodsType") == null || "0".equals(q.p("GoodsType")) ? q.p("ALL") : q.p("GoodsType");
		String area = q.p("AreaCode");
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (JSONObject o : goods) {
			List<JSONObject> own = Backend.where(types, "ID", o.optString("GoodsType"));
			String parent = own.isEmpty() ? "" : own.get(0).optString("ParentID");
			if ((type == null || "0".equals(type) || type.equals(o.optString("GoodsType")) || type.equals(parent))
					&& (area == null || "0".equals(area) || area.equals(o.optString("AreaCode")))) {
				found.add(withShop ? new JSONObject(o.toString()).put("Shop", shop(o)) : o);
			}
		}
		Comparator<JSONObject> order;
		switch (q.p("ShowOrder") == null ? "2" : q.p("ShowOrder")) {
		case "1":
			order = Comparator.comparingDouble(o -> -o.optDouble("Score"));
			break;
		case "3":
			order = Comparator.comparingDouble(o -> o.optDouble("GoodsPrice"));
			break;
		case "4":
			order = Comparator.comparingDouble(o -> -o.optDouble("GoodsPrice"));
			break;
		case "5":
			order = Comparator.comparing((JSONObject o) -> o.optString("CreateTime")).reversed();
			break;
		case "6":
			order = Comparator.comparingDouble(o -> shop(o).optDouble("Distance"));
			break;
		default:
			order = Comparator.comparingInt(o -> -o.optInt("Hits"));
		}
		found.sort(order.thenComparing(o -> o.optString("ID")));
		return Backend.page(found, q.num("dtop", 0), q.num("top", q.num("num", 10)));
	}
}
