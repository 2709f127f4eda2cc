/*
 * Stand-in for the app's backend servers (news.example, api.example, portal.example and the
 * others the code names). A small HTTP server on 127.0.0.1 that answers the paths and actions
 * the app calls from the data files in stubs/backend/data, with real paging, filtering and
 * storing. The JVM's http.proxyHost/http.proxyPort point every request of the app at it, so no
 * URL in the code changes. The https addresses reach it through https.proxyHost/https.proxyPort:
 * a small CONNECT tunnel hands their TLS to an HTTPS server with the same routes, whose
 * certificate (made with the JDK's keytool, for the hosts in TLS_HOSTS) the JVM is set to trust,
 * as a device would trust the real servers'. Every answer has one shape: {"Status":1,"Data":...} or
 * {"Status":0,"Message":"..."}, with model field names as keys.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class Backend {

	/** One endpoint: answers the request with the Data of the reply, or throws Refusal. */
	public interface Route {
		Object handle(Request q) throws Exception;
	}

	/** A refusal: answered as {"Status":0,"Message":text}. */
	public static class Refusal extends Exception {
		public Refusal(String text) {
			super(text);
		}
	}

	/** A request as the server saw it: host, path and the query and form parameters. */
	public static class Request {
		public final String host, path;
		public final Map<String, String> params;

		Request(String host, String path, Map<String, String> params) {
			this.host = host;
			this.path = path;
			this.params = params;
		}

		public String p(String name) {
			return params.get(name);
		}

		/** The parameter as a number, or def when it is absent or not a number. */
		public int num(String name, int def) {
			try {
				return Integer.parseInt(p(name).trim());
			} catch (Exception e) {
				return def;
			}
		}
	}

	/** The hosts the app reaches over https. */
	static final String TLS_HOSTS = "dns:api.citynews.example";

	private static Backend running;
	private static SSLContext tls;
	private final HttpServer server;
	private final HttpsServer https;
	private final ServerSocket tunnel;
	private final Map<String, Route> routes = new HashMap<String, Route>();
	public final List<String> log = new ArrayList<String>();

	/** Starts a fresh server with the data files loaded anew and points the JVM's proxy at it. */
	public static synchronized Backend start() throws IOException {
		if (running != null) {
			running.stop();
		}
		running = new Backend();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(running.port()));
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", String.valueOf(running.tunnel.getLocalPort()));
		return running;
	}

	public static Backend get() {
		return running;
	}

	private Backend() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::serve);
		https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		https.setHttpsConfigurator(new HttpsConfigurator(tls()));
		https.createContext("/", this::serve);
		tunnel = new ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress());
		IndexApi.register(this);
		UserApi.register(this);
		ActiveApi.register(this);
		MutualApi.register(this);
		GoodsApi.register(this);
		NearbyApi.register(this);
		NewsApi.register(this);
		StoreApi.register(this);
		server.start();
		https.start();
		Thread t = new Thread(this::tunnel, "backend-tunnel");
		t.setDaemon(true);
		t.start();
	}

	/** A key and certificate for TLS_HOSTS, made once, that this JVM's https connections trust. */
	private static synchronized SSLContext tls() throws IOException {
		if (tls != null) {
			return tls;
		}
		Path store = Files.createTempDirectory("backend").resolve("tls.p12");
		char[] pass = "backend".toCharArray();
		try {
			Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
					"-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
					"-dname", "CN=backend", "-ext", "SAN=" + TLS_HOSTS, "-storetype", "PKCS12",
					"-keystore", store.toString(), "-storepass", "backend", "-keypass", "backend")
					.redirectErrorStream(true).start();
			readAll(p.getInputStream());
			if (p.waitFor() != 0) {
				throw new IOException("keytool failed");
			}
			KeyStore ks = KeyStore.getInstance("PKCS12");
			try (InputStream in = Files.newInputStream(store)) {
				ks.load(in, pass);
			}
			KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmf.init(ks, pass);
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			tmf.init(ks);
			tls = SSLContext.getInstance("TLS");
			tls.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
			HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
			return tls;
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new IOException(e);
		}
	}

	/** Answers each CONNECT with 200 and then passes the bytes both ways to the HTTPS server. */
	private void tunnel() {
		while (!tunnel.isClosed()) {
			try {
				Socket in = tunnel.accept();
				InputStream head = in.getInputStream();
				// the CONNECT request's head ends with an empty line
				for (int seen = 0, c; seen < 4 && (c = head.read()) >= 0;) {
					seen = c == "\r\n\r\n".charAt(seen) ? seen + 1 : c == '\r' ? 1 : 0;
				}
				in.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
				Socket out = new Socket(https.getAddress().getAddress(), https.getAddress().getPort());
				pipe(in, out);
				pipe(out, in);
			} catch (IOException e) {
				// closed by stop(), or a connection that broke off
			}
		}
	}

	private static void pipe(Socket from, Socket to) {
		Thread t = new Thread(() -> {
			try {
				from.getInputStream().transferTo(to.getOutputStream());
			} catch (IOException e) {
				// the other side closed
			} finally {
				try {
					to.close();
					from.close();
				} catch (IOException e) {
					// already closed
				}
			}
		}, "backend-pipe");
		t.setDaemon(true);
		t.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
		https.stop(0);
		try {
			tunnel.close();
		} catch (IOException e) {
			// already closed
		}
	}

	/**
	 * Registers a route for a path (lower case, host left out) and, when action is not null,
	 * for that value of its "action" parameter (compared without case).
	 */
	public void on(String path, String action, Route route) {
		routes.put(key(path, action), route);
	}

	private static String key(String path, String action) {
		return path.toLowerCase() + (action == null ? "" : "?" + action.toLowerCase());
	}

	/** Reads a data file of stubs/backend/data as a JSON object. */
	public static JSONObject data(String name) {
		try {
			return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs", "backend", "data", name)),
					StandardCharsets.UTF_8));
		} catch (IOException | JSONException e) {
			throw new IllegalStateException("data file " + name, e);
		}
	}

	/** The objects of a JSON array as a mutable list. */
	public static List<JSONObject> rows(JSONObject data, String name) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		JSONArray a = data.optJSONArray(name);
		for (int i = 0; a != null && i < a.length(); i++) {
			list.add(a.optJSONObject(i));
		}
		return list;
	}

	/** The rows whose field holds the value. */
	public static List<JSONObject> where(List<JSONObject> rows, String field, String value) {
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (JSONObject r : rows) {
			if (r.optString(field).equals(value)) {
				found.add(r);
			}
		}
		return found;
	}

	/** Rows from index from (0-based) on, at most count of them. */
	public static List<JSONObject> page(List<JSONObject> all, int from, int count) {
		int start = Math.max(0, Math.min(from, all.size()));
		return new ArrayList<JSONObject>(all.subList(start, Math.min(all.size(), start + Math.max(0, count))));
	}

	private void serve(HttpExchange ex) throws IOException {
		URI uri = ex.getRequestURI();
		String host = uri.getHost() != null ? uri.getHost() : ex.getRequestHeaders().getFirst("Host");
		Map<String, String> params = new HashMap<String, String>();
		parse(uri.getRawQuery(), params);
		parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), params);
		Request q = new Request(host, uri.getPath(), params);
		synchronized (log) {
			log.add((ex instanceof HttpsExchange ? "https://" : "") + host + uri.getPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()));
		}
		JSONObject reply = new JSONObject();
		int code = 200;
		try {
			Route r = routes.get(key(q.path, q.p("action")));
			if (r == null) {
				r = routes.get(key(q.path, null));
			}
			if (r == null) {
				code = 404;
				reply.put("Status", 0).put("Message", "没有这个接口");
			} else {
				Object d;
				synchronized (this) {
					d = r.handle(q);
				}
				reply.put("Status", 1).put("Data", d instanceof List ? new JSONArray((List<?>) d) : d);
			}
		} catch (Refusal e) {
			put(reply, "Message", e.getMessage());
		} catch (Exception e) {
			code = 500;
			put(reply, "Message", String.valueOf(e));
		}
		byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(code, body.length);
		OutputStream out = ex.getResponseBody();
		out.write(body);
		out.close();
	}

	private static void put(JSONObject reply, String name, String text) {
		try {
			reply.put("Status", 0).put(name, text);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void parse(String query, Map<String, String> into) {
		if (query == null || query.isEmpty()) {
			return;
		}
		for (String pair : query.split("&")) {
			int eq = pair.indexOf('=');
			String k = eq < 0 ? pair : pair.substring(0, eq);
			String v = eq < 0 ? "" : pair.substring(eq + 1);
			into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;) {
			out.write(buf, 0, n);
		}
		return out.toByteArray();
	}
}
