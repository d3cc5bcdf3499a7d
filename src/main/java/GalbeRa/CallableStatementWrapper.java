/*
 * Hands every CallableStatement call to the wrapped statement.
 */
package GalbeRa;

import java.io.*;
import java.math.BigDecimal;
import java.net.URL;
import java.util.Calendar;
import java.util.Map;
import java.sql.*;

/**
 * Forwards each CallableStatement method declared here (the OUT getters by name and index,
 * registerOutParameter and the name-keyed setters) to a single target and returns the target's
 * result unchanged. The PreparedStatement and Statement methods come from the superclass, which is
 * built on the same target. Subclasses override only the calls they answer themselves, as
 * BaseCallableStatement does for execution. The wrapper keeps no state of its own, so any
 * call-order rule, such as reading wasNull after a getter, belongs to the target.
 */
public class CallableStatementWrapper extends PreparedStatementWrapper implements CallableStatement {
	/**
	 * The same object handed to the superclass, kept with its CallableStatement type so that the
	 * calls below need no cast; it is final and set once.
	 */
	private final CallableStatement t;

	/**
	 * Passing target up first means the inherited PreparedStatement methods and the ones here act
	 * on one and the same statement.
	 */
	public CallableStatementWrapper(CallableStatement target) { super(target); t = target; }

