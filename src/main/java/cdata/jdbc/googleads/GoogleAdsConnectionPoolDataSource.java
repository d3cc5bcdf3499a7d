/*
 * The ConnectionPoolDataSource of this driver: given a jdbc:googleads: URL (setUrl), each
 * getPooledConnection opens a physical connection through GoogleAdsDriver and wraps it in a
 * GoogleAdsPooledConnection, whose logical connection a pool hands to its users.
 */
package cdata.jdbc.googleads;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

import javax.sql.ConnectionPoolDataSource;
import javax.sql.PooledConnection;

public class GoogleAdsConnectionPoolDataSource implements ConnectionPoolDataSource {
	private String url;
	private PrintWriter logWriter;
	private int loginTimeout;

	public void setUrl(String url) { this.url = url; }
	public String getUrl() { return url; }

	@Override
	public PooledConnection getPooledConnection() throws SQLException { return getPooledConnection(new Properties()); }

	/** User and password go to the connection as the properties User and Password. */
	@Override
	public PooledConnection getPooledConnection(String user, String password) throws SQLException {
		Properties info = new Properties();
		if (user != null) info.setProperty("User", user);
		if (password != null) info.setProperty("Password", password);
		return getPooledConnection(info);
	}

	private PooledConnection getPooledConnection(Properties info) throws SQLException {
		Connection connection = new GoogleAdsDriver().connect(url, info);
		if (connection == null) throw new SQLException("Not a Google Ads JDBC URL: " + url, "08001");
		return new GoogleAdsPooledConnection(connection);
	}

	@Override public PrintWriter getLogWriter() { return logWriter; }
	@Override public void setLogWriter(PrintWriter out) { logWriter = out; }
	@Override public void setLoginTimeout(int seconds) { loginTimeout = seconds; }
	@Override public int getLoginTimeout() { return loginTimeout; }
	@Override public Logger getParentLogger() throws SQLFeatureNotSupportedException { throw new SQLFeatureNotSupportedException("getParentLogger is not supported."); }
}
