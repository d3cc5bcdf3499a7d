/*
 * Stand-in for the Google Ads REST API: HTTPS on 127.0.0.1:443, answers computed from the data below.
 * Run from the repository root, as root: java -cp target/<jar> stubs/GoogleAdsApiStub.java
 */
import com.fasterxml.jackson.databind.*;
import com.fasterxml.jackson.databind.node.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.security.*;
import java.util.*;
import java.util.regex.*;
import javax.net.ssl.*;

public class GoogleAdsApiStub {
	static final ObjectMapper JSON = new ObjectMapper();
	static final Path STORE = Path.of("target/stub.p12");
	static final Map<String, String> TYPES = new HashMap<>(), FIELD_TYPES = Map.of("name", "STRING", "data_type", "ENUM", "selectable", "BOOLEAN");
	static final Map<String, List<Row>> DATA = new HashMap<>();
	static final Pattern TOKEN = Pattern.compile("'(\\\\.|[^'\\\\])*'|\"(\\\\.|[^\"\\\\])*\"|[!<>]?=|[<>,]|[^\\s,=<>!'\"]+|\\S");
	static HttpsServer server;

	static final class Row extends HashMap<String, String> {}

	static {
		for (String f : ("campaign.id INT64,campaign.name STRING,campaign.status ENUM,campaign.advertising_channel_type ENUM,ad_group.id INT64,"
				+ "ad_group.name STRING,ad_group.status ENUM,customer.id INT64,customer.descriptive_name STRING,customer.currency_code STRING,"
				+ "metrics.clicks INT64,metrics.impressions INT64,metrics.cost_micros INT64,metrics.ctr DOUBLE,segments.date DATE").split(",")) {
			TYPES.put(f.split(" ")[0], f.split(" ")[1]);
			table("", "name,data_type,selectable", f.replace(' ', '|') + "|true");
		}
		table("campaign", "campaign.id,campaign.name,campaign.status,campaign.advertising_channel_type,metrics.clicks,metrics.impressions,"
			+ "metrics.cost_micros,metrics.ctr,segments.date,customer.id",
			"101|Spring Sale|ENABLED|SEARCH|120|2400|35000000|0.05|2026-03-01|1234567890",
			"102|Summer Hiking|ENABLED|DISPLAY|85|5100|21000000|0.0167|2026-06-15|1234567890",
			"103|Winter Gear|PAUSED|SEARCH|40|900|8000000|0.0444|2026-12-01|1234567890",
			"104|Brand Terms|ENABLED|SEARCH|310|4200|12000000|0.0738|2026-09-10|1234567890");
		table("ad_group", "ad_group.id,ad_group.name,ad_group.status,campaign.id,campaign.name,metrics.clicks,metrics.impressions",
			"201|Tents|ENABLED|101|Spring Sale|70|1400", "202|Boots|ENABLED|101|Spring Sale|50|1000", "203|Trails|PAUSED|102|Summer Hiking|85|5100");
		table("customer", "customer.id,customer.descriptive_name,customer.currency_code", "1234567890|Northwind Outdoor|USD");
	}

	static void table(String name, String columns, String... rows) {
		String[] c = columns.split(",");
		for (String row : rows) {
			String[] v = row.split("\\|");
			Row r = new Row();
			for (int i = 0; i < c.length; i++) r.put(c[i], v[i]);
			DATA.computeIfAbsent(name, k -> new ArrayList<>()).add(r);
		}
	}

	public static void main(String[] args) throws Exception { start(); }

