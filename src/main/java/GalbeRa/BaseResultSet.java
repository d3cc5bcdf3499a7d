/*
 * The driver's forward-only result set: getters by index or label convert through DataAdapterBase.
 */
package GalbeRa;

import java.math.BigDecimal;
import java.sql.*;
import java.util.List;

/**
 * Walks an in-memory ResultData: next moves a cursor, and each index getter reads the current
 * row's cell and converts it with DataAdapterBase to the requested Java type. The label getters
 * first resolve the label to an index and then reuse the index getters. Closing only sets a flag,
 * after which next and every getter throw.
 */
public class BaseResultSet extends ResultSetWrapper {
	private final ColumnInfo[] columns;
	private final List<Object[]> rows;
	private final DriverConnection connection;
	private final DataAdapterBase adapter = new DataAdapterBase();
	/**
	 * -1 is before the first row; once next has passed the end, row equals rows.size().
	 */
	private int row = -1;
	private boolean closed, wasNull;

	public BaseResultSet(ResultData results, DriverConnection connection) throws SQLException {
		super(Refusing.target(ResultSet.class));
		this.columns = results.getColumns();
		this.rows = results.getRows();
		this.connection = connection;
	}

	private void checkOpen() throws SQLException { if (closed) throw new SQLException("The result set is closed."); }

	@SuppressWarnings("unchecked")
	private <T> T get(int columnIndex, Class<T> type) throws SQLException {
		checkOpen();
		// A getter called before the first next, after the end, or with a column outside
		// 1..columns.length throws instead of reading.
		if (row < 0 || row >= rows.size() || columnIndex < 1 || columnIndex > columns.length) throw new SQLException("There is no row or no column " + columnIndex + ".");
		Object value = rows.get(row)[columnIndex - 1];
		// Set on every successful read, so wasNull always describes the latest getter; a read that
		// fails the check above leaves the earlier value.
		wasNull = value == null;
		return (T) adapter.convert(value, type);
	}

	/**
	 * The cursor stops at rows.size(): with 2 rows, calls give true (0), true (1), false (2) and
	 * then false again without moving, and an empty result gives false at once.
	 */
	public boolean next() throws SQLException { checkOpen(); if (row < rows.size()) row++; return row < rows.size(); }
	public void close() { closed = true; }
	public boolean isClosed() { return closed; }
	public boolean wasNull() { return wasNull; }
	public int findColumn(String columnLabel) throws SQLException {
		// The match ignores case and the first matching column wins when names repeat; the result
		// is 1-based, as the index getters expect.
		for (int i = 0; i < columns.length; i++) if (columns[i].getName().equalsIgnoreCase(columnLabel)) return i + 1;
		throw new SQLException("Column '" + columnLabel + "' not found.");
	}
	public int getType() { return TYPE_FORWARD_ONLY; }
	public int getConcurrency() { return CONCUR_READ_ONLY; }
	public SQLWarning getWarnings() { return null; }
	public void clearWarnings() {}
	/**
	 * The metadata shares this result set's column array and adapter, so it reports the same names
	 * and types the getters convert with.
	 */
	public ResultSetMetaData getMetaData() throws SQLException { return connection.getClassFactory().createResultSetMetaData(connection, columns, adapter); }

	public Object getObject(int columnIndex) throws SQLException { return get(columnIndex, Object.class); }
	public String getString(int columnIndex) throws SQLException { return get(columnIndex, String.class); }
	public boolean getBoolean(int columnIndex) throws SQLException { return get(columnIndex, boolean.class); }
	public int getInt(int columnIndex) throws SQLException { return get(columnIndex, int.class); }
	public long getLong(int columnIndex) throws SQLException { return get(columnIndex, long.class); }
	public double getDouble(int columnIndex) throws SQLException { return get(columnIndex, double.class); }
	public BigDecimal getBigDecimal(int columnIndex) throws SQLException { return get(columnIndex, BigDecimal.class); }
	public Date getDate(int columnIndex) throws SQLException { return get(columnIndex, Date.class); }
	public Timestamp getTimestamp(int columnIndex) throws SQLException { return get(columnIndex, Timestamp.class); }

	public Object getObject(String columnLabel) throws SQLException { return getObject(findColumn(columnLabel)); }
	public String getString(String columnLabel) throws SQLException { return getString(findColumn(columnLabel)); }
	public boolean getBoolean(String columnLabel) throws SQLException { return getBoolean(findColumn(columnLabel)); }
	public int getInt(String columnLabel) throws SQLException { return getInt(findColumn(columnLabel)); }
	public long getLong(String columnLabel) throws SQLException { return getLong(findColumn(columnLabel)); }
	public double getDouble(String columnLabel) throws SQLException { return getDouble(findColumn(columnLabel)); }
	public BigDecimal getBigDecimal(String columnLabel) throws SQLException { return getBigDecimal(findColumn(columnLabel)); }
	public Date getDate(String columnLabel) throws SQLException { return getDate(findColumn(columnLabel)); }
	public Timestamp getTimestamp(String columnLabel) throws SQLException { return getTimestamp(findColumn(columnLabel)); }
}
