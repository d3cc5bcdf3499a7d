/*
 * The driver's result set over a ResultData: forward-only and read-only. Getters by index or
 * label convert the stored value through DataAdapterBase; labels match column names ignoring case.
 */
package GalbeRa;

import java.math.BigDecimal;
import java.sql.*;
import java.util.List;

public class BaseResultSet extends ResultSetWrapper {
    private final ColumnInfo[] columns;
    private final List<Object[]> rows;
    private final DriverConnection connection;
    private final DataAdapterBase adapter = new DataAdapterBase();
    private int row = -1, fetchSize;
    private boolean closed, wasNull;

    public BaseResultSet(ResultData results, DriverConnection connection) throws SQLException {
        super(Refusing.target(ResultSet.class));
        this.columns = results.getColumns();
        this.rows = results.getRows();
        this.connection = connection;
    }

    private void checkOpen() throws SQLException { if (closed) throw new SQLException("The result set is closed.", "HY010"); }

    private <T> T get(int columnIndex, Class<T> type) throws SQLException {
        checkOpen();
        if (row < 0 || row >= rows.size()) throw new SQLException("The result set has no current row.", "24000");
        if (columnIndex < 1 || columnIndex > columns.length) throw new SQLException("Column index " + columnIndex + " is out of range (1.." + columns.length + ").", "07009");
        Object value = rows.get(row)[columnIndex - 1];
        wasNull = value == null;
        @SuppressWarnings("unchecked") T result = (T) adapter.convert(value, type);
        return result;
    }

    public boolean next() throws SQLException { checkOpen(); if (row < rows.size()) row++; return row < rows.size(); }
    public void close() { closed = true; }
    public boolean isClosed() { return closed; }
    public boolean wasNull() throws SQLException { checkOpen(); return wasNull; }
    public int findColumn(String columnLabel) throws SQLException {
        checkOpen();
        for (int i = 0; i < columns.length; i++) if (columns[i].getName().equalsIgnoreCase(columnLabel)) return i + 1;
        throw new SQLException("Column '" + columnLabel + "' not found.", "42S22");
    }
    public ResultSetMetaData getMetaData() throws SQLException { checkOpen(); return connection.getClassFactory().createResultSetMetaData(connection, columns, adapter); }
    public Statement getStatement() { return null; }
    public int getRow() { return row >= 0 && row < rows.size() ? row + 1 : 0; }
    public boolean isBeforeFirst() { return row < 0 && !rows.isEmpty(); }
    public boolean isAfterLast() { return row >= rows.size() && !rows.isEmpty(); }
    public boolean isFirst() { return row == 0 && !rows.isEmpty(); }
    public boolean isLast() { return !rows.isEmpty() && row == rows.size() - 1; }
    public int getType() { return TYPE_FORWARD_ONLY; }
    public int getConcurrency() { return CONCUR_READ_ONLY; }
    public int getHoldability() { return CLOSE_CURSORS_AT_COMMIT; }
    public int getFetchDirection() { return FETCH_FORWARD; }
    public void setFetchDirection(int direction) throws SQLException { if (direction != FETCH_FORWARD) throw Refusing.refuse("Fetch direction " + direction); }
    public int getFetchSize() { return fetchSize; }
    public void setFetchSize(int rows) { fetchSize = rows; }
    public SQLWarning getWarnings() { return null; }
    public void clearWarnings() {}

    public Object getObject(int columnIndex) throws SQLException { return get(columnIndex, Object.class); }
    public <T> T getObject(int columnIndex, Class<T> type) throws SQLException { return get(columnIndex, type); }
    public String getString(int columnIndex) throws SQLException { return get(columnIndex, String.class); }
    public String getNString(int columnIndex) throws SQLException { return get(columnIndex, String.class); }
    public boolean getBoolean(int columnIndex) throws SQLException { return get(columnIndex, boolean.class); }
    public byte getByte(int columnIndex) throws SQLException { return get(columnIndex, byte.class); }
    public short getShort(int columnIndex) throws SQLException { return get(columnIndex, short.class); }
    public int getInt(int columnIndex) throws SQLException { return get(columnIndex, int.class); }
    public long getLong(int columnIndex) throws SQLException { return get(columnIndex, long.class); }
    public float getFloat(int columnIndex) throws SQLException { return get(columnIndex, float.class); }
    public double getDouble(int columnIndex) throws SQLException { return get(columnIndex, double.class); }
    public BigDecimal getBigDecimal(int columnIndex) throws SQLException { return get(columnIndex, BigDecimal.class); }
    public Date getDate(int columnIndex) throws SQLException { return get(columnIndex, Date.class); }
    public Time getTime(int columnIndex) throws SQLException { return get(columnIndex, Time.class); }
    public Timestamp getTimestamp(int columnIndex) throws SQLException { return get(columnIndex, Timestamp.class); }

    public Object getObject(String columnLabel) throws SQLException { return getObject(findColumn(columnLabel)); }
    public <T> T getObject(String columnLabel, Class<T> type) throws SQLException { return get(findColumn(columnLabel), type); }
    public String getString(String columnLabel) throws SQLException { return getString(findColumn(columnLabel)); }
    public String getNString(String columnLabel) throws SQLException { return getString(findColumn(columnLabel)); }
    public boolean getBoolean(String columnLabel) throws SQLException { return getBoolean(findColumn(columnLabel)); }
    public byte getByte(String columnLabel) throws SQLException { return getByte(findColumn(columnLabel)); }
    public short getShort(String columnLabel) throws SQLException { return getShort(findColumn(columnLabel)); }
    public int getInt(String columnLabel) throws SQLException { return getInt(findColumn(columnLabel)); }
    public long getLong(String columnLabel) throws SQLException { return getLong(findColumn(columnLabel)); }
    public float getFloat(String columnLabel) throws SQLException { return getFloat(findColumn(columnLabel)); }
    public double getDouble(String columnLabel) throws SQLException { return getDouble(findColumn(columnLabel)); }
    public BigDecimal getBigDecimal(String columnLabel) throws SQLException { return getBigDecimal(findColumn(columnLabel)); }
    public Date getDate(String columnLabel) throws SQLException { return getDate(findColumn(columnLabel)); }
    public Time getTime(String columnLabel) throws SQLException { return getTime(findColumn(columnLabel)); }
    public Timestamp getTimestamp(String columnLabel) throws SQLException { return getTimestamp(findColumn(columnLabel)); }
}