	public static synchronized void start() throws Exception {
		if (server != null) return;
		if (!Files.exists(STORE)) {
			Files.createDirectories(STORE.getParent());
			String[] cmd = ("keytool -genkeypair -keyalg RSA -validity 3650 -dname CN=googleads.googleapis.com -ext SAN=dns:googleads.googleapis.com"
				+ " -storepass changeit -keystore " + STORE).split(" ");
			cmd[0] = System.getProperty("java.home") + "/bin/keytool";
			if (new ProcessBuilder(cmd).inheritIO().start().waitFor() != 0) throw new IOException("keytool failed");
		}
		char[] pw = "changeit".toCharArray();
		KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
		kmf.init(KeyStore.getInstance(STORE.toFile(), pw), pw);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);
		try { server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0); }
		catch (BindException e) { System.err.println("Port 443 is taken"); return; }
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		server.createContext("/", GoogleAdsApiStub::handle);
		server.start();
		System.out.println("Stand-in on 127.0.0.1:443");
	}

	static final class Bad extends RuntimeException {
		final String queryError;
		final int code;
		Bad(int code, String queryError, String message) { super(message); this.code = code; this.queryError = queryError; }
	}

	static Bad unexpected(String s) { return new Bad(400, "UNEXPECTED_INPUT", "Unexpected input: " + s); }

	static void handle(HttpExchange ex) throws IOException {
		Headers h = ex.getRequestHeaders();
		String path = ex.getRequestURI().getPath(), auth = String.valueOf(h.getFirst("Authorization")), dev = h.getFirst("developer-token");
		int code = 200;
		JsonNode body;
		try {
			// Accepts any bearer token that does not begin with expired and any non-blank
			// developer token, whereas the real Google Ads API validates both and answers 401 to
			// tokens it did not issue.
			if (!auth.matches("Bearer +(?!expired)\\S.*") || dev == null || dev.isBlank())
				throw new Bad(401, null, "Request is missing required authentication credential.");
			String customer = path.replaceAll(".*/customers/([^/]*)/.*|.*", "$1");
			// Access depends only on whether the customer id is in the local customer table, with
			// no user or manager permissions checked as the real API does.
			if (!customer.isEmpty() && DATA.get("customer").stream().noneMatch(r -> r.get("customer.id").equals(customer)))
				throw new Bad(403, null, "The caller does not have permission to access customer '" + customer + "'.");
			body = answer(new Gaql(JSON.readTree(ex.getRequestBody()).path("query").asText(), path.endsWith("googleAdsFields:search") ? FIELD_TYPES : TYPES));
		} catch (Bad e) {
			ObjectNode root = JSON.createObjectNode(), err = root.putObject("error").put("code", code = e.code)
				.put("message", e.getMessage()).put("status", code == 400 ? "INVALID_ARGUMENT" : code == 403 ? "PERMISSION_DENIED" : "UNAUTHENTICATED");
			if (e.queryError != null) err.putArray("details").addObject()
				.put("@type", "type.googleapis.com/google.ads.googleads." + path.split("/")[1] + ".errors.GoogleAdsFailure")
				.putArray("errors").addObject().put("message", e.getMessage()).putObject("errorCode").put("queryError", e.queryError);
			body = root;
		}
		byte[] out = JSON.writeValueAsBytes(body);
		ex.getResponseHeaders().set("Content-Type", "application/json");
		ex.sendResponseHeaders(code, out.length);
		ex.getResponseBody().write(out);
		ex.close();
	}

	static JsonNode answer(Gaql g) throws IOException {
		boolean fields = g.types == FIELD_TYPES;
		if (g.from == null && !fields) throw unexpected("end of query");
		List<Row> rows = g.run(DATA.getOrDefault(fields ? "" : g.from.toLowerCase(), List.of()));
		ObjectNode batch = JSON.createObjectNode();
		ArrayNode results = batch.putArray("results");
		for (Row r : rows) {
			ObjectNode o = fields ? results.addObject().put("resourceName", "googleAdsFields/" + r.get("name")) : results.addObject();
			for (String f : g.select) {
				String v = r.get(f), c = camel(f);
				int dot = c.lastIndexOf('.');
				if (v == null) continue;
				ObjectNode at = dot < 0 ? o : o.withObject("/" + c.substring(0, dot).replace('.', '/'));
				at.set(c.substring(dot + 1), g.types.get(f).matches("DOUBLE|BOOLEAN") ? JSON.readTree(v) : TextNode.valueOf(v));
			}
		}
		if (fields) return batch.put("totalResultsCount", String.valueOf(rows.size()));
		// All matching rows go into one batch, whereas the real searchStream splits large results
		// across several batches.
		return rows.isEmpty() ? JSON.createArrayNode() : JSON.createArrayNode().add(batch.put("fieldMask", camel(String.join(",", g.select))));
	}

	static String camel(String s) { return Pattern.compile("_([a-z])").matcher(s).replaceAll(m -> m.group(1).toUpperCase()); }

	static int compare(String a, String b) {
		try { return Double.compare(Double.parseDouble(a), Double.parseDouble(b)); }
		catch (RuntimeException e) { return String.valueOf(a).compareTo(String.valueOf(b)); }
	}

	static final class Gaql {
		final List<String> t = new ArrayList<>(), select = new ArrayList<>();
		final List<String[]> where = new ArrayList<>(), order = new ArrayList<>();
		final Map<String, String> types;
		String from;
		int i, limit = Integer.MAX_VALUE;

		Gaql(String q, Map<String, String> types) {
			this.types = types;
			for (Matcher m = TOKEN.matcher(q); m.find(); ) t.add(m.group());
			if (!is("SELECT")) throw unexpected(next());
			do select.add(field()); while (is(","));
			if (is("FROM")) from = next();
			// Conditions join only with AND, and op allows only comparisons and LIKE; real GAQL
			// also has IN, BETWEEN, DURING, IS NULL and more, which here fail as unexpected input.
			if (is("WHERE")) do where.add(new String[] {field(), op(), literal()}); while (is("AND"));
			if (is("ORDER") && is("BY")) do { order.add(new String[] {field(), is("DESC") ? "DESC" : ""}); is("ASC"); } while (is(","));
			if (is("LIMIT")) { String n = next(); if (!n.matches("\\d{1,9}")) throw unexpected(n); limit = Integer.parseInt(n); }
			if (i < t.size()) throw unexpected(t.get(i));
		}

		String next() { if (i >= t.size()) throw unexpected("end of query"); return t.get(i++); }
		boolean is(String w) { if (i < t.size() && t.get(i).equalsIgnoreCase(w)) { i++; return true; } return false; }
		String op() { String o = next().toUpperCase(); if (!o.matches("[!<>]?=|[<>]|LIKE")) throw unexpected(o); return o; }
		String literal() { return next().replaceAll("^'(.*)'$|^\"(.*)\"$", "$1$2").replaceAll("\\\\(.)", "$1"); }

		String field() {
			String f = next();
			if (!types.containsKey(f)) throw new Bad(400, "UNRECOGNIZED_FIELD", "Unrecognized field in the query: '" + f + "'.");
			return f;
		}

		boolean test(String v, String op, String lit) {
			if (v == null) return false;
			if (op.equals("LIKE")) return v.matches(Pattern.quote(lit).replace("%", "\\E.*\\Q").replace("_", "\\E.\\Q"));
			int c = compare(v, lit);
			return switch (op) { case "=" -> c == 0; case "!=" -> c != 0; case ">" -> c > 0; case "<" -> c < 0; case ">=" -> c >= 0; default -> c <= 0; };
		}

		List<Row> run(List<Row> rows) {
			Comparator<Row> c = (a, b) -> 0;
			for (String[] o : order) c = c.thenComparing((a, b) -> compare(a.get(o[0]), b.get(o[0])) * (o[1].equals("DESC") ? -1 : 1));
			return rows.stream().filter(r -> where.stream().allMatch(w -> test(r.get(w[0]), w[1], w[2]))).sorted(c).limit(limit).toList();
		}
	}
}
