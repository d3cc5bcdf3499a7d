/*
 * Base of the report tasks (configure, initialize, registerTypes, execute) and their HTTP executor.
 */
package GalbeRa;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Subclasses set requestBuilder, authConfigurer, typeMapper, parserOptions, baseUrl and both error
 * path lists. configure must run before execute, since execute reads taskProperties and context.
 */
public abstract class HttpReportTask {
    private static final ObjectMapper JSON = new ObjectMapper();
    protected QueryRequestBuilder requestBuilder;
    protected ConfigMap requestParameters = new ConfigMap(), runContext = new ConfigMap();
    protected ConfigMap sourceProperties, targetProperties, taskProperties;
    protected TaskContext context = new TaskContext();
    protected ReportRequest query;
    protected Executor executor = new Executor();
    protected ConnectionConfigurer authConfigurer;
    protected NodeTypeRegistry typeMapper;
    protected String[] errorMessagePaths, errorCodePaths;
    protected ParserOptions parserOptions;
    protected String baseUrl;

    public void configure(ReportRequest request) throws ReportException {
        query = request;
        // taskProperties is the connection's own map, so the token refresh in post writes into it.
        // sourceProperties and targetProperties are built from that map.
        taskProperties = request.connection().getProperties();
        sourceProperties = new ConfigMap(taskProperties);
        // PRECONFIGURED is set to "true" only when this task is a ReportSchemaProvider.
        sourceProperties.set(ReportSettings.PRECONFIGURED, String.valueOf(this instanceof ReportSchemaProvider));
        targetProperties = new ConfigMap(taskProperties);
        context.setValue("connection", request.connection());
    }

    public void initialize() throws ReportException {}
    protected void registerTypes() {}
    public void prepareRequest() throws ReportException {}
    /**
     * Stores the request before calling the no-argument hook, so a subclass reads it from query.
     */
    public void prepareRequest(ReportRequest request) throws ReportException { query = request; prepareRequest(); }
    public String getName() { return getClass().getSimpleName(); }

    public void execute(ReportRequest request) throws ReportException {
        prepareRequest(request);
        // Throws for a statement class that is not registered, before any request is sent; the
        // type it returns is not used here.
        typeMapper.typeOf(query.getStatement());
        executor.setSettings(ReportSettings.create(context, query, false));
        executor.run();
    }

    /** POSTs the request (on 401: refresh the token, retry once); each result becomes a context row. */
    public class Executor {
        private ReportSettings settings;

        public void setSettings(ReportSettings settings) { this.settings = settings; }

        public void run() throws ReportException {
            // Preconfigured settings send no request and add no rows.
            if (settings.preconfigured()) return;
            // The statement must be a SelectQuery. Its columns decide which values each row gets
            // and the type each value is read as.
            ColumnInfo[] cols = ((SelectQuery) settings.request().getStatement()).getColumns();
            JsonNode answer = post(true);
            // The answer is either an array of batches or a single object, which is treated as one
            // batch. Each element of a batch's "results" becomes one row, and a batch without
            // "results" adds none.
            for (JsonNode batch : answer.isArray() ? answer : List.of(answer)) for (JsonNode result : batch.path("results")) {
                // Each column name becomes a JSON pointer through toJsonPath. A value that is
                // missing or null is stored as null, so every row sets every column.
                for (ColumnInfo c : cols) settings.context().setValue(c.getName(), convert(result.at(AbstractReportTask.toJsonPath(c.getName())), c.getDataType()));
                // The row is appended only after all its columns are set.
                settings.context().appendRow();
            }
        }

