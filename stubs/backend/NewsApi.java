package backend;

import org.json.JSONObject;

import java.util.Comparator;
import java.util.List;

/**
 * The news columns, each column's news (newest first, paged by top and dtop), the newspapers
 * (newest first) with their pages, and the convenience links, from data/news.json.
 */
public class NewsApi {

	static void register(Backend b) {
		JSONObject d = Backend.data("news.json");
		Comparator<JSONObject> newest = Comparator.comparing((JSONObject o) -> o.optString("AddTime")).reversed();
		List<JSONObject> channels = Backend.rows(d, "ParentChannelModel");
		List<JSONObject> news = Backend.rows(d, "NewsModel");
		List<JSONObject> papers = Backend.rows(d, "Newspaper");
		List<JSONObject> pages = Backend.rows(d, "NewspaperPage");
		List<JSONObject> links = Backend.rows(d, "Convenience");
		news.sort(newest);
		papers.sort(newest);
		b.on("/interface/newschannelapi.ashx", "GetNewChannelTypeList",
				q -> Backend.where(channels, "ParentID", q.p("parentID")));
		b.on("/interface/newsapi.ashx", "GetNewsList",
				q -> Backend.page(Backend.where(news, "ChID", q.p("chid")), q.num("dtop", 0), q.num("top", 10)));
		b.on("/interface/newspaperinfoapi.ashx", "GetNewspaperInfoXiaLa", q -> Backend.page(papers, 0, q.num("num", 10)));
		b.on("/interface/newspaperinfoapi.ashx", "GetNewspaperPagesInfo",
				q -> Backend.where(pages, "NewspaperID", q.p("NewspaperID")));
		b.on("/interface/convenienceapi.ashx", "GetConvenienceList", q -> links);
	}
}
