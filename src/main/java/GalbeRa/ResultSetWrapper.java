/*
 * Hands every ResultSet call to the wrapped result set.
 */
package GalbeRa;

import java.io.*;
import java.math.BigDecimal;
import java.net.URL;
import java.util.Calendar;
import java.util.Map;
import java.sql.*;

/**
 * A pure pass-through: the cursor position, closed state, warnings and row data all live in the
 * target. Each call sees the target's current state.
 */
public class ResultSetWrapper implements ResultSet {
	/**
	 * The constructor does not check for null. With a null target, the first forwarded call throws
	 * NullPointerException.
	 */
	private final ResultSet t;

	public ResultSetWrapper(ResultSet target) { t = target; }

	/**
	 * absolute, afterLast, beforeFirst, first, last, previous and relative move the target's
	 * cursor. Whether a move is allowed depends on the target's result set type.
	 */
	public boolean absolute(int row) throws SQLException { return t.absolute(row); }
	public void afterLast() throws SQLException { t.afterLast(); }
	public void beforeFirst() throws SQLException { t.beforeFirst(); }
	public void cancelRowUpdates() throws SQLException { t.cancelRowUpdates(); }
	public void clearWarnings() throws SQLException { t.clearWarnings(); }
	/**
	 * Closing closes the target, and the wrapper has no state of its own to release.
	 */
	public void close() throws SQLException { t.close(); }
	public void deleteRow() throws SQLException { t.deleteRow(); }
	public int findColumn(String columnLabel) throws SQLException { return t.findColumn(columnLabel); }
	public boolean first() throws SQLException { return t.first(); }
	public Array getArray(String columnLabel) throws SQLException { return t.getArray(columnLabel); }
	public Array getArray(int columnIndex) throws SQLException { return t.getArray(columnIndex); }
	/**
	 * A stream getter returns the target's stream. Under JDBC, that stream should be read before
	 * the cursor moves or another column is read.
	 */
	public InputStream getAsciiStream(String columnLabel) throws SQLException { return t.getAsciiStream(columnLabel); }
	public InputStream getAsciiStream(int columnIndex) throws SQLException { return t.getAsciiStream(columnIndex); }
	/**
	 * The deprecated scale overloads are forwarded as they are, so their rounding is whatever the
	 * target does.
	 */
	public BigDecimal getBigDecimal(String columnLabel, int scale) throws SQLException { return t.getBigDecimal(columnLabel, scale); }
	public BigDecimal getBigDecimal(String columnLabel) throws SQLException { return t.getBigDecimal(columnLabel); }
	public BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException { return t.getBigDecimal(columnIndex, scale); }
	public BigDecimal getBigDecimal(int columnIndex) throws SQLException { return t.getBigDecimal(columnIndex); }
	public InputStream getBinaryStream(String columnLabel) throws SQLException { return t.getBinaryStream(columnLabel); }
	public InputStream getBinaryStream(int columnIndex) throws SQLException { return t.getBinaryStream(columnIndex); }
	public Blob getBlob(String columnLabel) throws SQLException { return t.getBlob(columnLabel); }
	public Blob getBlob(int columnIndex) throws SQLException { return t.getBlob(columnIndex); }
	public boolean getBoolean(String columnLabel) throws SQLException { return t.getBoolean(columnLabel); }
	public boolean getBoolean(int columnIndex) throws SQLException { return t.getBoolean(columnIndex); }
	public byte getByte(String columnLabel) throws SQLException { return t.getByte(columnLabel); }
	public byte getByte(int columnIndex) throws SQLException { return t.getByte(columnIndex); }
	public byte[] getBytes(String columnLabel) throws SQLException { return t.getBytes(columnLabel); }
	public byte[] getBytes(int columnIndex) throws SQLException { return t.getBytes(columnIndex); }
	public Reader getCharacterStream(String columnLabel) throws SQLException { return t.getCharacterStream(columnLabel); }
	public Reader getCharacterStream(int columnIndex) throws SQLException { return t.getCharacterStream(columnIndex); }
	public Clob getClob(String columnLabel) throws SQLException { return t.getClob(columnLabel); }
	public Clob getClob(int columnIndex) throws SQLException { return t.getClob(columnIndex); }
	public int getConcurrency() throws SQLException { return t.getConcurrency(); }
	public String getCursorName() throws SQLException { return t.getCursorName(); }
	/**
	 * Calendar overloads pass the Calendar to the target unchanged.
	 */
	public Date getDate(String columnLabel, Calendar cal) throws SQLException { return t.getDate(columnLabel, cal); }
	public Date getDate(String columnLabel) throws SQLException { return t.getDate(columnLabel); }
	public Date getDate(int columnIndex, Calendar cal) throws SQLException { return t.getDate(columnIndex, cal); }
	public Date getDate(int columnIndex) throws SQLException { return t.getDate(columnIndex); }
	public double getDouble(String columnLabel) throws SQLException { return t.getDouble(columnLabel); }
	public double getDouble(int columnIndex) throws SQLException { return t.getDouble(columnIndex); }
	public int getFetchDirection() throws SQLException { return t.getFetchDirection(); }
	public int getFetchSize() throws SQLException { return t.getFetchSize(); }
	public float getFloat(String columnLabel) throws SQLException { return t.getFloat(columnLabel); }
	public float getFloat(int columnIndex) throws SQLException { return t.getFloat(columnIndex); }
	public int getHoldability() throws SQLException { return t.getHoldability(); }
	public int getInt(String columnLabel) throws SQLException { return t.getInt(columnLabel); }
	public int getInt(int columnIndex) throws SQLException { return t.getInt(columnIndex); }
	public long getLong(String columnLabel) throws SQLException { return t.getLong(columnLabel); }
	public long getLong(int columnIndex) throws SQLException { return t.getLong(columnIndex); }
	/**
	 * Returns the target's metadata object directly, not wrapped in ResultSetMetaDataWrapper.
	 */
	public ResultSetMetaData getMetaData() throws SQLException { return t.getMetaData(); }
	public Reader getNCharacterStream(String columnLabel) throws SQLException { return t.getNCharacterStream(columnLabel); }
	public Reader getNCharacterStream(int columnIndex) throws SQLException { return t.getNCharacterStream(columnIndex); }
	public NClob getNClob(String columnLabel) throws SQLException { return t.getNClob(columnLabel); }
	public NClob getNClob(int columnIndex) throws SQLException { return t.getNClob(columnIndex); }
	public String getNString(String columnLabel) throws SQLException { return t.getNString(columnLabel); }
	public String getNString(int columnIndex) throws SQLException { return t.getNString(columnIndex); }
	/**
	 * Typed getObject leaves the conversion to type entirely to the target.
	 */
	public <T> T getObject(String columnLabel, Class<T> type) throws SQLException { return t.getObject(columnLabel, type); }
	public Object getObject(String columnLabel, Map<String, Class<?>> map) throws SQLException { return t.getObject(columnLabel, map); }
	public Object getObject(String columnLabel) throws SQLException { return t.getObject(columnLabel); }
	public <T> T getObject(int columnIndex, Class<T> type) throws SQLException { return t.getObject(columnIndex, type); }
	public Object getObject(int columnIndex, Map<String, Class<?>> map) throws SQLException { return t.getObject(columnIndex, map); }
	public Object getObject(int columnIndex) throws SQLException { return t.getObject(columnIndex); }
	public Ref getRef(String columnLabel) throws SQLException { return t.getRef(columnLabel); }
	public Ref getRef(int columnIndex) throws SQLException { return t.getRef(columnIndex); }
	public int getRow() throws SQLException { return t.getRow(); }
	public RowId getRowId(String columnLabel) throws SQLException { return t.getRowId(columnLabel); }
	public RowId getRowId(int columnIndex) throws SQLException { return t.getRowId(columnIndex); }
	public SQLXML getSQLXML(String columnLabel) throws SQLException { return t.getSQLXML(columnLabel); }
	public SQLXML getSQLXML(int columnIndex) throws SQLException { return t.getSQLXML(columnIndex); }
	public short getShort(String columnLabel) throws SQLException { return t.getShort(columnLabel); }
	public short getShort(int columnIndex) throws SQLException { return t.getShort(columnIndex); }
	/**
	 * Returns the statement recorded by the target.
	 */
	public Statement getStatement() throws SQLException { return t.getStatement(); }
	public String getString(String columnLabel) throws SQLException { return t.getString(columnLabel); }
	public String getString(int columnIndex) throws SQLException { return t.getString(columnIndex); }
	public Time getTime(String columnLabel, Calendar cal) throws SQLException { return t.getTime(columnLabel, cal); }
	public Time getTime(String columnLabel) throws SQLException { return t.getTime(columnLabel); }
	public Time getTime(int columnIndex, Calendar cal) throws SQLException { return t.getTime(columnIndex, cal); }
	public Time getTime(int columnIndex) throws SQLException { return t.getTime(columnIndex); }
	public Timestamp getTimestamp(String columnLabel, Calendar cal) throws SQLException { return t.getTimestamp(columnLabel, cal); }
	public Timestamp getTimestamp(String columnLabel) throws SQLException { return t.getTimestamp(columnLabel); }
	public Timestamp getTimestamp(int columnIndex, Calendar cal) throws SQLException { return t.getTimestamp(columnIndex, cal); }
	public Timestamp getTimestamp(int columnIndex) throws SQLException { return t.getTimestamp(columnIndex); }
	public int getType() throws SQLException { return t.getType(); }
	public URL getURL(String columnLabel) throws SQLException { return t.getURL(columnLabel); }
	public URL getURL(int columnIndex) throws SQLException { return t.getURL(columnIndex); }
	public InputStream getUnicodeStream(String columnLabel) throws SQLException { return t.getUnicodeStream(columnLabel); }
	public InputStream getUnicodeStream(int columnIndex) throws SQLException { return t.getUnicodeStream(columnIndex); }
	/**
	 * Warnings accumulate on the target, so clearWarnings and getWarnings act on the same list.
	 */
	public SQLWarning getWarnings() throws SQLException { return t.getWarnings(); }
	public void insertRow() throws SQLException { t.insertRow(); }
	public boolean isAfterLast() throws SQLException { return t.isAfterLast(); }
	public boolean isBeforeFirst() throws SQLException { return t.isBeforeFirst(); }
	public boolean isClosed() throws SQLException { return t.isClosed(); }
	public boolean isFirst() throws SQLException { return t.isFirst(); }
	public boolean isLast() throws SQLException { return t.isLast(); }
	/**
	 * isWrapperFor is answered by the target, so the wrapper does not report itself.
	 */
	public boolean isWrapperFor(Class<?> iface) throws SQLException { return t.isWrapperFor(iface); }
	public boolean last() throws SQLException { return t.last(); }
	public void moveToCurrentRow() throws SQLException { t.moveToCurrentRow(); }
	public void moveToInsertRow() throws SQLException { t.moveToInsertRow(); }
	/**
	 * next advances the target's cursor. The first call moves it onto the first row.
	 */
	public boolean next() throws SQLException { return t.next(); }
	public boolean previous() throws SQLException { return t.previous(); }
	public void refreshRow() throws SQLException { t.refreshRow(); }
	public boolean relative(int rows) throws SQLException { return t.relative(rows); }
	public boolean rowDeleted() throws SQLException { return t.rowDeleted(); }
	public boolean rowInserted() throws SQLException { return t.rowInserted(); }
	public boolean rowUpdated() throws SQLException { return t.rowUpdated(); }
	public void setFetchDirection(int direction) throws SQLException { t.setFetchDirection(direction); }
	public void setFetchSize(int rows) throws SQLException { t.setFetchSize(rows); }
	/**
	 * unwrap goes to the target, so this wrapper is never the object returned.
	 */
	public <T> T unwrap(Class<T> iface) throws SQLException { return t.unwrap(iface); }
	/**
	 * Update calls reach the target. They only take effect if the target is updatable, and they
	 * are written through updateRow or insertRow on the target.
	 */
	public void updateArray(String columnLabel, Array x) throws SQLException { t.updateArray(columnLabel, x); }
	public void updateArray(int columnIndex, Array x) throws SQLException { t.updateArray(columnIndex, x); }
	public void updateAsciiStream(String columnLabel, InputStream x, int length) throws SQLException { t.updateAsciiStream(columnLabel, x, length); }
	public void updateAsciiStream(String columnLabel, InputStream x, long length) throws SQLException { t.updateAsciiStream(columnLabel, x, length); }
	public void updateAsciiStream(String columnLabel, InputStream x) throws SQLException { t.updateAsciiStream(columnLabel, x); }
	public void updateAsciiStream(int columnIndex, InputStream x, int length) throws SQLException { t.updateAsciiStream(columnIndex, x, length); }
	public void updateAsciiStream(int columnIndex, InputStream x, long length) throws SQLException { t.updateAsciiStream(columnIndex, x, length); }
	public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException { t.updateAsciiStream(columnIndex, x); }
	public void updateBigDecimal(String columnLabel, BigDecimal x) throws SQLException { t.updateBigDecimal(columnLabel, x); }
	public void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException { t.updateBigDecimal(columnIndex, x); }
	public void updateBinaryStream(String columnLabel, InputStream x, int length) throws SQLException { t.updateBinaryStream(columnLabel, x, length); }
	public void updateBinaryStream(String columnLabel, InputStream x, long length) throws SQLException { t.updateBinaryStream(columnLabel, x, length); }
	public void updateBinaryStream(String columnLabel, InputStream x) throws SQLException { t.updateBinaryStream(columnLabel, x); }
	public void updateBinaryStream(int columnIndex, InputStream x, int length) throws SQLException { t.updateBinaryStream(columnIndex, x, length); }
	public void updateBinaryStream(int columnIndex, InputStream x, long length) throws SQLException { t.updateBinaryStream(columnIndex, x, length); }
	public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException { t.updateBinaryStream(columnIndex, x); }
	public void updateBlob(String columnLabel, InputStream x, long length) throws SQLException { t.updateBlob(columnLabel, x, length); }
	public void updateBlob(String columnLabel, InputStream x) throws SQLException { t.updateBlob(columnLabel, x); }
	public void updateBlob(String columnLabel, Blob x) throws SQLException { t.updateBlob(columnLabel, x); }
	public void updateBlob(int columnIndex, InputStream x, long length) throws SQLException { t.updateBlob(columnIndex, x, length); }
	public void updateBlob(int columnIndex, InputStream x) throws SQLException { t.updateBlob(columnIndex, x); }
	public void updateBlob(int columnIndex, Blob x) throws SQLException { t.updateBlob(columnIndex, x); }
	public void updateBoolean(String columnLabel, boolean x) throws SQLException { t.updateBoolean(columnLabel, x); }
	public void updateBoolean(int columnIndex, boolean x) throws SQLException { t.updateBoolean(columnIndex, x); }
	public void updateByte(String columnLabel, byte x) throws SQLException { t.updateByte(columnLabel, x); }
	public void updateByte(int columnIndex, byte x) throws SQLException { t.updateByte(columnIndex, x); }
	public void updateBytes(String columnLabel, byte[] x) throws SQLException { t.updateBytes(columnLabel, x); }
	public void updateBytes(int columnIndex, byte[] x) throws SQLException { t.updateBytes(columnIndex, x); }
	public void updateCharacterStream(String columnLabel, Reader x, int length) throws SQLException { t.updateCharacterStream(columnLabel, x, length); }
	public void updateCharacterStream(String columnLabel, Reader x, long length) throws SQLException { t.updateCharacterStream(columnLabel, x, length); }
	public void updateCharacterStream(String columnLabel, Reader x) throws SQLException { t.updateCharacterStream(columnLabel, x); }
	public void updateCharacterStream(int columnIndex, Reader x, int length) throws SQLException { t.updateCharacterStream(columnIndex, x, length); }
	public void updateCharacterStream(int columnIndex, Reader x, long length) throws SQLException { t.updateCharacterStream(columnIndex, x, length); }
	public void updateCharacterStream(int columnIndex, Reader x) throws SQLException { t.updateCharacterStream(columnIndex, x); }
	public void updateClob(String columnLabel, Reader x, long length) throws SQLException { t.updateClob(columnLabel, x, length); }
	public void updateClob(String columnLabel, Reader x) throws SQLException { t.updateClob(columnLabel, x); }
	public void updateClob(String columnLabel, Clob x) throws SQLException { t.updateClob(columnLabel, x); }
	public void updateClob(int columnIndex, Reader x, long length) throws SQLException { t.updateClob(columnIndex, x, length); }
	public void updateClob(int columnIndex, Reader x) throws SQLException { t.updateClob(columnIndex, x); }
	public void updateClob(int columnIndex, Clob x) throws SQLException { t.updateClob(columnIndex, x); }
	public void updateDate(String columnLabel, Date x) throws SQLException { t.updateDate(columnLabel, x); }
	public void updateDate(int columnIndex, Date x) throws SQLException { t.updateDate(columnIndex, x); }
	public void updateDouble(String columnLabel, double x) throws SQLException { t.updateDouble(columnLabel, x); }
	public void updateDouble(int columnIndex, double x) throws SQLException { t.updateDouble(columnIndex, x); }
	public void updateFloat(String columnLabel, float x) throws SQLException { t.updateFloat(columnLabel, x); }
	public void updateFloat(int columnIndex, float x) throws SQLException { t.updateFloat(columnIndex, x); }
	public void updateInt(String columnLabel, int x) throws SQLException { t.updateInt(columnLabel, x); }
	public void updateInt(int columnIndex, int x) throws SQLException { t.updateInt(columnIndex, x); }
	public void updateLong(String columnLabel, long length) throws SQLException { t.updateLong(columnLabel, length); }
	public void updateLong(int columnIndex, long length) throws SQLException { t.updateLong(columnIndex, length); }
	public void updateNCharacterStream(String columnLabel, Reader x, long length) throws SQLException { t.updateNCharacterStream(columnLabel, x, length); }
	public void updateNCharacterStream(String columnLabel, Reader x) throws SQLException { t.updateNCharacterStream(columnLabel, x); }
	public void updateNCharacterStream(int columnIndex, Reader x, long length) throws SQLException { t.updateNCharacterStream(columnIndex, x, length); }
	public void updateNCharacterStream(int columnIndex, Reader x) throws SQLException { t.updateNCharacterStream(columnIndex, x); }
	public void updateNClob(String columnLabel, Reader x, long length) throws SQLException { t.updateNClob(columnLabel, x, length); }
	public void updateNClob(String columnLabel, Reader x) throws SQLException { t.updateNClob(columnLabel, x); }
	public void updateNClob(String columnLabel, NClob x) throws SQLException { t.updateNClob(columnLabel, x); }
	public void updateNClob(int columnIndex, Reader x, long length) throws SQLException { t.updateNClob(columnIndex, x, length); }
	public void updateNClob(int columnIndex, Reader x) throws SQLException { t.updateNClob(columnIndex, x); }
	public void updateNClob(int columnIndex, NClob x) throws SQLException { t.updateNClob(columnIndex, x); }
	public void updateNString(String columnLabel, String x) throws SQLException { t.updateNString(columnLabel, x); }
	public void updateNString(int columnIndex, String x) throws SQLException { t.updateNString(columnIndex, x); }
	public void updateNull(String columnLabel) throws SQLException { t.updateNull(columnLabel); }
	public void updateNull(int columnIndex) throws SQLException { t.updateNull(columnIndex); }
	public void updateObject(String columnLabel, Object x, int scaleOrLength) throws SQLException { t.updateObject(columnLabel, x, scaleOrLength); }
	public void updateObject(String columnLabel, Object x) throws SQLException { t.updateObject(columnLabel, x); }
	public void updateObject(int columnIndex, Object x, int scaleOrLength) throws SQLException { t.updateObject(columnIndex, x, scaleOrLength); }
	public void updateObject(int columnIndex, Object x) throws SQLException { t.updateObject(columnIndex, x); }
	public void updateRef(String columnLabel, Ref x) throws SQLException { t.updateRef(columnLabel, x); }
	public void updateRef(int columnIndex, Ref x) throws SQLException { t.updateRef(columnIndex, x); }
	/**
	 * updateRow applies the pending column updates held by the target for its current row.
	 */
	public void updateRow() throws SQLException { t.updateRow(); }
	public void updateRowId(String columnLabel, RowId x) throws SQLException { t.updateRowId(columnLabel, x); }
	public void updateRowId(int columnIndex, RowId x) throws SQLException { t.updateRowId(columnIndex, x); }
	public void updateSQLXML(String columnLabel, SQLXML x) throws SQLException { t.updateSQLXML(columnLabel, x); }
	public void updateSQLXML(int columnIndex, SQLXML x) throws SQLException { t.updateSQLXML(columnIndex, x); }
	public void updateShort(String columnLabel, short x) throws SQLException { t.updateShort(columnLabel, x); }
	public void updateShort(int columnIndex, short x) throws SQLException { t.updateShort(columnIndex, x); }
	public void updateString(String columnLabel, String x) throws SQLException { t.updateString(columnLabel, x); }
	public void updateString(int columnIndex, String x) throws SQLException { t.updateString(columnIndex, x); }
	public void updateTime(String columnLabel, Time x) throws SQLException { t.updateTime(columnLabel, x); }
	public void updateTime(int columnIndex, Time x) throws SQLException { t.updateTime(columnIndex, x); }
	public void updateTimestamp(String columnLabel, Timestamp x) throws SQLException { t.updateTimestamp(columnLabel, x); }
	public void updateTimestamp(int columnIndex, Timestamp x) throws SQLException { t.updateTimestamp(columnIndex, x); }
	/**
	 * wasNull reports on the last column read from the target. Every getter here reads from the
	 * target, so the answer matches the last get made through this wrapper.
	 */
	public boolean wasNull() throws SQLException { return t.wasNull(); }
}
