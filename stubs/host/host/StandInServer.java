/*
 * Stand-in for the game's servers, which cannot be reached here: one small HTTP server on
 * 127.0.0.1:80, and HTTPS on 127.0.0.1:443, answers every host the code names (stubs/hosts maps
 * them to 127.0.0.1), told apart by the Host header and the path. Feedback, phone and region are
 * answered over HTTPS only, with the key the build makes (target/standin.p12, javax.net.ssl.*):
 * - feedback (stat.feedback-host.example/?s/feedback): a deflated body of nine comma-separated
 *   fields, the eighth the Base64 message; answers a deflated {"status":"ok"} or {"status":"fail"}.
 * - notice (notice.dj-service.example/notice): form fields appid, channel; answers the notice its
 *   data file holds for them, text values URL-encoded UTF-8, or {"code":"2"} when there is none.
 * - phone (notice.dj-service.example/phone): form field phone; {"code":"0"} for eleven digits
 *   starting with 1, else {"code":"1"}.
 * - region (geo.location-service.example/json/appid=..&channal=..[&mobile=..], no '?'): the area
 *   its data file gives for the number's first 7 digits, or for the caller's address when no
 *   number is sent; {"flag":0} when none.
 * - version (version.update-host.example/version?appid=..&channel=..): the newest version its
 *   data file gives for them, {} when none.
 * The data file StandInServer.properties is read from the test class path, else from stubs/host.
 */
package host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import javax.net.ssl.SSLContext;

public class StandInServer {
	private static final String DATA = "StandInServer.properties";
	/** Set once the port is taken. A system property, so every Robolectric sandbox sees it. */
	private static final String STARTED = "host.StandInServer";
	private static final String[] NOTICE_FIELDS = { "notice_title", "notice_content", "show_input",
			"input_name", "submit_button_name", "data_status" };

	public static synchronized void start() {
		if (System.getProperty(STARTED) != null) {
			return;
		}
		try {
			HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
			server.createContext("/", StandInServer::handle);
			server.start();
			HttpsServer tls = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
			tls.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
			tls.createContext("/", StandInServer::handle);
			tls.start();
		} catch (IOException e) {
			throw new UncheckedIOException("cannot listen on 127.0.0.1:80 and 443", e);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException("no TLS key for 127.0.0.1:443", e);
		}
		System.setProperty(STARTED, "127.0.0.1:80");
	}

	private static void handle(HttpExchange exchange) throws IOException {
		String host = exchange.getRequestHeaders().getFirst("Host");
		if (host != null && host.indexOf(':') >= 0) {
			host = host.substring(0, host.indexOf(':'));
		}
		String path = exchange.getRequestURI().getRawPath();
		byte[] body = exchange.getRequestBody().readAllBytes();
		boolean tls = exchange instanceof HttpsExchange;
		byte[] answer;
		if (tls && "stat.feedback-host.example".equals(host) && "/".equals(path)
				&& "s/feedback".equals(exchange.getRequestURI().getRawQuery())) {
			answer = deflate(feedback(body));
		} else if ("notice.dj-service.example".equals(host) && "/notice".equals(path)) {
			answer = utf8(notice(params(new String(body, StandardCharsets.UTF_8))));
		} else if (tls && "notice.dj-service.example".equals(host) && "/phone".equals(path)) {
			answer = utf8(phone(params(new String(body, StandardCharsets.UTF_8))));
		} else if (tls && "geo.location-service.example".equals(host) && path.startsWith("/json/")) {
			answer = utf8(region(params(path.substring("/json/".length())),
					exchange.getRemoteAddress().getAddress().getHostAddress()));
		} else if ("version.update-host.example".equals(host) && "/version".equals(path)) {
			answer = utf8(version(params(exchange.getRequestURI().getRawQuery())));
		} else {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		exchange.sendResponseHeaders(200, answer.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(answer);
		}
	}

	/** Fields: appid, channel, uid, mac, contact, version, device, Base64 message, IMSI. */
	private static String feedback(byte[] body) {
		boolean ok;
		try {
			String[] fields = new String(inflate(body)).split(",", -1);
			ok = fields.length == 9 && Base64.getDecoder().decode(fields[7]).length > 0;
		} catch (IOException | IllegalArgumentException e) {
			ok = false;
		}
		return ok ? "{\"status\":\"ok\"}" : "{\"status\":\"fail\"}";
	}

	private static String notice(Map<String, String> form) {
		Properties data = data();
		String key = "notice." + form.get("appid") + "." + form.get("channel") + ".";
		if (data.getProperty(key + "notice_title") == null) {
			return "{\"code\":\"2\"}";
		}
		StringBuilder sb = new StringBuilder("{\"code\":\"0\",\"data\":{");
		for (String field : NOTICE_FIELDS) {
			String value = URLEncoder.encode(data.getProperty(key + field, ""), StandardCharsets.UTF_8);
			sb.append(field.equals(NOTICE_FIELDS[0]) ? "" : ",").append(quote(field)).append(':')
					.append(quote(value));
		}
		return sb.append("}}").toString();
	}

	private static String phone(Map<String, String> form) {
		String phone = form.get("phone");
		return phone != null && phone.matches("1\\d{10}") ? "{\"code\":\"0\"}" : "{\"code\":\"1\"}";
	}

	private static String region(Map<String, String> params, String caller) {
		String mobile = params.get("mobile");
		String area;
		if (mobile == null || mobile.isEmpty()) {
			area = data().getProperty("region." + caller);
		} else {
			area = mobile.length() < 7 ? null : data().getProperty("region." + mobile.substring(0, 7));
		}
		if (area == null) {
			return "{\"flag\":0}";
		}
		return "{\"flag\":1,\"info\":[{\"area\":" + quote(area) + "}]}";
	}

	/** Data lines: version.<appid>.<channel>.<versionCode>=<versionName> <url>; the highest code wins. */
	private static String version(Map<String, String> params) {
		Properties data = data();
		String prefix = "version." + params.get("appid") + "." + params.get("channel") + ".";
		int newest = -1;
		for (String key : data.stringPropertyNames()) {
			if (key.startsWith(prefix)) {
				newest = Math.max(newest, Integer.parseInt(key.substring(prefix.length())));
			}
		}
		if (newest < 0) {
			return "{}";
		}
		String[] nameAndUrl = data.getProperty(prefix + newest).trim().split("\\s+");
		return "{\"versionCode\":" + newest + ",\"versionName\":" + quote(nameAndUrl[0]) + ",\"url\":"
				+ quote(nameAndUrl[1]) + "}";
	}

	private static Properties data() {
		Properties data = new Properties();
		try (InputStream in = StandInServer.class.getResource(DATA) != null
				? StandInServer.class.getResourceAsStream(DATA)
				: new FileInputStream(new File("stubs/host/host", DATA))) {
			data.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return data;
	}

	/** a=1&b=2, each part URL-decoded; null gives none. */
	private static Map<String, String> params(String text) {
		Map<String, String> params = new HashMap<String, String>();
		if (text == null) {
			return params;
		}
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return params;
	}

	private static String quote(String s) {
		return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	private static byte[] utf8(String s) {
		return s.getBytes(StandardCharsets.UTF_8);
	}

	private static byte[] inflate(byte[] data) throws IOException {
		return new InflaterInputStream(new ByteArrayInputStream(data)).readAllBytes();
	}

	private static byte[] deflate(String s) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (DeflaterOutputStream out = new DeflaterOutputStream(bytes)) {
			out.write(utf8(s));
		}
		return bytes.toByteArray();
	}
}