        private JsonNode post(boolean mayRetry) throws ReportException {
            // Each attempt rebuilds the request and reads the auth values from taskProperties
            // again, so the retry picks up the refreshed token.
            String url = baseUrl + requestBuilder.getPath();
            ConfigMap auth = authConfigurer.configure(taskProperties);
            String token = auth.get("OAuthAccessToken"), developer = auth.get("DeveloperToken"), manager = auth.get("ManagerId");
            HttpConnection c = new HttpConnection(settings.context(), parserOptions);
            c.setUrl(url);
            c.setRequestMethod(2);
            c.setContentType("application/json");
            c.setHeader("Authorization", "Bearer " + token);
            c.setHeader("developer-token", developer);
            // The login-customer-id header is sent only when a ManagerId is set.
            if (manager != null) c.setHeader("login-customer-id", manager);
            c.setBody(requestBuilder.getBody());
            // The line passes through authConfigurer.mask inside log before it reaches any logger.
            log("POST " + url + " Authorization=Bearer " + token + ", developer-token=" + developer + (manager == null ? "" : ", login-customer-id=" + manager));
            byte[] answer = c.getResponseBody();
            int status = c.getStatusCode();
            log("Status: " + status);
            GoogleAdsCustomizedOAuthTokenRefresher refresher = ReportConnection.getOAuthTokenRefresher();
            // Retries once at most: the retry passes false, so a second 401 goes on to the error
            // path below.
            if (status == 401 && mayRetry && refresher != null) {
                String fresh = refresher.refresh(token);
                // The fresh token goes to the token store, if one is set, and into taskProperties,
                // where the retry's configure call reads it.
                if (ReportConnection.getTokenStore() != null) ReportConnection.getTokenStore().setToken(fresh);
                taskProperties.set("OAuthAccessToken", fresh);
                return post(false);
            }
            JsonNode json;
            // The body is parsed before the status is checked, so an error answer that is not JSON
            // also ends here.
            try { json = JSON.readTree(answer); } catch (IOException e) { throw new ReportException("The answer is not JSON.", e); }
            // Status 300 and above throws a DriverError built from the body's configured paths.
            if (status >= 300) throw new ReportException(readError(status, json));
            return json;
        }

        private void log(String line) throws ReportException {
            GoogleAdsCustomizedLoggerFactory logger = ReportConnection.getLoggerFactory();
            // With no logger factory set, nothing is logged.
            if (logger != null) logger.log(authConfigurer.mask(line));
        }
    }

    /**
     * Missing and null nodes give null. Objects and arrays become their JSON text, and other
     * values are parsed from their text: "123" as LONG gives 123L. DATE needs the yyyy-mm-dd form,
     * and text that does not parse throws. For BOOLEAN, anything but "true" in any case gives
     * false.
     */
    static Object convert(JsonNode n, DataType type) {
        if (n.isMissingNode() || n.isNull()) return null;
        String s = n.isContainerNode() ? n.toString() : n.asText();
        return switch (type) {
            case LONG -> Long.valueOf(s);
            case INTEGER -> Integer.valueOf(s);
            case DOUBLE -> Double.valueOf(s);
            case BOOLEAN -> Boolean.valueOf(s);
            case DATE -> java.sql.Date.valueOf(s);
            default -> s;
        };
    }

    /** Nodes at a path; "[]" and "*" mean every array element. */
    static List<JsonNode> find(JsonNode node, String path) {
        // For "/json/error/details/[]/message" the leading slash is dropped and each segment
        // narrows the hits. A key that is missing, or "[]" on a node that is not an array, drops
        // that branch without an error.
        List<JsonNode> hits = List.of(node);
        for (String seg : path.substring(1).split("/")) {
            List<JsonNode> next = new ArrayList<>();
            for (JsonNode n : hits) {
                if (seg.equals("[]") || seg.equals("*")) { if (n.isArray()) n.forEach(next::add); }
                else if (n.has(seg)) next.add(n.get(seg));
            }
            hits = next;
        }
        return hits;
    }

    /** "/json" is the body; the first message is the error's, others records, codes properties. */
    DriverError readError(int status, JsonNode body) {
        // The body is placed under "json", so the configured paths start with "/json".
        JsonNode root = JSON.createObjectNode().set("json", body);
        Set<String> messages = new LinkedHashSet<>();
        // The LinkedHashSet keeps each message once, in the order it was first found.
        for (String p : errorMessagePaths) for (JsonNode n : find(root, p)) if (n.isTextual()) messages.add(n.asText());
        Iterator<String> it = messages.iterator();
        // The HTTP status is the code. With no message found, the text is "HTTP status 404." for
        // status 404.
        DriverError error = new DriverError("GoogleAds", status, it.hasNext() ? it.next() : "HTTP status " + status + ".");
        while (it.hasNext()) error.addRecord(new DriverError("GoogleAds", status, it.next()));
        for (String p : errorCodePaths) {
            // The property name is the last path segment: "/json/x/[]/errorCode" gives
            // "errorCode". Only the first value node found for a name is kept.
            String name = p.substring(p.lastIndexOf('/') + 1);
            for (JsonNode n : find(root, p)) if (n.isValueNode() && error.getProperty(name) == null) error.setProperty(name, n.asText());
        }
        return error;
    }
}
