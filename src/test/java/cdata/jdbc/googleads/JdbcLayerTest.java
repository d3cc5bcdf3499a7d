/*
 * Issue 3 through DriverManager against the stand-in, one test a job, plus the error paths.
 */
package cdata.jdbc.googleads;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigDecimal;
import java.sql.*;
import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import javax.sql.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class JdbcLayerTest {
    static final String URL = "jdbc:googleads:AuthScheme=OAuth;InitiateOAuth=OFF;OAuthAccessToken=test-token;DeveloperToken=test-dev-token;ClientCustomerId=1234567890";
    static final String SQL = "SELECT campaign.id, campaign.name, metrics.ctr, segments.date, ad_group.name FROM Campaign WHERE campaign.id = 101";

    @BeforeAll static void start() throws Exception { Class.forName("GoogleAdsApiStub").getMethod("start").invoke(null); }

    static String rows(ResultSet rs, String label) throws SQLException {
        StringJoiner values = new StringJoiner("|");
        while (rs.next()) values.add(rs.getString(label));
        return values.toString();
    }

    @Test void driverRegistersOnceAndConnectsOnlyItsUrls() throws Exception {
        assertTrue(GoogleAdsDriver.isRegistered());
        GoogleAdsDriver.deregister();
        assertFalse(GoogleAdsDriver.isRegistered());
        assertThrows(SQLException.class, () -> DriverManager.getConnection(URL));
        GoogleAdsDriver.register();
        GoogleAdsDriver.register();
        assertEquals(1, Collections.list(DriverManager.getDrivers()).stream().filter(d -> d instanceof GoogleAdsDriver).count());
        assertTrue(DriverManager.getConnection(URL).getAutoCommit() && new GoogleAdsDriver().connect(URL).isReadOnly());
        assertNull(new GoogleAdsDriver().connect("jdbc:other:Name=Value"));
    }

    @Test void resultSetReadsByIndexAndLabelWithConversions() throws Exception {
        try (Connection c = DriverManager.getConnection(URL); Statement st = c.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY)) {
            assertEquals(ResultSet.TYPE_FORWARD_ONLY, st.getResultSetType());
            ResultSet rs = st.executeQuery(SQL);
            ResultSetMetaData md = rs.getMetaData();
            assertEquals("campaign.name", md.getColumnLabel(2));
            assertEquals(List.of(Types.BIGINT, Types.VARCHAR, Types.DOUBLE, Types.DATE), List.of(md.getColumnType(1), md.getColumnType(2), md.getColumnType(3), md.getColumnType(4)));
            assertTrue(rs.next());
            assertEquals(101, rs.getInt(1));
            assertEquals("101", rs.getString("CAMPAIGN.ID"));
            assertEquals(new BigDecimal("0.05"), rs.getBigDecimal("metrics.ctr"));
            assertEquals(Timestamp.valueOf("2026-03-01 00:00:00"), rs.getTimestamp("segments.date"));
            assertFalse(rs.wasNull());
            assertEquals(0, rs.getLong(5));
            assertTrue(rs.wasNull());
            assertEquals("22018", assertThrows(SQLException.class, () -> rs.getInt(2)).getSQLState());
            assertFalse(rs.next());
        }
    }

    @Test void preparedStatementBindsAndDescribesParameters() throws Exception {
        try (Connection c = DriverManager.getConnection(URL);
             PreparedStatement ps = c.prepareStatement("SELECT campaign.name FROM Campaign WHERE campaign.status = ? AND campaign.id = ?")) {
            ps.setString(1, "ENABLED");
            ps.setLong(2, 104);
            assertEquals("Brand Terms", rows(ps.executeQuery(), "campaign.name"));
            ParameterMetaData pm = ps.getParameterMetaData();
            assertEquals(2, pm.getParameterCount());
            assertEquals(List.of(Types.VARCHAR, Types.BIGINT), List.of(pm.getParameterType(1), pm.getParameterType(2)));
            ps.setLong(2, 103);
            assertEquals("", rows(ps.executeQuery(), "campaign.name"));
            ps.clearParameters();
            assertEquals("No value is bound to parameter 1.", assertThrows(SQLException.class, ps::executeQuery).getMessage());
        }
    }

    @Test void metaDataDescribesReportsFieldsAndProduct() throws Exception {
        try (Connection c = DriverManager.getConnection(URL)) {
            DatabaseMetaData md = c.getMetaData();
            assertEquals("AdGroup", rows(md.getTables("GoogleAds", "Google%", "Ad_roup", new String[] { "TABLE" }), "TABLE_NAME"));
            assertEquals("An ad group.", rows(md.getTables(null, null, "AdGroup", null), "REMARKS"));
            assertFalse(md.getTables(null, null, "%", new String[] { "VIEW" }).next());
            ResultSet cols = md.getColumns(null, null, "Campaign", "campaign.%");
            Map<String, Integer> types = new HashMap<>();
            while (cols.next()) types.put(cols.getString("COLUMN_NAME"), cols.getInt("DATA_TYPE"));
            assertEquals(Map.of("campaign.id", Types.BIGINT, "campaign.name", Types.VARCHAR, "campaign.status", Types.VARCHAR, "campaign.advertising_channel_type", Types.VARCHAR), types);
            assertEquals("GoogleAds GoogleAds TABLE ", rows(md.getSchemas(), "TABLE_SCHEM") + " " + rows(md.getCatalogs(), "TABLE_CAT") + " "
                    + rows(md.getTableTypes(), "TABLE_TYPE") + " " + rows(md.getProcedures(null, null, "%"), "PROCEDURE_NAME"));
            assertEquals("Google Ads|Northwind JDBC Driver for Google Ads|26.0.9770.0|26",
                    String.join("|", md.getDatabaseProductName(), md.getDriverName(), md.getDriverVersion(), "" + md.getDriverMajorVersion()));
        }
    }

    @Test void callingAProcedureReportsThatItDoesNotExist() throws Exception {
        try (Connection c = DriverManager.getConnection(URL); CallableStatement cs = c.prepareCall("{call RefreshReports(?)}")) {
            cs.setString(1, "Campaign");
            assertEquals("The procedure 'RefreshReports' does not exist.", assertThrows(SQLException.class, cs::execute).getMessage());
        }
    }

    @Test void closingTheLogicalConnectionFiresClosedAndKeepsThePhysicalOne() throws Exception {
        GoogleAdsConnectionPoolDataSource ds = new GoogleAdsConnectionPoolDataSource();
        ds.setUrl(URL);
        PooledConnection pc = ds.getPooledConnection();
        List<Object> closed = new ArrayList<>();
        pc.addConnectionEventListener(new ConnectionEventListener() {
            public void connectionClosed(ConnectionEvent e) { closed.add(e.getSource()); }
            public void connectionErrorOccurred(ConnectionEvent e) { fail(); }
        });
        Connection logical = pc.getConnection();
        logical.close();
        assertEquals(List.of(pc), closed);
        assertFalse(logical.isClosed());
        assertEquals("Spring Sale", rows(pc.getConnection().createStatement().executeQuery(SQL), "campaign.name"));
        pc.close();
        assertTrue(logical.isClosed());
    }

    @Test void queryTimeoutIsHonouredOnThreadsFromTheGivenFactory() throws Exception {
        AtomicInteger made = new AtomicInteger();
        try (Connection c = DriverManager.getConnection(URL); Statement st = c.createStatement()) {
            GoogleAdsDriver.setThreadFactory(r -> thread(made, () -> { try { Thread.sleep(3000); } catch (InterruptedException e) { return; } r.run(); }));
            st.setQueryTimeout(1);
            assertThrows(SQLTimeoutException.class, () -> st.executeQuery(SQL));
            GoogleAdsDriver.setThreadFactory(r -> thread(made, r));
            st.setQueryTimeout(30);
            assertEquals("Spring Sale", rows(st.executeQuery(SQL), "campaign.name"));
            assertEquals(2, made.get());
        } finally {
            GoogleAdsDriver.setThreadFactory(null);
        }
    }

    static Thread thread(AtomicInteger made, Runnable r) { made.incrementAndGet(); Thread t = new Thread(r); t.setDaemon(true); return t; }

    @Test void closedStatementAndUnknownLabelAreErrors() throws Exception {
        try (Connection c = DriverManager.getConnection(URL)) {
            Statement st = c.createStatement();
            ResultSet rs = st.executeQuery(SQL);
            rs.next();
            assertEquals("Column 'campaign.nope' not found.", assertThrows(SQLException.class, () -> rs.getString("campaign.nope")).getMessage());
            st.close();
            assertTrue(st.isClosed() && rs.isClosed());
            assertEquals("The statement is closed.", assertThrows(SQLException.class, () -> st.executeQuery(SQL)).getMessage());
        }
    }
}
