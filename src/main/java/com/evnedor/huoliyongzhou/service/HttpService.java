/*
 * Runs each started request on its own thread. It reads the request from the Intent, fetches the
 * URL, checks the JSON envelope, fills model objects by reflection, and sends the Message a
 * subclass builds back through the caller's Messenger. Subclasses override handle for their api
 * codes and failCode for failure codes, and build their replies from fetch, models, listReply and
 * helper.
 */
package com.evnedor.huoliyongzhou.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.evnedor.huoliyongzhou.base.DataHelper;
import com.evnedor.huoliyongzhou.base.GiftBean;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The network layer of every service: each request is an Intent with an int "api", a "url", a
 * reply Messenger under the caller's key and more String extras, which go with the url as the
 * request's parameters. The request is fetched off the main thread, the JSON answer fills the
 * models by field name, and {@link #handle} of the service that was started turns it into the
 * message the caller's Handler switches on. A failure is answered with {@link #failCode}, the
 * api as arg1 and the server's text.
 */
public class HttpService extends Service {

	/**
	 * Screens show it as a toast; listReply and ADHttpService set it as obj.
	 */
	public static final String NO_MORE = "暂无更多数据";

	/** A refusal from the server, carrying its text. */
	public static class ServerException extends IOException {
		/**
		 * Extends IOException so fetch can throw it, and failCode tells it from a network failure
		 * by its type.
		 */
		public ServerException(String text) {
			super(text);
		}
	}

	private DataHelper helper;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent == null) {
			return START_NOT_STICKY;
		}
		final int api = intent.getIntExtra("api", 0);
		final String url = intent.getStringExtra("url");
		final Map<String, String> params = new HashMap<String, String>();
		Messenger found = null;
		Bundle extras = intent.getExtras();
		// Every Messenger extra becomes the reply target, and the last one found wins. "api" is an
		// int and "url" is skipped, so the remaining String extras are exactly the query
		// parameters.
		for (String key : extras == null ? new ArrayList<String>() : extras.keySet()) {
			Object value = extras.get(key);
			if (value instanceof Messenger) {
				found = (Messenger) value;
			} else if (value instanceof String && !"url".equals(key)) {
				params.put(key, (String) value);
			}
		}
		final Messenger messenger = found;
		// A new thread is started per request, so replies to several requests may come back in any
		// order; the thread's name holds the service class and api.
		new Thread(getClass().getSimpleName() + "-" + api) {
			@Override
			public void run() {
				Message msg;
				try {
					msg = handle(api, url, params);
				} catch (Exception e) {
					// what is failCode's value and arg1 is the api code. obj is the server's text
					// for a refusal; otherwise it is the fixed network text, which JSON and model
					// errors also get.
					msg = Message.obtain(null, failCode(api, e), api, 0, e instanceof ServerException
							? e.getMessage() : "网络异常，请稍后再试");
				}
				// A null from handle, or a request without a Messenger, sends nothing.
				if (msg != null && messenger != null) {
					try {
						messenger.send(msg);
					} catch (RemoteException e) {
						e.printStackTrace();
					}
				}
			}
		}.start();
		return START_NOT_STICKY;
	}

	/**
	 * Answers one request on a worker thread; null sends no reply. HttpService itself answers
	 * its own api codes with the list under "list" and the api code as what: 30 the prizes as
	 * GiftBean rows, 31 (an exchange) the server's text as obj.
	 */
	protected Message handle(int api, String url, Map<String, String> params) throws Exception {
		Object data = fetch(url, params);
		if (api == 31) {
			return Message.obtain(null, api, String.valueOf(data));
		}
		return listReply(api, api == 30 ? models(data, GiftBean.class) : models(data, Object.class));
	}

	/**
	 * The code of a failed request's reply, whose obj is the text: the server's refusal
	 * (a ServerException) or the network's failure.
	 */
	protected int failCode(int api, Exception e) {
		return 404;
	}

	/** Fetches url with params added, and answers the "Data" of the reply. */
	public static Object fetch(String url, Map<String, String> params) throws IOException {
		StringBuilder u = new StringBuilder(url);
		// For example, url "list?type=2" with params {num: "1"} becomes "list?type=2&num=1". Each
		// key and value is URL-encoded once, and a null value is sent as empty.
		String sep = url.contains("?") ? "&" : "?";
		for (Map.Entry<String, String> e : params.entrySet()) {
			u.append(sep).append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
					.append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
			sep = "&";
		}
		HttpURLConnection c = (HttpURLConnection) new URL(u.toString()).openConnection();
		c.setConnectTimeout(10000);
		c.setReadTimeout(20000);
		try {
			// Error statuses are read from the error stream, so the server's JSON, if any, is
			// still checked below.
			InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; in != null && (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			JSONObject reply = new JSONObject(out.toString("UTF-8"));
			// Any Status other than 1, or a missing Status, is a refusal carrying the server's
			// Message or "请求失败".
			if (reply.optInt("Status") != 1) {
				throw new ServerException(reply.optString("Message", "请求失败"));
			}
			// Null when the reply has no Data; models turns that into an empty list.
			return reply.opt("Data");
		} catch (org.json.JSONException e) {
			// Text that is not JSON counts as a network failure, not a refusal.
			throw new IOException(e);
		} finally {
			c.disconnect();
		}
	}

	/** The models of a "Data" array (or of one object), filled by field name. */
	public static <T> List<T> models(Object data, Class<T> clazz) {
		List<T> list = new ArrayList<T>();
		if (data instanceof JSONObject) {
			list.add(model((JSONObject) data, clazz));
		}
		// Anything other than an object or an array, null included, gives an empty list.
		for (int i = 0; data instanceof JSONArray && i < ((JSONArray) data).length(); i++) {
			list.add(model(((JSONArray) data).optJSONObject(i), clazz));
		}
		return list;
	}

	/** One model from a JSON object: each key fills the field of that name, if the class has one. */
	@SuppressWarnings("unchecked")
	public static <T> T model(JSONObject o, Class<T> clazz) {
		// Object.class hands back the raw JSONObject, which UserCenterHttpService and the shop
		// lists read key by key.
		if (clazz == Object.class) {
			return (T) o;
		}
		try {
			T m = clazz.newInstance();
			for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
				for (Field f : c.getDeclaredFields()) {
					// Missing keys, JSON nulls and static fields are skipped, so those fields keep
					// the values the constructor gave them.
					if (!o.has(f.getName()) || o.isNull(f.getName())
							|| java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
						continue;
					}
					f.setAccessible(true);
					Object v = o.get(f.getName());
					Class<?> t = f.getType();
					if (t == String.class) {
						f.set(m, String.valueOf(v));
					} else if (t == int.class || t == Integer.class) {
						// Values go through their text: 12 or "12" gives 12, while "abc" throws,
						// and the whole request then fails as a network failure through
						// IllegalStateException. Fields of other types are left unset.
						f.set(m, Integer.valueOf(String.valueOf(v)));
					} else if (t == long.class || t == Long.class) {
						f.set(m, Long.valueOf(String.valueOf(v)));
					} else if (t == double.class || t == Double.class) {
						f.set(m, Double.valueOf(String.valueOf(v)));
					} else if (t == float.class || t == Float.class) {
						f.set(m, Float.valueOf(String.valueOf(v)));
					} else if (t == boolean.class || t == Boolean.class) {
						// Boolean.valueOf is true only for "true" in any letter case, so 1 or "1"
						// gives false.
						f.set(m, Boolean.valueOf(String.valueOf(v)));
					}
				}
			}
			return m;
		} catch (Exception e) {
			throw new IllegalStateException(clazz.getName(), e);
		}
	}

	/**
	 * A reply holding a list: under "list" an ArrayList whose element 0 is the whole list, and obj
	 * "暂无更多数据" when the list is empty.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static Message listReply(int what, List<?> list) {
		Message msg = Message.obtain(null, what);
		ArrayList wrap = new ArrayList();
		wrap.add(list);
		// Callers read the list back as getParcelableArrayList("list").get(0); obj stays null for
		// a non-empty list.
		msg.getData().putParcelableArrayList("list", wrap);
		if (list.isEmpty()) {
			msg.obj = NO_MORE;
		}
		return msg;
	}

	/** The app's database, for services that store what they fetch before they reply. */
	protected synchronized DataHelper helper() {
		if (helper == null) {
			helper = OpenHelperManager.getHelper(getApplicationContext(), DataHelper.class);
		}
		return helper;
	}
}
