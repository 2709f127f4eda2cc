package backend;

import org.json.JSONObject;

import java.util.List;

/** Nearby (SurroundAPI.ashx): the categories, and the places of one category (SCID). */
public class NearbyApi {

	static void register(Backend b) {
		JSONObject data = Backend.data("nearby.json");
		List<JSONObject> channels = Backend.rows(data, "ZhouBianModel");
		List<JSONObject> places = Backend.rows(data, "ZhouBianInfoModel");
		String path = "/interface/surroundapi.ashx";
		b.on(path, "GetSurroundChannelsInfo", q -> channels);
		b.on(path, "GetSurroundInfoBySCID", q -> Backend.where(places, "SCID", q.p("SCID")));
	}
}
