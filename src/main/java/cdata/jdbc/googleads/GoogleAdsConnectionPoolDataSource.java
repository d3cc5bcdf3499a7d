/*
 * Makes GoogleAdsPooledConnections to the URL given to setUrl.
 */
package cdata.jdbc.googleads;

import java.io.PrintWriter;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.logging.Logger;

import javax.sql.ConnectionPoolDataSource;
import javax.sql.PooledConnection;

public class GoogleAdsConnectionPoolDataSource implements ConnectionPoolDataSource {
	/**
	 * This stays null until setUrl is called, and DriverManager rejects a null URL with an
	 * SQLException.
	 */
	private String url;

	public void setUrl(String url) { this.url = url; }

	/**
	 * Each call opens a new physical connection through DriverManager, so a driver that accepts
	 * the URL must already be registered.
	 */
	public PooledConnection getPooledConnection() throws SQLException { return new GoogleAdsPooledConnection(DriverManager.getConnection(url)); }
	/**
	 * Credentials can only come from the URL, so this overload always fails.
	 */
	public PooledConnection getPooledConnection(String user, String password) throws SQLException { throw new SQLFeatureNotSupportedException("Give the credentials in the URL."); }
	public PrintWriter getLogWriter() { return null; }
	public void setLogWriter(PrintWriter out) {}
	/**
	 * The login timeout is ignored, and getLoginTimeout always reports 0.
	 */
	public void setLoginTimeout(int seconds) {}
	public int getLoginTimeout() { return 0; }
	public Logger getParentLogger() throws SQLFeatureNotSupportedException { throw new SQLFeatureNotSupportedException(); }
}
