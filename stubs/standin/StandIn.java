/*
 * Stand-in for the servers the app talks to (update, stats, recommend and translation), which
 * cannot be had here. One HTTP server on localhost answers them all; the JVM's http.proxyHost and
 * http.proxyPort point the app's host names at it. It prints each request it gets.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public class StandIn {
	static final File DATA = new File("stubs/standin");
	private static StandIn running;

	private final HttpServer server;
	/** What the update server announces, read from update.properties. */
	public final Properties update = new Properties();
	/** Every request seen, as "GET http://host/path?query". */
	public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
	/** Mandarin to Cantonese and back, from phrases.txt. */
	private final Map<String, String> toYue = new LinkedHashMap<String, String>();
	private final Map<String, String> toZh = new LinkedHashMap<String, String>();

	private StandIn() throws IOException {
		update.load(Files.newBufferedReader(new File(DATA, "update.properties").toPath()));
		for (String line : Files.readAllLines(new File(DATA, "phrases.txt").toPath())) {
			String[] pair = line.split("\t");
			if (pair.length == 2 && !line.startsWith("#")) {
				toYue.put(pair[0], pair[1]);
				toZh.put(pair[1], pair[0]);
			}
		}
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.setExecutor(Executors.newCachedThreadPool());
		server.createContext("/", this::handle);
		server.start();
	}

	/** Starts the stand-in once and points the JVM's HTTP proxy at it. */
	public static synchronized StandIn start() throws IOException {
		if (running == null)
			running = new StandIn();
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", String.valueOf(running.port()));
		return running;
	}

	public int port() {
		return server.getAddress().getPort();
	}

	private String base() {
		return "http://localhost:" + port();
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String seen = exchange.getRequestMethod() + " " + (exchange.getRequestURI().isAbsolute() ? ""
				: "http://" + exchange.getRequestHeaders().getFirst("Host")) + exchange.getRequestURI();
		requests.add(seen);
		System.out.println("stand-in: " + seen);
		if (path.startsWith("/data/") && path.endsWith(".xml")) {
			answer(exchange, 200, "text/xml", "<?xml version=\"1.0\" encoding=\"utf-8\"?><root><SYSINFO version=\""
					+ attr("version") + "\" versionname=\"" + attr("versionname") + "\" versionintroduce=\""
					+ attr("versionintroduce") + "\" url=\"" + base() + "/files/" + attr("file")
					+ "\" ad=\"" + attr("ad") + "\"/></root>");
		} else if (path.startsWith("/files/") || path.endsWith(".png")) {
			File file = new File(DATA, path.startsWith("/files/") ? path : "apk" + path.substring(path.lastIndexOf('/')));
			if (file.isFile())
				answer(exchange, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
			else
				answer(exchange, 404, "text/plain", "not found");
		} else if (path.equals("/apk/recommendall.xml")) {
			String xml = new String(Files.readAllBytes(new File(DATA, "apk/recommendall.xml").toPath()),
					StandardCharsets.UTF_8);
			answer(exchange, 200, "text/xml", xml.replace("{base}", base()));
		} else if (path.equals("/api/trans")) {
			answer(exchange, 200, "application/json", translate(query(exchange)).toString());
		} else {
			// Stats hits and anything else: counted and answered with an empty page.
			answer(exchange, 200, "text/plain", "");
		}
	}

	private String attr(String key) {
		return update.getProperty(key, "").replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
	}

	private JSONObject translate(Map<String, String> query) {
		JSONObject answer = new JSONObject();
		String q = query.get("q");
		try {
			answer.put("from", query.get("from"));
			answer.put("to", query.get("to"));
			if (q == null || q.isEmpty()) {
				answer.put("error_code", "54000");
				answer.put("error_msg", "PARAM_MISSING q");
				return answer;
			}
			Map<String, String> table = "yue".equals(query.get("from")) ? toZh : toYue;
			StringBuilder dst = new StringBuilder();
			for (int i = 0; i < q.length();) {
				String found = null;
				for (String phrase : table.keySet())
					if (q.startsWith(phrase, i) && (found == null || phrase.length() > found.length()))
						found = phrase;
				if (found == null) {
					dst.append(q.charAt(i++));
				} else {
					dst.append(table.get(found));
					i += found.length();
				}
			}
			JSONObject pair = new JSONObject();
			pair.put("src", q);
			pair.put("dst", dst.toString());
			answer.put("trans_result", new JSONArray().put(pair));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return answer;
	}

	private static Map<String, String> query(HttpExchange exchange) throws IOException {
		Map<String, String> values = new HashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		if (raw != null)
			for (String part : raw.split("&")) {
				int eq = part.indexOf('=');
				if (eq > 0)
					values.put(part.substring(0, eq), URLDecoder.decode(part.substring(eq + 1), "utf-8"));
			}
		return values;
	}

	private static void answer(HttpExchange exchange, int status, String type, String body) throws IOException {
		answer(exchange, status, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
	}

	private static void answer(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
