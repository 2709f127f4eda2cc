package backend;

import org.json.JSONObject;

import java.util.List;

/** The module grid of the services tab and the version check. */
public class IndexApi {

	/** The module rows and the newest version, as the last server started holds them. */
	public List<JSONObject> modules;
	public List<JSONObject> versions;
	public static IndexApi last;

	static void register(Backend b) {
		final IndexApi api = new IndexApi();
		JSONObject data = Backend.data("index.json");
		api.modules = Backend.rows(data, "IndexModel");
		api.versions = Backend.rows(data, "UpdateVersionModel");
		last = api;
		b.on("/interface/indexmodule.ashx", "GetIndexMouble", q -> api.modules);
		b.on("/interface/versionsapi.ashx", "GetVersion", q -> api.versions);
	}
}
