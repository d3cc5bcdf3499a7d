/*
 * Queries through JDBC against the stand-in, and its rules: error paths with [] and *, GAQL literals.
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
    /**
     * Carries an access token and developer token that GoogleAdsApiStub accepts, plus customer
     * 1234567890, the one customer in its data; the failing cases below build their URLs by
     * replacing parts of this string.
     */
    static final String URL = "jdbc:googleads:AuthScheme=OAuth;InitiateOAuth=OFF;OAuthAccessToken=test-token;DeveloperToken=test-dev-token;ClientCustomerId=1234567890";

    /**
     * GoogleAdsApiStub.start returns at once when its server is already up, so every test class
     * can call it.
     */
    @BeforeAll static void start() throws Exception {
        // Reached by reflection because GoogleAdsApiStub is in the unnamed package, which Java
        // does not let a named package import.
        Class.forName("GoogleAdsApiStub").getMethod("start").invoke(null);
        Class.forName("cdata.jdbc.googleads.GoogleAdsDriver");
    }

    /**
     * Asserts that a next row exists, then returns every column of it through getObject, so a
     * compared list also fixes the column count.
     */
    static List<Object> row(ResultSet rs) throws SQLException {
        assertTrue(rs.next());
        List<Object> out = new ArrayList<>();
        for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) out.add(rs.getObject(i));
        return out;
    }

    /**
     * Opens a fresh connection on each call so each case can use its own URL; the SQLException may
     * come from connecting or from the query, and either one satisfies assertThrows.
     */
    static SQLException fails(String url, String sql) {
        return assertThrows(SQLException.class, () -> { try (Connection c = DriverManager.getConnection(url)) { c.createStatement().executeQuery(sql); } });
    }

    @Test void selectWithParameterGivesTypedRows() throws Exception {
        // The \\' in the Java source is \' in the SQL, an escaped quote inside the literal; no
        // campaign is named it's, so that condition lets every row through.
        try (Connection c = DriverManager.getConnection(URL); PreparedStatement ps = c.prepareStatement("SELECT campaign.id, campaign.name, metrics.ctr, segments.date, "
                + "ad_group.name FROM Campaign WHERE campaign.name != 'it\\'s' AND campaign.status = ? ORDER BY metrics.clicks DESC LIMIT 2")) {
            ps.setString(1, "ENABLED");
            ResultSet rs = ps.executeQuery();
            // The enabled campaigns are 101, 102 and 104, with 120, 85 and 310 clicks; sorting by
            // clicks descending gives 104, 101, 102, and LIMIT 2 keeps 104 and 101. ad_group.name
            // is null because the campaign rows hold no such field.
            assertEquals(Arrays.asList(104L, "Brand Terms", 0.0738, java.sql.Date.valueOf("2026-09-10"), null), row(rs));
            assertTrue(rs.next() && rs.getLong(1) == 101 && !rs.next());
            // The quotes in this value must stay escaped inside one literal, so the status is
            // compared with the whole text and no row matches.
            ps.setString(1, "x' OR '1'='1");
            assertFalse(ps.executeQuery().next());
        }
    }

    @Test void wildcardGivesTheSelectableFieldsAndTableNamesIgnoreCase() throws Exception {
        try (Connection c = DriverManager.getConnection(URL); ResultSet rs = c.createStatement().executeQuery("SELECT * FROM cAmPaIgN")) {
            assertEquals("campaign.advertising_channel_type", rs.getMetaData().getColumnName(4));
            // Seven values, so the wildcard must yield exactly seven columns; the last two are
            // expected to be null for campaign 101.
            assertEquals(Arrays.asList(101L, "Spring Sale", "ENABLED", "SEARCH", 1234567890L, null, null), row(rs));
        }
    }

    @Test void reportListIsWhatGetTablesShows() throws Exception {
        try (Connection c = DriverManager.getConnection(URL); ResultSet rs = c.getMetaData().getTables(null, null, "Campaign", null)) {
            assertTrue(rs.next());
            assertEquals(List.of("GoogleAds", "A campaign."), List.of(rs.getString("TABLE_SCHEM"), rs.getString("REMARKS")));
        }
    }

    @Test void refusedStatementsAndApiErrors() throws Exception {
        assertEquals("Unknown table: NoSuchReport.", fails(URL, "SELECT campaign.id FROM NoSuchReport").getMessage());
        assertTrue(fails(URL, "DELETE FROM Campaign").getMessage().startsWith("Only SELECT"));
        assertEquals("Unknown field: campaign.nope.", fails(URL, "SELECT campaign.nope FROM Campaign").getMessage());
        // campaign.bogus is not among the fields GoogleAdsApiStub knows, so it answers 400 with
        // queryError UNRECOGNIZED_FIELD; the checks below expect the code, source, message and
        // property all to reach the SQLException.
        SQLException e = fails(URL, "SELECT campaign.id FROM Campaign WHERE campaign.bogus = 1");
        assertTrue(GoogleAdsDriver.containsErrorCode(e, 400) && GoogleAdsDriver.containsErrorSource(e, "GoogleAds"));
        assertEquals(List.of("Unrecognized field in the query: 'campaign.bogus'.", 400, "UNRECOGNIZED_FIELD"),
                List.of(e.getMessage(), GoogleAdsDriver.getErrorCodeFromSource(e, "GoogleAds"), GoogleAdsDriver.findErrorProperty(e, "queryError")));
        assertTrue(GoogleAdsDriver.formatErrorRecords(e).contains("400: Unrecognized field"));
        List<String> seen = new ArrayList<>();
        // The visitor is an anonymous object with a public visit(DriverError) method; the first
        // error it sees must carry the exception's own message.
        GoogleAdsDriver.visitError(e, new Object() { public void visit(DriverError d) { seen.add(d.getMessage()); } });
        assertEquals(e.getMessage(), seen.get(0));
        // GoogleAdsApiStub rejects bearer tokens that begin with expired, giving 401;
        // findErrorProperty returns that code as the string 401.
        e = fails(URL.replace("test-token", "expired-token"), "SELECT campaign.id FROM Campaign");
        assertEquals(List.of("Request is missing required authentication credential.", "401"), List.of(e.getMessage(), GoogleAdsDriver.findErrorProperty(e, "code")));
        // Customer 1 is not in the data, so the request is refused with 403.
        assertEquals(403, GoogleAdsDriver.getErrorCodeFromSource(fails(URL.replace("1234567890", "1"), "SELECT campaign.id FROM Campaign"), "GoogleAds"));
    }

    @Test void errorPathsReadEveryArrayElementWithBracketsOrStar() throws Exception {
        AbstractReportTask task = new AbstractReportTask();
        // readError is exercised directly on a task configured from the test URL, with no HTTP
        // call.
        task.configure(new ReportRequest(new ReportConnection(PropertyCatalog.parse(URL, null)), null, QueryType.SELECT));
        // The two details entries hold two errors and one error, three messages in all.
        var body = new ObjectMapper().readTree("{\"error\":{\"code\":400,\"message\":\"Top\",\"details\":[{\"errors\":[{\"errorCode\":{\"queryError\":\"A\"},"
                + "\"message\":\"First\"},{\"message\":\"Second\"}]},{\"errors\":[{\"message\":\"Third\"}]}]}}");
        DriverError d = task.readError(400, body);
        assertEquals("Top", d.getMessage());
        assertEquals(List.of("First", "Second", "Third"), d.getRecords().stream().map(DriverError::getMessage).toList());
        // queryError is read from the first error's errorCode, and code gives the top-level 400 as
        // text.
        assertEquals(List.of("A", "400"), List.of(d.getProperty("queryError"), d.getProperty("code")));
        // * and [] both step into every array element: 2 errors in the first details entry plus 1
        // in the second give 3 matches.
        assertEquals(3, HttpReportTask.find(body, "/error/details/*/errors/[]/message").size());
    }

    @Test void parametersBecomeQuotedLiteralsInTheGaql() throws Exception {
        // The quoted '?' is a literal and not a placeholder, so the five values fill the four
        // WHERE placeholders and then LIMIT.
        SelectQuery q = SelectQuery.parse("SELECT campaign.id FROM GoogleAds.Campaign WHERE campaign.name = ? AND a = ? AND b = ? AND c = ? AND d = '?' LIMIT ?;",
                Arrays.asList("O'Brien \\ x", true, null, 5L, 3));
        // The FROM name in the output comes from setResource; GoogleAds.Campaign does not appear
        // in it.
        q.setResource("campaign");
        QueryRequestBuilder b = new QueryRequestBuilder(new ConfigMap());
        b.setStatement(q);
        // Trace: O'Brien \ x becomes 'O\'Brien \\ x', with both the quote and the backslash
        // escaped; true gives TRUE, null gives NULL, 5L and 3 print bare, and the trailing
        // semicolon is dropped.
        assertEquals("SELECT campaign.id FROM campaign WHERE campaign.name = 'O\\'Brien \\\\ x' AND a = TRUE AND b = NULL AND c = 5 AND d = '?' LIMIT 3", b.getQuery());
        // Two placeholders with a single value fail on the first one left unbound, which is
        // parameter 2.
        assertEquals("No value given for parameter 2.", assertThrows(ReportException.class, () -> SelectQuery.parse("SELECT a.b FROM T WHERE a.b = ? AND a.c = ?", List.of(1))).getMessage());
    }
}
