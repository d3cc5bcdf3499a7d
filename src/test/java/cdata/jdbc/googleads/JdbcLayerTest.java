/*
 * The JDBC layer through DriverManager against the stand-in: one test a job, with the error paths.
 */
package cdata.jdbc.googleads;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.*;
import java.util.*;
import javax.sql.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class JdbcLayerTest {
	/**
	 * Names no AuthScheme or InitiateOAuth, unlike the GalbeRa tests, so the access token on its
	 * own must be enough to connect.
	 */
	static final String URL = "jdbc:googleads:OAuthAccessToken=test-token;DeveloperToken=test-dev-token;ClientCustomerId=1234567890";
	/**
	 * Campaign 101 has no ad_group.name in GoogleAdsApiStub's data, so the fifth column is null
	 * wherever this query runs.
	 */
	static final String SQL = "SELECT campaign.id, campaign.name, metrics.ctr, segments.date, ad_group.name FROM Campaign WHERE campaign.id = 101";

	/**
	 * Reflection is needed because GoogleAdsApiStub is in the unnamed package; register makes the
	 * driver known to DriverManager before the first getConnection.
	 */
	@BeforeAll static void start() throws Exception { Class.forName("GoogleAdsApiStub").getMethod("start").invoke(null); GoogleAdsDriver.register(); }

	/**
	 * Reads every remaining row, so the result set is used up afterwards; an empty result gives
	 * the empty string.
	 */
	static String rows(ResultSet rs, String label) throws SQLException {
		StringJoiner values = new StringJoiner("|");
		while (rs.next()) values.add(rs.getString(label));
		return values.toString();
	}

	@Test void driverRegistersAndConnectsOnlyItsUrls() throws Exception {
		// Once deregistered, DriverManager has no driver for the URL and getConnection throws.
		GoogleAdsDriver.deregister();
		assertFalse(GoogleAdsDriver.isRegistered());
		assertThrows(SQLException.class, () -> DriverManager.getConnection(URL));
		GoogleAdsDriver.register();
		assertTrue(GoogleAdsDriver.isRegistered() && DriverManager.getConnection(URL).getAutoCommit() && new GoogleAdsDriver().connect(URL).isReadOnly());
		// Under the JDBC contract, connect returns null for a URL that is not its own, so
		// DriverManager can try other drivers.
		assertNull(new GoogleAdsDriver().connect("jdbc:other:Name=Value"));
	}

	@Test void resultSetReadsByIndexAndLabelWithConversions() throws Exception {
		try (Connection c = DriverManager.getConnection(URL); Statement st = c.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY)) {
			// Scroll-insensitive is requested but the statement reports forward-only, so callers
			// must check the type they actually got.
			assertEquals(ResultSet.TYPE_FORWARD_ONLY, st.getResultSetType());
			ResultSet rs = st.executeQuery(SQL);
			ResultSetMetaData md = rs.getMetaData();
			assertEquals(List.of("campaign.name", Types.BIGINT, Types.DATE), List.of(md.getColumnLabel(2), md.getColumnType(1), md.getColumnType(4)));
			assertTrue(rs.next());
			assertEquals(101, rs.getInt(1));
			// Labels are expected to match regardless of case.
			assertEquals("101", rs.getString("CAMPAIGN.ID"));
			assertEquals("0.05", rs.getBigDecimal("metrics.ctr").toString());
			// The DATE value 2026-03-01 must read as a timestamp at midnight.
			assertEquals(Timestamp.valueOf("2026-03-01 00:00:00"), rs.getTimestamp("segments.date"));
			// The null ad_group.name reads as false, and as 0 with wasNull then true.
			assertFalse(rs.getBoolean(5));
			assertEquals(0, rs.getLong(5));
			assertTrue(rs.wasNull());
			assertEquals(List.of(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY, ResultSet.CONCUR_READ_ONLY), List.of(rs.getType(), rs.getConcurrency(), st.getResultSetConcurrency()));
			rs.clearWarnings();
			st.clearWarnings();
			assertTrue(rs.getWarnings() == null && st.getWarnings() == null);
			// Spring Sale is not a number; 22018 is the SQL standard state for an invalid
			// character value in a cast.
			assertEquals("22018", assertThrows(SQLException.class, () -> rs.getInt(2)).getSQLState());
			assertEquals("Column 'nope' not found.", assertThrows(SQLException.class, () -> rs.getString("nope")).getMessage());
			// Closing early is allowed, since closing an already closed Statement has no effect
			// when try-with-resources closes it again.
			st.close();
			assertEquals("The statement is closed.", assertThrows(SQLException.class, () -> st.executeQuery(SQL)).getMessage());
		}
	}

	@Test void preparedStatementBindsAndDescribesParameters() throws Exception {
		try (Connection c = DriverManager.getConnection(URL);
			 PreparedStatement ps = c.prepareStatement("SELECT campaign.name FROM Campaign WHERE campaign.status = ? AND campaign.id = ?")) {
			ps.setString(1, "ENABLED");
			// Among the enabled campaigns only 104 has this id, so exactly one name comes back.
			ps.setLong(2, 104);
			assertEquals("Brand Terms", rows(ps.executeQuery(), "campaign.name"));
			ParameterMetaData pm = ps.getParameterMetaData();
			assertEquals(List.of(2, Types.VARCHAR, Types.BIGINT), List.of(pm.getParameterCount(), pm.getParameterType(1), pm.getParameterType(2)));
			ps.clearParameters();
			// clearParameters drops both bindings, so executing fails and names the first unbound
			// parameter.
			assertEquals("No value is bound to parameter 1.", assertThrows(SQLException.class, ps::executeQuery).getMessage());
		}
	}

	@Test void metaDataDescribesReportsFieldsAndProduct() throws Exception {
		try (Connection c = DriverManager.getConnection(URL)) {
			DatabaseMetaData md = c.getMetaData();
			// In these patterns _ matches one character and % any run, so Ad_roup finds AdGroup
			// and Google% finds the GoogleAds schema.
			assertEquals("AdGroup", rows(md.getTables("GoogleAds", "Google%", "Ad_roup", new String[] { "TABLE" }), "TABLE_NAME"));
			// campaign.i_ matches only campaign.id here, so a single DATA_TYPE comes back.
			assertEquals("" + Types.BIGINT, rows(md.getColumns(null, null, "Campaign", "campaign.i_"), "DATA_TYPE"));
			ResultSet column = md.getColumns(null, null, "Campaign", "campaign.name");
			assertTrue(column.next());
			// In JDBC, columns 17 and 18 of getColumns are ORDINAL_POSITION and IS_NULLABLE:
			// campaign.name must be second, nullable, and without remarks.
			assertEquals(Arrays.asList(2, DatabaseMetaData.columnNullable, "YES", null), Arrays.asList(column.getInt(17), column.getInt("NULLABLE"), column.getString(18), column.getString("REMARKS")));
			// The trailing | means at least one more column must follow campaign.id.
			assertTrue(rows(md.getColumns(null, null, "AdGroup", "%"), "COLUMN_NAME").startsWith("ad_group.id|ad_group.name|ad_group.status|campaign.id|"));
			// There are no procedures, so getProcedures yields no rows and rows returns the empty
			// string.
			assertEquals(List.of("GoogleAds", "GoogleAds", "TABLE", "", "Google Ads", "Northwind JDBC Driver for Google Ads", "26.0.9770.0", "v24", 26, 0),
					List.of(rows(md.getSchemas(), "TABLE_SCHEM"), rows(md.getCatalogs(), "TABLE_CAT"), rows(md.getTableTypes(), "TABLE_TYPE"), rows(md.getProcedures(null, null, "%"), "PROCEDURE_NAME"),
							md.getDatabaseProductName(), md.getDriverName(), md.getDriverVersion(), md.getDatabaseProductVersion(), md.getDriverMajorVersion(), md.getDriverMinorVersion()));
		}
	}

	@Test void callingAProcedureReportsThatItDoesNotExist() throws Exception {
		try (Connection c = DriverManager.getConnection(URL); CallableStatement cs = c.prepareCall("{call RefreshReports(?)}")) {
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
			public void connectionErrorOccurred(ConnectionEvent e) {}
		});
		Connection logical = pc.getConnection();
		// Closing the logical handle must notify listeners with the pooled connection as the
		// source, yet the next line expects that same handle to keep running queries.
		logical.close();
		assertEquals(List.of(pc), closed);
		assertEquals("Spring Sale", rows(logical.createStatement().executeQuery(SQL), "campaign.name"));
		pc.close();
		// Closing the physical connection must close the logical one too, and any later
		// getConnection is refused.
		assertTrue(logical.isClosed());
		assertEquals("Invalid physical connection.", assertThrows(SQLException.class, pc::getConnection).getMessage());
	}

	@Test void queryTimeoutIsHonouredOnThreadsFromTheGivenFactory() throws Exception {
		List<Runnable> tasks = new ArrayList<>();
		try (Connection c = DriverManager.getConnection(URL); Statement st = c.createStatement()) {
			// The factory keeps the query task and returns a thread that never runs it, so the
			// query cannot finish and the one-second timeout must fire.
			GoogleAdsDriver.setThreadFactory(r -> { tasks.add(r); return new Thread(() -> {}); });
			st.setQueryTimeout(1);
			assertThrows(SQLTimeoutException.class, () -> st.executeQuery(SQL));
			// The single query handed exactly one task to the factory.
			assertEquals(1, tasks.size());
		} finally {
			// The factory is set through a static method, so it is reset in finally, even when an
			// assertion fails, to keep the do-nothing threads away from other tests.
			GoogleAdsDriver.setThreadFactory(null);
		}
	}
}
