/*
 * Fetches shop data for the store screens, stores the hot goods, types and areas, and turns each
 * answer into the reply code the screens switch on. The goods lists share rows(), and typePages
 * cuts the type list into pages of top-level types.
 */
package com.evnedor.huoliyongzhou.service;

import android.os.Message;

import com.evnedor.huoliyongzhou.base.DataHelper;
import com.evnedor.huoliyongzhou.base.GoodsAPI;
import com.evnedor.huoliyongzhou.db.goods.GoodsAreaListModel;
import com.evnedor.huoliyongzhou.db.goods.GoodsIndexListModel;
import com.evnedor.huoliyongzhou.db.goods.GoodsListModel;
import com.evnedor.huoliyongzhou.db.goods.GoodsOrderModel;
import com.evnedor.huoliyongzhou.db.goods.GoodsTypeModel;

import org.json.JSONObject;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 商城: the hot goods (116), the type marker (409, reply 11), the types in pages (104, reply 1 with
 * arg1 3), the areas of a city (210), the goods lists (101, 410, 411; 109 with their shops),
 * detail (102), search (110) and a user's orders (105). Lists reply 1, or 5 when empty; a refusal
 * replies -1 and any other failure 0, each with a text.
 */
public class GoodsHttpService extends HttpService implements GoodsAPI {

	@Override
	protected int failCode(int api, Exception e) {
		// A refusal (ServerException) answers UNSUCCESS; a network, JSON or model failure answers
		// EXCEPTION.
		return e instanceof ServerException ? UNSUCCESS : EXCEPTION;
	}

	@Override
	protected Message handle(int api, String url, Map<String, String> params) throws Exception {
		switch (api) {
		case GOODS_GOODSINDEX_API:
			List<GoodsIndexListModel> hot = models(fetch(url, params), GoodsIndexListModel.class);
			DataHelper.replace(helper().get_goods_indexlist(), hot);
			return listReply(SUCCESS, hot);
		case GOODSTYPE_COMPARE_API:
			ArrayList<Object> mark = new ArrayList<Object>();
			mark.add(fetch(url, params));
			return listReply(SUCCESS_1, mark);
		case GOODS_GOODSTYPE_API:
			return typePages(models(fetch(url, params), GoodsTypeModel.class));
		case GOODS_CITY_AREA__API:
			// The screen sends the city already URL-encoded; fetch encodes it once more.
			params.put("CityName", URLDecoder.decode(params.get("CityName"), "UTF-8"));
			DataHelper.replace(helper().get_goods_area_list(), models(fetch(url, params), GoodsAreaListModel.class));
			// A bare reply with no list: the screen reads the stored areas.
			return Message.obtain(null, api);
		case GOODS_GOODSTYEP_GOODSLIST__API:
			return goodsWithShops(fetch(url, params));
		case GOODS_GOODSORDERS_API:
			return rows(models(fetch(url, params), GoodsOrderModel.class));
		case GOODS_GOODSLIST_API:
		case GOODS_GOODSDETAIL_API:
		case GOODS_SEARCH_GOODSLIST__API:
		case GOODSMORE_GOODSINDEX_API:
		case GOODSMORE_GOODSINDEX_UP_API:
			return rows(models(fetch(url, params), GoodsListModel.class));
		default:
			return null;
		}
	}

	private static Message rows(List<?> list) {
		// An empty list answers NODATA with no list attached; a non-empty one answers SUCCESS.
		return list.isEmpty() ? Message.obtain(null, NODATA) : listReply(SUCCESS, list);
	}

	/** Stores every type and replies the pages: at most 8 top-level types each, with their children. */
	private Message typePages(List<GoodsTypeModel> types) {
		DataHelper.replace(helper().get_goods_type(), types);
		ArrayList<LinkedHashMap<GoodsTypeModel, List<GoodsTypeModel>>> pages = new ArrayList<LinkedHashMap<GoodsTypeModel, List<GoodsTypeModel>>>();
		for (GoodsTypeModel top : types) {
			// A ParentID of "0" marks a top-level type; all others appear only as children.
			if (!"0".equals(top.getParentID())) {
				continue;
			}
			// A new page starts when the last one holds 8. For example, 10 top-level types give
			// pages of 8 and 2, in the server's order, which the LinkedHashMap keeps.
			if (pages.isEmpty() || pages.get(pages.size() - 1).size() == 8) {
				pages.add(new LinkedHashMap<GoodsTypeModel, List<GoodsTypeModel>>());
			}
			List<GoodsTypeModel> sons = new ArrayList<GoodsTypeModel>();
			// Every type is scanned for each top-level one, so each child lands under the
			// top-level type whose ID is its ParentID.
			for (GoodsTypeModel t : types) {
				if (top.getID().equals(t.getParentID())) {
					sons.add(t);
				}
			}
			pages.get(pages.size() - 1).put(top, sons);
		}
		Message msg = listReply(SUCCESS, pages);
		msg.arg1 = ARG0;
		return msg;
	}

	/** The goods and, in step, a map of each one's "Shop". */
	@SuppressWarnings("rawtypes")
	private static Message goodsWithShops(Object data) throws Exception {
		List<GoodsListModel> goods = models(data, GoodsListModel.class);
		List<HashMap> shops = new ArrayList<HashMap>();
		// The same Data is read again as raw JSONObject rows in the same order, so shops.get(i)
		// belongs to goods.get(i). A row without a "Shop" object throws JSONException, and the
		// request answers EXCEPTION.
		for (Object row : models(data, Object.class)) {
			JSONObject shop = ((JSONObject) row).getJSONObject("Shop");
			HashMap<String, Object> map = new HashMap<String, Object>();
			for (Iterator<String> keys = shop.keys(); keys.hasNext();) {
				String key = keys.next();
				map.put(key, shop.get(key));
			}
			shops.add(map);
		}
		List<List<?>> both = new ArrayList<List<?>>();
		both.add(goods);
		both.add(shops);
		// The reply's list holds two lists, goods and then shops; with no goods it answers NODATA.
		return goods.isEmpty() ? rows(goods) : listReply(SUCCESS, both);
	}
}
