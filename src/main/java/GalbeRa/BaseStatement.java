/*
 * The driver's plain statement: over a refusing target it runs SQL through the connection's
 * ReportConnection on ThreadPoolManager within the query timeout, and keeps the current result
 * set (forward-only, read-only, cut to maxRows). Prepared statements run through an instance of it.
 */
package GalbeRa;

import java.sql.*;
import java.util.Collections;
import java.util.List;

public class BaseStatement extends StatementWrapper {
    final DriverConnection connection;
    private final int resultSetType, resultSetConcurrency, resultSetHoldability;
    private int queryTimeout, maxRows, fetchSize;
    private ResultSet resultSet;
    private boolean closed;

    /** kind is the caller's statement kind (GoogleAdsStatement gives 2); no behaviour depends on it. */
    public BaseStatement(DriverConnection connection, int kind, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
        super(Refusing.target(Statement.class));
        this.connection = connection;
        this.resultSetType = resultSetType;
        this.resultSetConcurrency = resultSetConcurrency;
        this.resultSetHoldability = resultSetHoldability;
    }

    void checkOpen() throws SQLException { if (closed) throw new SQLException("The statement is closed.", "HY010"); }

    /** Runs sql with its ? values; the result becomes the current result set. */
    ResultSet run(String sql, List<Object> parameters) throws SQLException {
        checkOpen();
        connection.checkOpen();
        closeResult();
        ReportConnection report = connection.getReportConnection();
        ResultData data;
        try { data = ThreadPoolManager.instance.run(() -> report.executeQuery(sql, parameters), queryTimeout); } catch (Exception e) { throw ErrorHelper.toSQLException(e); }
        List<Object[]> rows = data.getRows();
        if (maxRows > 0 && rows.size() > maxRows) rows.subList(maxRows, rows.size()).clear();
        return resultSet = connection.getClassFactory().createResultSet(data, connection);
    }

    private void closeResult() throws SQLException { if (resultSet != null) resultSet.close(); resultSet = null; }

    public ResultSet executeQuery(String sql) throws SQLException { return run(sql, Collections.emptyList()); }
    public boolean execute(String sql) throws SQLException { run(sql, Collections.emptyList()); return true; }
    public ResultSet getResultSet() throws SQLException { checkOpen(); return resultSet; }
    public int getUpdateCount() { return -1; }
    public boolean getMoreResults() throws SQLException { closeResult(); return false; }
    public boolean getMoreResults(int current) throws SQLException { return getMoreResults(); }
    public void close() throws SQLException { closeResult(); closed = true; }
    public boolean isClosed() { return closed; }
    public Connection getConnection() throws SQLException { checkOpen(); return connection; }
    public int getQueryTimeout() { return queryTimeout; }
    public void setQueryTimeout(int seconds) throws SQLException { checkOpen(); if (seconds < 0) throw new SQLException("The query timeout cannot be negative.", "HY024"); queryTimeout = seconds; }
    public int getMaxRows() { return maxRows; }
    public void setMaxRows(int max) throws SQLException { checkOpen(); if (max < 0) throw new SQLException("maxRows cannot be negative.", "HY024"); maxRows = max; }
    public int getFetchSize() { return fetchSize; }
    public void setFetchSize(int rows) { fetchSize = rows; }
    public int getFetchDirection() { return ResultSet.FETCH_FORWARD; }
    public void setFetchDirection(int direction) throws SQLException { if (direction != ResultSet.FETCH_FORWARD) throw Refusing.refuse("Fetch direction " + direction); }
    public int getResultSetType() throws SQLException { return resultSetType; }
    public int getResultSetConcurrency() { return resultSetConcurrency; }
    public int getResultSetHoldability() { return resultSetHoldability; }
    public void setEscapeProcessing(boolean enable) {}
    public SQLWarning getWarnings() { return null; }
    public void clearWarnings() {}
}
