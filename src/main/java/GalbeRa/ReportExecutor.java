/*
 * Runs a task's request: nothing for a preconfigured source; else POSTs the builder's body to
 * baseUrl + path through HttpConnection with the Bearer token, developer-token and (when ManagerId
 * is set) login-customer-id headers, logging each request line and status masked. A 401 with a
 * refresher set refreshes the token, stores it and retries once. An error status becomes a
 * ReportException carrying the DriverError read with the task's error paths; a good answer becomes
 * one context row per result, each column read at toJsonPath of its name and typed.
 */
package GalbeRa;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ReportExecutor {
    private static final ObjectMapper JSON = new ObjectMapper();
    private final HttpReportTask task;
    private ReportSettings settings;

    public ReportExecutor(HttpReportTask task) { this.task = task; }

    public void setSettings(ReportSettings settings) { this.settings = settings; }

    public void run() throws ReportException {
        if (settings == null || settings.isPreconfigured()) return;
        if (task.requestBuilder == null || !(settings.getRequest().getStatement() instanceof SelectQuery)) throw new ReportException("There is no request to run.");
        JsonNode answer = post(task.baseUrl + task.requestBuilder.getPath(), task.requestBuilder.getBody());
        ColumnInfo[] cols = ((SelectQuery) settings.getRequest().getStatement()).getColumns();
        String[] paths = new String[cols.length];
        for (int i = 0; i < cols.length; i++) paths[i] = AbstractReportTask.toJsonPath(cols[i].getName());
        boolean stream = task.parserOptions.getMode() == ParserMode.JSON_STREAM_AGGREGATES && answer.isArray();
        TaskContext ctx = settings.getContext();
        for (JsonNode result : find(answer, stream ? "/[]/results/[]" : "/results/[]")) {
            for (int i = 0; i < cols.length; i++) ctx.setValue(cols[i].getName(), convert(result.at(paths[i]), cols[i].getDataType()));
            ctx.appendRow();
        }
    }

    private JsonNode post(String url, String body) throws ReportException {
        for (int attempt = 0; ; attempt++) {
            ConfigMap auth = settings.getAuth();
            String token = auth.get("OAuthAccessToken"), dev = TextUtil.defaultIfNull(auth.get("DeveloperToken"), ""), manager = auth.get("ManagerId");
            HttpConnection c = new HttpConnection(settings.getContext(), task.parserOptions);
            c.setUrl(url);
            c.setRequestMethod(2);
            c.setContentType("application/json");
            c.setAcceptType("application/json");
            c.setHeader("Authorization", "Bearer " + token);
            c.setHeader("developer-token", dev);
            String line = "POST " + url + " Authorization=Bearer " + token + ", developer-token=" + dev;
            if (!TextUtil.isEmpty(manager)) {
                c.setHeader("login-customer-id", manager.replace("-", "").trim());
                line += ", login-customer-id=" + manager;
            }
            c.setBody(body);
            log(line);
            byte[] answer;
            try {
                answer = c.getResponseBody();
            } catch (UncheckedIOException e) {
                throw new ReportException("The request to " + url + " failed: " + e.getCause().getMessage(), e);
            }
            int status = c.getStatusCode();
            log("Status: " + status);
            GoogleAdsCustomizedOAuthTokenRefresher refresher = ReportConnection.getOAuthTokenRefresher();
            if (status == 401 && attempt == 0 && refresher != null) {
                refresh(refresher.refresh(token));
                continue;
            }
            JsonNode json = parse(answer);
            if (status >= 300) throw new ReportException(readError(status, json, task.errorMessagePaths, task.errorCodePaths));
            if (json == null) throw new ReportException("The answer from " + url + " is not JSON.");
            return json;
        }
    }

    private void refresh(String token) throws ReportException {
        if (TextUtil.isEmpty(token)) throw new ReportException("The OAuth token refresher gave no token.");
        GoogleAdsCustomizedOAuthTokenStore store = ReportConnection.getTokenStore();
        if (store != null) store.setToken(token);
        settings.getRequest().getConnection().updateToken(token);
        task.taskProperties.set("OAuthAccessToken", token);
        settings.setAuth(task.authConfigurer.configure(task.taskProperties));
    }

    private void log(String line) throws ReportException {
        GoogleAdsCustomizedLoggerFactory logger = ReportConnection.getLoggerFactory();
        if (logger != null) logger.log(task.authConfigurer.mask(line));
    }

    private static JsonNode parse(byte[] data) {
        try {
            return data == null || data.length == 0 ? null : JSON.readTree(data);
        } catch (Exception e) {
            return null;
        }
    }

    /** The value of a node as the type asks; a missing or null node gives null. */
    static Object convert(JsonNode n, DataType type) throws ReportException {
        if (n == null || n.isMissingNode() || n.isNull()) return null;
        String s = n.isValueNode() ? n.asText() : n.toString();
        try {
            switch (type) {
                case LONG: return Long.valueOf(s);
                case INTEGER: return Integer.valueOf(s);
                case DOUBLE: return Double.valueOf(s);
                case BOOLEAN: return Boolean.valueOf(s);
                case DATE: return java.sql.Date.valueOf(s);
                default: return s;
            }
        } catch (IllegalArgumentException e) {
            throw new ReportException("Cannot read '" + s + "' as " + type + ".", e);
        }
    }

    /** Nodes at a path of names; "[]" and "*" both stand for every element of an array. */
    static List<JsonNode> find(JsonNode node, String path) {
        List<JsonNode> hits = new ArrayList<>();
        if (node != null) hits.add(node);
        for (String seg : TextUtil.split(path, '/')) {
            if (seg.isEmpty()) continue;
            List<JsonNode> next = new ArrayList<>();
            for (JsonNode n : hits) {
                if (seg.equals("[]") || seg.equals("*")) { if (n.isArray()) n.forEach(next::add); }
                else if (n.isObject() && n.has(seg)) next.add(n.get(seg));
            }
            hits = next;
        }
        return hits;
    }

    /**
     * Reads an error answer ("/json" is the body): the first message found is the error's, each
     * further one a record; each code found is a property named by its path's last segment.
     */
    static DriverError readError(int status, JsonNode body, String[] messagePaths, String[] codePaths) {
        ObjectNode root = JsonNodeFactory.instance.objectNode();
        if (body != null) root.set("json", body);
        Set<String> messages = new LinkedHashSet<>();
        for (String p : messagePaths) for (JsonNode n : find(root, p)) if (n.isValueNode() && !n.isNull() && !n.asText().isEmpty()) messages.add(n.asText());
        Iterator<String> it = messages.iterator();
        DriverError error = new DriverError("GoogleAds", status, it.hasNext() ? it.next() : "The Google Ads API answered with HTTP status " + status + ".");
        while (it.hasNext()) error.addRecord(new DriverError("GoogleAds", status, it.next()));
        for (String p : codePaths) {
            String name = p.substring(p.lastIndexOf('/') + 1);
            for (JsonNode n : find(root, p)) if (n.isValueNode() && !n.isNull() && error.getProperty(name) == null) error.setProperty(name, n.asText());
        }
        return error;
    }
}
