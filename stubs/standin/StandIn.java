/*
 * Stand-in for the servers the app talks to (update, stats, recommend and translation), which
 * cannot be had here. One HTTP server and one HTTPS server on localhost answer them all; the JVM's
 * http.proxyHost and http.proxyPort point the app's host names at the first, and https.proxyHost and
 * https.proxyPort at a tunnel to the second, whose certificate, made by keytool at start, the JVM is
 * told to trust. It prints each request it gets.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONObject;

public class StandIn {
	static final File DATA = new File("stubs/standin");
	private static StandIn running;

	private final HttpServer server;
	private final HttpsServer secure;
	/** Takes the proxy's CONNECT requests and joins each to the HTTPS server. */
	private final ServerSocket tunnel;
	private final ExecutorService workers = Executors.newCachedThreadPool();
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
		server.setExecutor(workers);
		server.createContext("/", this::handle);
		server.start();
		secure = HttpsServer.create(new InetSocketAddress("localhost", 0), 0);
		secure.setHttpsConfigurator(new HttpsConfigurator(tls()));
		secure.setExecutor(workers);
		secure.createContext("/", this::handle);
		secure.start();
		tunnel = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		workers.execute(this::acceptTunnels);
	}

	/** A key and certificate for localhost and the servers' names, which the JVM then trusts. */
	private static SSLContext tls() throws IOException {
		File store = File.createTempFile("standin", ".p12");
		store.delete();
		store.deleteOnExit();
		try {
			Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
					"-keystore", store.getPath(), "-storetype", "PKCS12", "-storepass", "standin", "-alias", "standin",
					"-keyalg", "RSA", "-dname", "CN=localhost", "-validity", "2",
					"-ext", "SAN=dns:localhost,dns:update.example,dns:apps.example").inheritIO().start();
			if (keytool.waitFor() != 0)
				throw new IOException("keytool failed");
			System.setProperty("javax.net.ssl.trustStore", store.getPath());
			System.setProperty("javax.net.ssl.trustStorePassword", "standin");
			System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
			KeyStore keys = KeyStore.getInstance("PKCS12");
			try (InputStream in = new FileInputStream(store)) {
				keys.load(in, "standin".toCharArray());
			}
			KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			keyManagers.init(keys, "standin".toCharArray());
			SSLContext context = SSLContext.getInstance("TLS");
			context.init(keyManagers.getKeyManagers(), null, null);
			return context;
		} catch (GeneralSecurityException | InterruptedException e) {
			throw new IOException(e);
		}
	}

	private void acceptTunnels() {
		try {
			while (true) {
				Socket client = tunnel.accept();
				workers.execute(() -> connect(client));
			}
		} catch (IOException e) {
			// The tunnel closes with the JVM.
		}
	}

	/** Reads the CONNECT request's head, then passes bytes both ways between client and HTTPS server. */
	private void connect(Socket client) {
		try {
			InputStream in = client.getInputStream();
			for (int last = 0, b; last != 0x0d0a0d0a; last = last << 8 | b)
				if ((b = in.read()) < 0)
					return;
			Socket server = new Socket(InetAddress.getLoopbackAddress(), secure.getAddress().getPort());
			client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
			workers.execute(() -> pipe(server, client));
			pipe(client, server);
		} catch (IOException e) {
			// The client went away.
		}
	}

	private static void pipe(Socket from, Socket to) {
		try {
			from.getInputStream().transferTo(to.getOutputStream());
			to.shutdownOutput();
		} catch (IOException e) {
			// Either side closed.
		}
	}

	/** Starts the stand-in once and points the JVM's HTTP and HTTPS proxies at it. */
	public static synchronized StandIn start() throws IOException {
		if (running == null)
			running = new StandIn();
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", String.valueOf(running.port()));
		System.setProperty("https.proxyHost", "localhost");
		System.setProperty("https.proxyPort", String.valueOf(running.tunnel.getLocalPort()));
		return running;
	}

	public int port() {
		return server.getAddress().getPort();
	}

	private String base() {
		return "https://localhost:" + secure.getAddress().getPort();
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String seen = exchange.getRequestMethod() + " " + (exchange.getRequestURI().isAbsolute() ? ""
				: (exchange instanceof HttpsExchange ? "https://" : "http://") + exchange.getRequestHeaders().getFirst("Host")) + exchange.getRequestURI();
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
			// Unlike a real translation service, the result comes only from phrases.txt: at each
			// position the longest phrase starting there is replaced and any other character is
			// copied, so phrases A→x and AB→y turn ABC into yC.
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
