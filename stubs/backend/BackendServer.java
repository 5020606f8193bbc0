/*
 * Stand-in for the app's backend server (the sign-in, points and push service at ServerApi's
 * SERVER_URL), run on this machine with the JDK's com.sun.net.httpserver. It reads the form that
 * ServerApi posts: login (a=0) answers "VERIFIED;;<a session id it makes>" for any account; every
 * other action answers as the real server answers a user without points, with the error marker
 * "[|ERR|]". A message (a=9) is confirmed only for an account that credit() gave a point to: it
 * spends the point and answers the hash the app expects, made with the app's NetworkUtil.hash.
 * Nothing but credit() gives points.
 *
 * Use: start() returns the URL to put in the system property "scheduler.server" that ServerApi
 * reads; stop() ends it.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.lib.core.NetworkUtil;

public class BackendServer implements HttpHandler {

	public static final String PATH = "/app/index.php";

	private static final String ERROR_MARKER = "[|ERR|]";

	private static HttpServer server = null;
	private static final Map<String, Integer> points = new HashMap<String, Integer>();

	/**
	 * Starts the server on a free port of the loopback address, once; returns its URL.
	 */
	public static synchronized String start() throws IOException {
		if (server == null) {
			server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
			server.createContext(PATH, new BackendServer());
			server.start();
		}
		return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + PATH;
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
		points.clear();
	}

	/**
	 * Gives the account (its e-mail) one point, which pays for one confirmed message.
	 */
	public static synchronized void credit(String account) {
		Integer p = points.get(account);
		points.put(account, p == null ? 1 : p + 1);
	}

	private static synchronized boolean spend(String account) {
		Integer p = points.get(account);
		if (p == null || p == 0) {
			return false;
		}
		points.put(account, p - 1);
		return true;
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		Map<String, String> form = parse(read(ex.getRequestBody()));
		String action = form.get("a");
		String reply = ERROR_MARKER;

		if ("0".equals(action)) {
			reply = "VERIFIED;;" + UUID.randomUUID().toString().replace("-", "");
		} else if ("9".equals(action) && form.get("id") != null && form.get("gcmid") != null && spend(form.get("email"))) {
			String gcmid = form.get("gcmid");
			reply = NetworkUtil.hash(form.get("id") + gcmid + NetworkUtil.hash("" + gcmid) + gcmid);
		}

		byte[] body = reply.getBytes("utf-8");
		ex.sendResponseHeaders(200, body.length);
		OutputStream os = ex.getResponseBody();
		os.write(body);
		os.close();
	}

	private static String read(InputStream is) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] b = new byte[4096];
		int len;
		while ((len = is.read(b)) != -1) {
			bos.write(b, 0, len);
		}
		return bos.toString("utf-8");
	}

	/**
	 * The form as name=value pairs joined by '&'; a name sent twice keeps its first value.
	 */
	private static Map<String, String> parse(String query) throws IOException {
		Map<String, String> form = new HashMap<String, String>();
		for (String pair : query.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				String name = URLDecoder.decode(pair.substring(0, eq), "utf-8");
				if (!form.containsKey(name)) {
					form.put(name, URLDecoder.decode(pair.substring(eq + 1), "utf-8"));
				}
			}
		}
		return form;
	}
}
