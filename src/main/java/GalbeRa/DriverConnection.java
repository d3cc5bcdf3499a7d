/*
 * The physical connection over one ReportConnection; its refusing target refuses what it lacks.
 */
package GalbeRa;

import java.sql.*;

public class DriverConnection extends LogicalConnection {
	/**
	 * Cursors are forward-only and read-only by default, and every statement gets
	 * CLOSE_CURSORS_AT_COMMIT holdability, even when the caller picks the type and concurrency.
	 */
	private static final int FORWARD = ResultSet.TYPE_FORWARD_ONLY, READ_ONLY = ResultSet.CONCUR_READ_ONLY, HOLD = ResultSet.CLOSE_CURSORS_AT_COMMIT;
	private final ClassFactory factory;
	private final ReportConnection reportConnection;
	/**
	 * Volatile so that a close on one thread is seen by isClosed, isValid and checkOpen on others.
	 */
	private volatile boolean closed;

	public DriverConnection(ConfigMap properties, ClassFactory factory) throws SQLException {
		super(Refusing.target(Connection.class), null);
		this.factory = factory;
		// A ReportException while opening the report connection is turned into an SQLException, so
		// the constructor fails only with SQLException.
		try { reportConnection = new ReportConnection(properties); } catch (ReportException e) { throw ErrorHelper.toSQLException(e); }
	}

	public ReportConnection getReportConnection() { return reportConnection; }
	public ClassFactory getClassFactory() { return factory; }
	/**
	 * Throws once close has run; nothing here resets the flag, so a closed connection stays
	 * closed.
	 */
	void checkOpen() throws SQLException { if (closed) throw new SQLException("The connection is closed."); }

	public Statement createStatement() throws SQLException { return createStatement(FORWARD, READ_ONLY); }
	public Statement createStatement(int resultSetType, int resultSetConcurrency) throws SQLException { return factory.createStatement(this, resultSetType, resultSetConcurrency, HOLD); }
	public PreparedStatement prepareStatement(String sql) throws SQLException { return factory.createPreparedStatement(sql, this, FORWARD, READ_ONLY, HOLD, Statement.NO_GENERATED_KEYS); }
	public CallableStatement prepareCall(String sql) throws SQLException { return factory.createCallableStatement(sql, this, FORWARD, READ_ONLY, HOLD); }
	public DatabaseMetaData getMetaData() throws SQLException { return factory.createDatabaseMetaData(this); }

	/**
	 * The flag is set before the report connection closes, so isClosed and isValid report closed
	 * even if that close throws.
	 */
	public void close() { closed = true; reportConnection.close(); }
	public boolean isClosed() { return closed; }
	/**
	 * The timeout is ignored; the answer depends only on the closed flag.
	 */
	public boolean isValid(int timeout) { return !closed; }
	/**
	 * Fixed answers: the connection is always auto-commit and read-only, and it keeps no warnings.
	 */
	public boolean getAutoCommit() { return true; }
	public boolean isReadOnly() { return true; }
	/**
	 * Catalog and schema names come from the report connection.
	 */
	public String getCatalog() { return reportConnection.getCatalogName(); }
	public String getSchema() { return reportConnection.getSchemaName(); }
	public SQLWarning getWarnings() { return null; }
	public void clearWarnings() {}
}