	/**
	 * Each getter exists in a name form and a 1-based index form; both are passed through
	 * untouched, so how names map to parameters and which indexes are valid is decided by the
	 * target.
	 */
	public Array getArray(String parameterName) throws SQLException { return t.getArray(parameterName); }
	public Array getArray(int parameterIndex) throws SQLException { return t.getArray(parameterIndex); }
	public BigDecimal getBigDecimal(String parameterName) throws SQLException { return t.getBigDecimal(parameterName); }
	/**
	 * The scale overload is the older JDBC form; it is forwarded with its scale instead of being
	 * routed to the one-argument getBigDecimal, so any rounding is the target's.
	 */
	public BigDecimal getBigDecimal(int parameterIndex, int scale) throws SQLException { return t.getBigDecimal(parameterIndex, scale); }
	public BigDecimal getBigDecimal(int parameterIndex) throws SQLException { return t.getBigDecimal(parameterIndex); }
	/**
	 * Large-object getters return the target's handle directly; the wrapper keeps no reference to
	 * it, so freeing it is left to the caller and the target.
	 */
	public Blob getBlob(String parameterName) throws SQLException { return t.getBlob(parameterName); }
	public Blob getBlob(int parameterIndex) throws SQLException { return t.getBlob(parameterIndex); }
	/**
	 * Primitive getters return whatever value the target yields for SQL NULL; a NULL can be told
	 * apart only through wasNull, which is forwarded as well.
	 */
	public boolean getBoolean(String parameterName) throws SQLException { return t.getBoolean(parameterName); }
	public boolean getBoolean(int parameterIndex) throws SQLException { return t.getBoolean(parameterIndex); }
	public byte getByte(String parameterName) throws SQLException { return t.getByte(parameterName); }
	public byte getByte(int parameterIndex) throws SQLException { return t.getByte(parameterIndex); }
	/**
	 * The byte array comes straight from the target, and no copy is made here.
	 */
	public byte[] getBytes(String parameterName) throws SQLException { return t.getBytes(parameterName); }
	public byte[] getBytes(int parameterIndex) throws SQLException { return t.getBytes(parameterIndex); }
	public Reader getCharacterStream(String parameterName) throws SQLException { return t.getCharacterStream(parameterName); }
	public Reader getCharacterStream(int parameterIndex) throws SQLException { return t.getCharacterStream(parameterIndex); }
	public Clob getClob(String parameterName) throws SQLException { return t.getClob(parameterName); }
	public Clob getClob(int parameterIndex) throws SQLException { return t.getClob(parameterIndex); }
	/**
	 * The Calendar overloads pass the same Calendar object on; no time-zone adjustment for dates,
	 * times or timestamps happens in this class.
	 */
	public Date getDate(String parameterName, Calendar cal) throws SQLException { return t.getDate(parameterName, cal); }
	public Date getDate(String parameterName) throws SQLException { return t.getDate(parameterName); }
	public Date getDate(int parameterIndex, Calendar cal) throws SQLException { return t.getDate(parameterIndex, cal); }
	public Date getDate(int parameterIndex) throws SQLException { return t.getDate(parameterIndex); }
	public double getDouble(String parameterName) throws SQLException { return t.getDouble(parameterName); }
	public double getDouble(int parameterIndex) throws SQLException { return t.getDouble(parameterIndex); }
	public float getFloat(String parameterName) throws SQLException { return t.getFloat(parameterName); }
	public float getFloat(int parameterIndex) throws SQLException { return t.getFloat(parameterIndex); }
	public int getInt(String parameterName) throws SQLException { return t.getInt(parameterName); }
	public int getInt(int parameterIndex) throws SQLException { return t.getInt(parameterIndex); }
	public long getLong(String parameterName) throws SQLException { return t.getLong(parameterName); }
	public long getLong(int parameterIndex) throws SQLException { return t.getLong(parameterIndex); }
	/**
	 * National-character getters are kept as forwards separate from the plain character ones, so
	 * the target receives exactly the call the caller made.
	 */
	public Reader getNCharacterStream(String parameterName) throws SQLException { return t.getNCharacterStream(parameterName); }
	public Reader getNCharacterStream(int parameterIndex) throws SQLException { return t.getNCharacterStream(parameterIndex); }
	public NClob getNClob(String parameterName) throws SQLException { return t.getNClob(parameterName); }
	public NClob getNClob(int parameterIndex) throws SQLException { return t.getNClob(parameterIndex); }
	public String getNString(String parameterName) throws SQLException { return t.getNString(parameterName); }
	public String getNString(int parameterIndex) throws SQLException { return t.getNString(parameterIndex); }
	/**
	 * The typed getObject passes the requested Class through, so conversion to that class, and the
	 * error for an unsupported class, both come from the target.
	 */
	public <T> T getObject(String parameterName, Class<T> type) throws SQLException { return t.getObject(parameterName, type); }
	/**
	 * The Map form hands the caller's type-name to class mapping on unchanged; the wrapper reads
	 * nothing from it.
	 */
	public Object getObject(String parameterName, Map<String, Class<?>> map) throws SQLException { return t.getObject(parameterName, map); }
	public Object getObject(String parameterName) throws SQLException { return t.getObject(parameterName); }
	public <T> T getObject(int parameterIndex, Class<T> type) throws SQLException { return t.getObject(parameterIndex, type); }
	public Object getObject(int parameterIndex, Map<String, Class<?>> map) throws SQLException { return t.getObject(parameterIndex, map); }
	public Object getObject(int parameterIndex) throws SQLException { return t.getObject(parameterIndex); }
	/**
	 * Ref, RowId and SQLXML values are not wrapped, so calls on the returned objects go to the
	 * target's objects directly.
	 */
	public Ref getRef(String parameterName) throws SQLException { return t.getRef(parameterName); }
	public Ref getRef(int parameterIndex) throws SQLException { return t.getRef(parameterIndex); }
	public RowId getRowId(String parameterName) throws SQLException { return t.getRowId(parameterName); }
	public RowId getRowId(int parameterIndex) throws SQLException { return t.getRowId(parameterIndex); }
	public SQLXML getSQLXML(String parameterName) throws SQLException { return t.getSQLXML(parameterName); }
	public SQLXML getSQLXML(int parameterIndex) throws SQLException { return t.getSQLXML(parameterIndex); }
	public short getShort(String parameterName) throws SQLException { return t.getShort(parameterName); }
	public short getShort(int parameterIndex) throws SQLException { return t.getShort(parameterIndex); }
	public String getString(String parameterName) throws SQLException { return t.getString(parameterName); }
	public String getString(int parameterIndex) throws SQLException { return t.getString(parameterIndex); }
	public Time getTime(String parameterName, Calendar cal) throws SQLException { return t.getTime(parameterName, cal); }
	public Time getTime(String parameterName) throws SQLException { return t.getTime(parameterName); }
	public Time getTime(int parameterIndex, Calendar cal) throws SQLException { return t.getTime(parameterIndex, cal); }
	public Time getTime(int parameterIndex) throws SQLException { return t.getTime(parameterIndex); }
	public Timestamp getTimestamp(String parameterName, Calendar cal) throws SQLException { return t.getTimestamp(parameterName, cal); }
	public Timestamp getTimestamp(String parameterName) throws SQLException { return t.getTimestamp(parameterName); }
	public Timestamp getTimestamp(int parameterIndex, Calendar cal) throws SQLException { return t.getTimestamp(parameterIndex, cal); }
	public Timestamp getTimestamp(int parameterIndex) throws SQLException { return t.getTimestamp(parameterIndex); }
	/**
	 * getURL returns the target's java.net.URL as is; rejecting a value that is not a valid URL is
	 * left to the target.
	 */
	public URL getURL(String parameterName) throws SQLException { return t.getURL(parameterName); }
	public URL getURL(int parameterIndex) throws SQLException { return t.getURL(parameterIndex); }
	/**
	 * registerOutParameter comes in three shapes for each key (with a user-defined type name, with
	 * a scale, or with the SQL type alone); each goes to the matching target overload.
	 */
	public void registerOutParameter(String parameterName, int sqlType, String typeName) throws SQLException { t.registerOutParameter(parameterName, sqlType, typeName); }
	public void registerOutParameter(String parameterName, int sqlType, int scale) throws SQLException { t.registerOutParameter(parameterName, sqlType, scale); }
	public void registerOutParameter(String parameterName, int sqlType) throws SQLException { t.registerOutParameter(parameterName, sqlType); }
	public void registerOutParameter(int parameterIndex, int sqlType, String typeName) throws SQLException { t.registerOutParameter(parameterIndex, sqlType, typeName); }
	public void registerOutParameter(int parameterIndex, int sqlType, int scale) throws SQLException { t.registerOutParameter(parameterIndex, sqlType, scale); }
	public void registerOutParameter(int parameterIndex, int sqlType) throws SQLException { t.registerOutParameter(parameterIndex, sqlType); }
	/**
	 * Each stream setter calls the target overload of the same shape, so a length given as int is
	 * never widened into the long form, and the no-length form stays without a length.
	 */
	public void setAsciiStream(String parameterName, InputStream x, int length) throws SQLException { t.setAsciiStream(parameterName, x, length); }
	public void setAsciiStream(String parameterName, InputStream x, long length) throws SQLException { t.setAsciiStream(parameterName, x, length); }
	public void setAsciiStream(String parameterName, InputStream x) throws SQLException { t.setAsciiStream(parameterName, x); }
	/**
	 * The setters here take only a parameter name; the index-based setters for the same value
	 * types are inherited from the superclass.
	 */
	public void setBigDecimal(String parameterName, BigDecimal x) throws SQLException { t.setBigDecimal(parameterName, x); }
	public void setBinaryStream(String parameterName, InputStream x, int length) throws SQLException { t.setBinaryStream(parameterName, x, length); }
	public void setBinaryStream(String parameterName, InputStream x, long length) throws SQLException { t.setBinaryStream(parameterName, x, length); }
	public void setBinaryStream(String parameterName, InputStream x) throws SQLException { t.setBinaryStream(parameterName, x); }
	/**
	 * setBlob and setClob accept a driver object, a stream or a reader, with or without a length;
	 * the variant the caller chooses is the variant the target receives.
	 */
	public void setBlob(String parameterName, InputStream x, long length) throws SQLException { t.setBlob(parameterName, x, length); }
	public void setBlob(String parameterName, InputStream x) throws SQLException { t.setBlob(parameterName, x); }
	public void setBlob(String parameterName, Blob x) throws SQLException { t.setBlob(parameterName, x); }
	public void setBoolean(String parameterName, boolean x) throws SQLException { t.setBoolean(parameterName, x); }
	public void setByte(String parameterName, byte x) throws SQLException { t.setByte(parameterName, x); }
	/**
	 * The array reference goes on to the target without a copy being made here.
	 */
	public void setBytes(String parameterName, byte[] x) throws SQLException { t.setBytes(parameterName, x); }
	public void setCharacterStream(String parameterName, Reader x, int length) throws SQLException { t.setCharacterStream(parameterName, x, length); }
	public void setCharacterStream(String parameterName, Reader x, long length) throws SQLException { t.setCharacterStream(parameterName, x, length); }
	public void setCharacterStream(String parameterName, Reader x) throws SQLException { t.setCharacterStream(parameterName, x); }
	public void setClob(String parameterName, Reader x, long length) throws SQLException { t.setClob(parameterName, x, length); }
	public void setClob(String parameterName, Reader x) throws SQLException { t.setClob(parameterName, x); }
	public void setClob(String parameterName, Clob x) throws SQLException { t.setClob(parameterName, x); }
	/**
	 * The Calendar given to setDate, setTime or setTimestamp travels with the value, so any time
	 * zone is applied only by the target.
	 */
	public void setDate(String parameterName, Date x, Calendar cal) throws SQLException { t.setDate(parameterName, x, cal); }
	public void setDate(String parameterName, Date x) throws SQLException { t.setDate(parameterName, x); }
	public void setDouble(String parameterName, double x) throws SQLException { t.setDouble(parameterName, x); }
	public void setFloat(String parameterName, float x) throws SQLException { t.setFloat(parameterName, x); }
	public void setInt(String parameterName, int x) throws SQLException { t.setInt(parameterName, x); }
	public void setLong(String parameterName, long length) throws SQLException { t.setLong(parameterName, length); }
	public void setNCharacterStream(String parameterName, Reader x, long length) throws SQLException { t.setNCharacterStream(parameterName, x, length); }
	public void setNCharacterStream(String parameterName, Reader x) throws SQLException { t.setNCharacterStream(parameterName, x); }
	public void setNClob(String parameterName, Reader x, long length) throws SQLException { t.setNClob(parameterName, x, length); }
	public void setNClob(String parameterName, Reader x) throws SQLException { t.setNClob(parameterName, x); }
	public void setNClob(String parameterName, NClob x) throws SQLException { t.setNClob(parameterName, x); }
	public void setNString(String parameterName, String x) throws SQLException { t.setNString(parameterName, x); }
	/**
	 * setNull forwards the SQL type code, plus the type name when one is given, so the target
	 * learns which kind of null is being bound.
	 */
	public void setNull(String parameterName, int sqlType, String typeName) throws SQLException { t.setNull(parameterName, sqlType, typeName); }
	public void setNull(String parameterName, int sqlType) throws SQLException { t.setNull(parameterName, sqlType); }
	/**
	 * The target SQL type and scale-or-length are forwarded when supplied; the two-argument form
	 * sends no SQL type at all and leaves the mapping to the target.
	 */
	public void setObject(String parameterName, Object x, int targetSqlType, int scaleOrLength) throws SQLException { t.setObject(parameterName, x, targetSqlType, scaleOrLength); }
	public void setObject(String parameterName, Object x, int targetSqlType) throws SQLException { t.setObject(parameterName, x, targetSqlType); }
	public void setObject(String parameterName, Object x) throws SQLException { t.setObject(parameterName, x); }
	public void setRowId(String parameterName, RowId x) throws SQLException { t.setRowId(parameterName, x); }
	public void setSQLXML(String parameterName, SQLXML x) throws SQLException { t.setSQLXML(parameterName, x); }
	public void setShort(String parameterName, short x) throws SQLException { t.setShort(parameterName, x); }
	public void setString(String parameterName, String x) throws SQLException { t.setString(parameterName, x); }
	public void setTime(String parameterName, Time x, Calendar cal) throws SQLException { t.setTime(parameterName, x, cal); }
	public void setTime(String parameterName, Time x) throws SQLException { t.setTime(parameterName, x); }
	public void setTimestamp(String parameterName, Timestamp x, Calendar cal) throws SQLException { t.setTimestamp(parameterName, x, cal); }
	public void setTimestamp(String parameterName, Timestamp x) throws SQLException { t.setTimestamp(parameterName, x); }
	public void setURL(String parameterName, URL x) throws SQLException { t.setURL(parameterName, x); }
	/**
	 * Every getter above reads through t, so the target's wasNull reports on the last value it
	 * served, which includes each read made through this wrapper; no flag is kept here.
	 */
	public boolean wasNull() throws SQLException { return t.wasNull(); }
}
