/*
 * Hands every PreparedStatement call to the wrapped statement.
 */
package GalbeRa;

import java.io.*;
import java.math.BigDecimal;
import java.net.URL;
import java.util.Calendar;
import java.sql.*;

/**
 * StatementWrapper handles the plain Statement methods, and this class passes each
 * PreparedStatement method to the same target.
 */
public class PreparedStatementWrapper extends StatementWrapper implements PreparedStatement {
	/**
	 * The same target also goes to super, and this typed field reaches the PreparedStatement
	 * methods without a cast.
	 */
	private final PreparedStatement t;

	public PreparedStatementWrapper(PreparedStatement target) { super(target); t = target; }

	/**
	 * Adds the target's current parameter values to its batch; the batch is run through the
	 * Statement methods in StatementWrapper.
	 */
	public void addBatch() throws SQLException { t.addBatch(); }
	/**
	 * Clears the bound values on the target; the SQL stays prepared.
	 */
	public void clearParameters() throws SQLException { t.clearParameters(); }
	/**
	 * The result and any ResultSet are the target's own, not wrapped.
	 */
	public boolean execute() throws SQLException { return t.execute(); }
	/**
	 * The ResultSet comes from the target without a wrapper.
	 */
	public ResultSet executeQuery() throws SQLException { return t.executeQuery(); }
	public int executeUpdate() throws SQLException { return t.executeUpdate(); }
	/**
	 * Column metadata comes straight from the target and may be null before the statement runs, as
	 * JDBC allows.
	 */
	public ResultSetMetaData getMetaData() throws SQLException { return t.getMetaData(); }
	/**
	 * Returns the target's metadata as it is, not inside a ParameterMetaDataWrapper.
	 */
	public ParameterMetaData getParameterMetaData() throws SQLException { return t.getParameterMetaData(); }
	/**
	 * Every setter below passes the 1-based index and the value on unchanged, so index checks and
	 * type conversion happen in the target.
	 */
	public void setArray(int parameterIndex, Array x) throws SQLException { t.setArray(parameterIndex, x); }
	/**
	 * The int and long length overloads each go to the target's matching overload, so the target
	 * sees the same form the caller used.
	 */
	public void setAsciiStream(int parameterIndex, InputStream x, int length) throws SQLException { t.setAsciiStream(parameterIndex, x, length); }
	public void setAsciiStream(int parameterIndex, InputStream x, long length) throws SQLException { t.setAsciiStream(parameterIndex, x, length); }
	/**
	 * The forms without a length leave it to the target to read the stream to its end.
	 */
	public void setAsciiStream(int parameterIndex, InputStream x) throws SQLException { t.setAsciiStream(parameterIndex, x); }
	public void setBigDecimal(int parameterIndex, BigDecimal x) throws SQLException { t.setBigDecimal(parameterIndex, x); }
	public void setBinaryStream(int parameterIndex, InputStream x, int length) throws SQLException { t.setBinaryStream(parameterIndex, x, length); }
	public void setBinaryStream(int parameterIndex, InputStream x, long length) throws SQLException { t.setBinaryStream(parameterIndex, x, length); }
	public void setBinaryStream(int parameterIndex, InputStream x) throws SQLException { t.setBinaryStream(parameterIndex, x); }
	/**
	 * Stream, Blob and Clob values are handed over as objects; this wrapper neither reads nor
	 * closes them.
	 */
	public void setBlob(int parameterIndex, InputStream x, long length) throws SQLException { t.setBlob(parameterIndex, x, length); }
	public void setBlob(int parameterIndex, InputStream x) throws SQLException { t.setBlob(parameterIndex, x); }
	public void setBlob(int parameterIndex, Blob x) throws SQLException { t.setBlob(parameterIndex, x); }
	public void setBoolean(int parameterIndex, boolean x) throws SQLException { t.setBoolean(parameterIndex, x); }
	public void setByte(int parameterIndex, byte x) throws SQLException { t.setByte(parameterIndex, x); }
	public void setBytes(int parameterIndex, byte[] x) throws SQLException { t.setBytes(parameterIndex, x); }
	public void setCharacterStream(int parameterIndex, Reader x, int length) throws SQLException { t.setCharacterStream(parameterIndex, x, length); }
	public void setCharacterStream(int parameterIndex, Reader x, long length) throws SQLException { t.setCharacterStream(parameterIndex, x, length); }
	public void setCharacterStream(int parameterIndex, Reader x) throws SQLException { t.setCharacterStream(parameterIndex, x); }
	public void setClob(int parameterIndex, Reader x, long length) throws SQLException { t.setClob(parameterIndex, x, length); }
	public void setClob(int parameterIndex, Reader x) throws SQLException { t.setClob(parameterIndex, x); }
	public void setClob(int parameterIndex, Clob x) throws SQLException { t.setClob(parameterIndex, x); }
	/**
	 * The Calendar forms pass the calendar on, so the target decides the time zone used for the
	 * value.
	 */
	public void setDate(int parameterIndex, Date x, Calendar cal) throws SQLException { t.setDate(parameterIndex, x, cal); }
	public void setDate(int parameterIndex, Date x) throws SQLException { t.setDate(parameterIndex, x); }
	public void setDouble(int parameterIndex, double x) throws SQLException { t.setDouble(parameterIndex, x); }
	public void setFloat(int parameterIndex, float x) throws SQLException { t.setFloat(parameterIndex, x); }
	public void setInt(int parameterIndex, int x) throws SQLException { t.setInt(parameterIndex, x); }
	/**
	 * The long given second is the value bound to the parameter, passed on as is.
	 */
	public void setLong(int parameterIndex, long length) throws SQLException { t.setLong(parameterIndex, length); }
	public void setNCharacterStream(int parameterIndex, Reader x, long length) throws SQLException { t.setNCharacterStream(parameterIndex, x, length); }
	public void setNCharacterStream(int parameterIndex, Reader x) throws SQLException { t.setNCharacterStream(parameterIndex, x); }
	public void setNClob(int parameterIndex, Reader x, long length) throws SQLException { t.setNClob(parameterIndex, x, length); }
	public void setNClob(int parameterIndex, Reader x) throws SQLException { t.setNClob(parameterIndex, x); }
	public void setNClob(int parameterIndex, NClob x) throws SQLException { t.setNClob(parameterIndex, x); }
	public void setNString(int parameterIndex, String x) throws SQLException { t.setNString(parameterIndex, x); }
	/**
	 * The sqlType is a java.sql.Types code, and typeName goes with it unchanged.
	 */
	public void setNull(int parameterIndex, int sqlType, String typeName) throws SQLException { t.setNull(parameterIndex, sqlType, typeName); }
	public void setNull(int parameterIndex, int sqlType) throws SQLException { t.setNull(parameterIndex, sqlType); }
	/**
	 * The target SQL type and the scale or length reach the target's own setObject overload
	 * unchanged.
	 */
	public void setObject(int parameterIndex, Object x, int targetSqlType, int scaleOrLength) throws SQLException { t.setObject(parameterIndex, x, targetSqlType, scaleOrLength); }
	public void setObject(int parameterIndex, Object x, int targetSqlType) throws SQLException { t.setObject(parameterIndex, x, targetSqlType); }
	/**
	 * With no target type, the target picks the SQL type from the value's class.
	 */
	public void setObject(int parameterIndex, Object x) throws SQLException { t.setObject(parameterIndex, x); }
	public void setRef(int parameterIndex, Ref x) throws SQLException { t.setRef(parameterIndex, x); }
	public void setRowId(int parameterIndex, RowId x) throws SQLException { t.setRowId(parameterIndex, x); }
	public void setSQLXML(int parameterIndex, SQLXML x) throws SQLException { t.setSQLXML(parameterIndex, x); }
	public void setShort(int parameterIndex, short x) throws SQLException { t.setShort(parameterIndex, x); }
	/**
	 * Strings are handed to the target as they are; the target does any quoting or escaping.
	 */
	public void setString(int parameterIndex, String x) throws SQLException { t.setString(parameterIndex, x); }
	public void setTime(int parameterIndex, Time x, Calendar cal) throws SQLException { t.setTime(parameterIndex, x, cal); }
	public void setTime(int parameterIndex, Time x) throws SQLException { t.setTime(parameterIndex, x); }
	public void setTimestamp(int parameterIndex, Timestamp x, Calendar cal) throws SQLException { t.setTimestamp(parameterIndex, x, cal); }
	public void setTimestamp(int parameterIndex, Timestamp x) throws SQLException { t.setTimestamp(parameterIndex, x); }
	/**
	 * The URL object goes to the target unchanged.
	 */
	public void setURL(int parameterIndex, URL x) throws SQLException { t.setURL(parameterIndex, x); }
	/**
	 * Passes the stream and its length on; this wrapper adds no handling of its own.
	 */
	public void setUnicodeStream(int parameterIndex, InputStream x, int length) throws SQLException { t.setUnicodeStream(parameterIndex, x, length); }
}
