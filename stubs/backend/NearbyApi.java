package backend;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Nearby (SurroundAPI.ashx): the categories, and the places of one category (SCID). */
public class NearbyApi {

	static void register(Backend b) {
		JSONObject data = Backend.data("nearby.json");
		List<JSONObject> channels = Backend.rows(data, "ZhouBianModel");
		List<JSONObject> places = Backend.rows(data, "ZhouBianInfoModel");
		String path = "/interface/surroundapi.ashx";
		b.on(path, "GetSurroundChannelsInfo", q -> channels);
		b.on(path, "GetSurroundInfoBySCID", q -> {
			List<JSONObject> list = new ArrayList<JSONObject>();
			for (JSONObject o : places) {
				if (o.optString("SCID").equals(q.p("SCID"))) {
					list.add(o);
				}
			}
			return list;
		});
	}
}
