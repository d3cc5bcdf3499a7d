/*
 * Issue 4 through JDBC against the stand-in: a parameterized query, * and table-name case, typed
 * values, the report list, refused statements, the API's 400 and 401 answers with the driver's
 * error helpers; and the rules under them: toJsonPath, error paths with [] and *, GAQL literals.
 */
package GalbeRa;

import static org.junit.jupiter.api.Assertions.*;

import cdata.jdbc.googleads.GoogleAdsDriver;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.sql.*;
import java.util.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class QueryEngineTest {
    static final String URL = "jdbc:googleads:AuthScheme=OAuth;InitiateOAuth=OFF;OAuthAccessToken=test-token;DeveloperToken=test-dev-token;ClientCustomerId=1234567890";

    @BeforeAll static void start() throws Exception {
        Class.forName("GoogleAdsApiStub").getMethod("start").invoke(null);
        Class.forName("cdata.jdbc.googleads.GoogleAdsDriver");
    }

    static List<String> rows(ResultSet rs) throws SQLException {
        List<String> out = new ArrayList<>();
        while (rs.next()) {
            StringJoiner j = new StringJoiner("|");
            for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) j.add(String.valueOf(rs.getObject(i)));
            out.add(j.toString());
        }
        return out;
    }

    static SQLException fails(String url, String sql) {
        return assertThrows(SQLException.class, () -> { try (Connection c = DriverManager.getConnection(url)) { c.createStatement().executeQuery(sql); } });
    }

    @Test void selectWithParameterOrderByAndLimit() throws Exception {
        try (Connection c = DriverManager.getConnection(URL); PreparedStatement ps = c.prepareStatement(
                "SELECT campaign.id, campaign.name, metrics.clicks FROM Campaign WHERE campaign.status = ? ORDER BY metrics.clicks DESC LIMIT 2")) {
            ps.setString(1, "ENABLED");
            assertEquals(List.of("104|Brand Terms|310", "101|Spring Sale|120"), rows(ps.executeQuery()));
        }
    }

    @Test void wildcardGivesTheSelectableFieldsAndTableNamesIgnoreCase() throws Exception {
        try (Connection c = DriverManager.getConnection(URL); ResultSet rs = c.createStatement().executeQuery("SELECT * FROM cAmPaIgN")) {
            Set<String> cols = new HashSet<>();
            for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) cols.add(rs.getMetaData().getColumnName(i));
            assertEquals(Set.of("campaign.id", "campaign.name", "campaign.status", "campaign.advertising_channel_type"), cols);
            assertEquals(4, rows(rs).size());
        }
    }

    @Test void valuesAreTypedByTheFieldService() throws Exception {
        try (Connection c = DriverManager.getConnection(URL); PreparedStatement ps = c.prepareStatement(
                "SELECT campaign.id, metrics.ctr, segments.date, ad_group.name FROM CAMPAIGN WHERE campaign.id = ?")) {
            ps.setLong(1, 103);
            ResultSet rs = ps.executeQuery();
            assertTrue(rs.next());
            assertEquals(103L, rs.getObject(1));
            assertEquals(0.0444, rs.getDouble(2), 1e-9);
            assertEquals(java.sql.Date.valueOf("2026-12-01"), rs.getDate(3));
            assertNull(rs.getObject(4));  // the answer holds no adGroup node
            assertFalse(rs.next());
        }
    }

    @Test void reportListIsWhatGetTablesShows() throws Exception {
        try (Connection c = DriverManager.getConnection(URL); ResultSet rs = c.getMetaData().getTables(null, null, "%", null)) {
            Map<String, String> schemaOf = new HashMap<>();
            while (rs.next()) schemaOf.put(rs.getString("TABLE_NAME"), rs.getString("TABLE_SCHEM"));
            assertTrue(schemaOf.keySet().containsAll(List.of("Campaign", "AdGroup", "Customer", "YouTubeVideoUpload")), schemaOf.keySet().toString());
            assertEquals("GoogleAds", schemaOf.get("Campaign"));
        }
    }

    @Test void refusedStatementsGivePlainMessages() {
        assertEquals("Unknown table: NoSuchReport.", fails(URL, "SELECT campaign.id FROM NoSuchReport").getMessage());
        assertEquals("Only SELECT statements are supported.", fails(URL, "DELETE FROM Campaign").getMessage());
        assertEquals("Unknown field: campaign.nope.", fails(URL, "SELECT campaign.nope FROM Campaign").getMessage());
        assertTrue(fails(URL, "SELECT campaign.id FROM Campaign GROUP BY x").getMessage().startsWith("Malformed query"));
    }

    @Test void apiErrorIsReadIntoTheChainedError() throws Exception {
        SQLException e = fails(URL, "SELECT campaign.id FROM Campaign WHERE campaign.bogus = 1");
        assertEquals("Unrecognized field in the query: 'campaign.bogus'.", e.getMessage());
        assertTrue(GoogleAdsDriver.containsErrorCode(e, 400) && GoogleAdsDriver.containsErrorSource(e, "GoogleAds"));
        assertEquals(400, GoogleAdsDriver.getErrorCodeFromSource(e, "GoogleAds"));
        assertEquals("UNRECOGNIZED_FIELD", GoogleAdsDriver.findErrorProperty(e, "queryError"));
        assertTrue(GoogleAdsDriver.formatErrorRecords(e).contains("400: Unrecognized field"), GoogleAdsDriver.formatErrorRecords(e));
        List<String> seen = new ArrayList<>();
        GoogleAdsDriver.visitError(e, new Object() { public void visit(DriverError d) { seen.add(d.getMessage()); } });
        assertEquals(e.getMessage(), seen.get(0));
        e = fails(URL, "SELECT campaign.id FROM Campaign WHERE campaign.id = 101 OR campaign.id = 102");
        assertEquals("UNEXPECTED_INPUT", GoogleAdsDriver.findErrorProperty(e, "queryError"));
    }

    @Test void rejectedTokenWithoutRefresherEndsIn401() {
        ReportConnection.setTokenStoreFactory(null);
        ReportConnection.setOAuthTokenRefresher(null);
        SQLException e = fails(URL.replace("test-token", "expired-token"), "SELECT campaign.id FROM Campaign");
        assertEquals("Request is missing required authentication credential.", e.getMessage());
        assertTrue(GoogleAdsDriver.containsErrorCode(e, 401));
        assertEquals("401", GoogleAdsDriver.findErrorProperty(e, "code"));
    }

    @Test void toJsonPathCamelCasesEachSegment() {
        assertEquals("/segments/adNetworkType", AbstractReportTask.toJsonPath("segments.ad_network_type"));
        assertEquals("/adGroup/id", AbstractReportTask.toJsonPath("ad_group.id"));
        assertEquals("/name", AbstractReportTask.toJsonPath("name"));
    }

    @Test void errorPathsReadEveryArrayElementWithBracketsOrStar() throws Exception {
        AbstractReportTask task = new AbstractReportTask();
        task.configure(new ReportRequest(new ReportConnection(PropertyCatalog.parse(URL, new Properties())), null, QueryType.SELECT));
        ObjectMapper m = new ObjectMapper();
        var body = m.readTree("{\"error\":{\"code\":400,\"message\":\"Top\",\"details\":[{\"errors\":[{\"errorCode\":{\"queryError\":\"A\"},\"message\":\"First\"},"
                + "{\"message\":\"Second\"}]},{\"errors\":[{\"errorCode\":{\"queryError\":\"B\"},\"message\":\"Third\"}]}]}}");
        for (String p : new String[] { "/error/details/[]/errors/[]/message", "/error/details/*/errors/*/message" })
            assertEquals(List.of("First", "Second", "Third"), ReportExecutor.find(body, p).stream().map(n -> n.asText()).toList());
        DriverError d = ReportExecutor.readError(400, body, task.errorMessagePaths, task.errorCodePaths);
        assertEquals("Top", d.getMessage());
        assertEquals(List.of("First", "Second", "Third"), d.getRecords().stream().map(DriverError::getMessage).toList());
        assertEquals("A", d.getProperty("queryError"));
        assertEquals("400", d.getProperty("code"));
        d = ReportExecutor.readError(401, m.readTree("{\"error\":\"invalid_grant\",\"error_description\":\"Bad grant\"}"), task.errorMessagePaths, task.errorCodePaths);
        assertEquals("Bad grant", d.getMessage());
        assertEquals("invalid_grant", d.getProperty("error"));
    }

    @Test void parametersBecomeQuotedLiteralsInTheGaql() throws Exception {
        SelectQuery q = SqlParser.parse("SELECT campaign.id FROM GoogleAds.[Campaign] WHERE campaign.name = ? AND campaign.id > ? AND a = ? AND b = ? AND c = '?' LIMIT ?",
                Arrays.asList("O'Brien \\ x", 5L, true, null, 3));
        assertEquals("Campaign", q.getTable());
        q.setResource("campaign");
        QueryRequestBuilder b = new QueryRequestBuilder(new ConfigMap());
        b.setStatement(q);
        assertEquals("SELECT campaign.id FROM campaign WHERE campaign.name = 'O\\'Brien \\\\ x' AND campaign.id > 5 AND a = TRUE AND b = NULL AND c = '?' LIMIT 3", b.getQuery());
        assertEquals("No value given for parameter 2.", assertThrows(ReportException.class, () -> SqlParser.parse("SELECT a.b FROM T WHERE a.b = ? AND a.c = ?", List.of(1))).getMessage());
    }
}
