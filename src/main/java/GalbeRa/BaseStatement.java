/*
 * The driver's statement: runs SQL on ThreadPoolManager within the query timeout.
 */
package GalbeRa;

import java.sql.*;
import java.util.List;

/**
 * Runs SQL by passing it, with its parameters, to the connection's report connection on
 * ThreadPoolManager.instance under the query timeout, and wraps the returned ResultData in a
 * result set from the class factory. At most one result set stays open: each new run and close
 * shut the previous one first.
 */
public class BaseStatement extends StatementWrapper {
	final DriverConnection connection;
	private int queryTimeout;
	private ResultSet resultSet;
	private boolean closed;

	public BaseStatement(DriverConnection connection, int kind, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
		super(Refusing.target(Statement.class));
		this.connection = connection;
	}

	void checkOpen() throws SQLException { if (closed) throw new SQLException("The statement is closed."); }

	ResultSet run(String sql, List<Object> parameters) throws SQLException {
		checkOpen();
		connection.checkOpen();
		// Closes the previous result set before the new query, so a result set that is still held
		// becomes closed once the statement runs again.
		getMoreResults();
		ReportConnection report = connection.getReportConnection();
		try {
			ResultData data = ThreadPoolManager.instance.run(() -> report.executeQuery(sql, parameters), queryTimeout);
			return resultSet = connection.getClassFactory().createResultSet(data, connection);
		} catch (Exception e) {
			// Any failure, from the pool, the timeout or the query, is turned into an SQLException
			// by ErrorHelper.
			throw ErrorHelper.toSQLException(e);
		}
	}

	public ResultSet executeQuery(String sql) throws SQLException { return run(sql, List.of()); }
	public boolean execute(String sql) throws SQLException { executeQuery(sql); return true; }
	public ResultSet getResultSet() { return resultSet; }
	/**
	 * -1 signals that there is no update count, since every execution yields a result set.
	 */
	public int getUpdateCount() { return -1; }
	/**
	 * Always false, because each execution produces exactly one result set, which this call closes
	 * and forgets.
	 */
	public boolean getMoreResults() throws SQLException { if (resultSet != null) resultSet.close(); resultSet = null; return false; }
	public void close() throws SQLException { getMoreResults(); closed = true; }
	public boolean isClosed() { return closed; }
	public Connection getConnection() { return connection; }
	public int getResultSetConcurrency() { return ResultSet.CONCUR_READ_ONLY; }
	public SQLWarning getWarnings() { return null; }
	public void clearWarnings() {}
	public int getQueryTimeout() { return queryTimeout; }
	public void setQueryTimeout(int seconds) { queryTimeout = seconds; }
}
