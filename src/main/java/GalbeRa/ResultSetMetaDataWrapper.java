/*
 * Hands every ResultSetMetaData call to the wrapped metadata.
 */
package GalbeRa;

import java.sql.*;

/**
 * Every method forwards the call to the target with its arguments unchanged and returns the
 * target's answer. Column numbers are passed as given, so they keep JDBC's 1-based numbering, and
 * exceptions reach the caller directly.
 */
public class ResultSetMetaDataWrapper implements ResultSetMetaData {
	/**
	 * The constructor does not check for null. With a null target, the first forwarded call throws
	 * NullPointerException.
	 */
	private final ResultSetMetaData t;

	public ResultSetMetaDataWrapper(ResultSetMetaData target) { t = target; }

	public String getCatalogName(int column) throws SQLException { return t.getCatalogName(column); }
	public String getColumnClassName(int column) throws SQLException { return t.getColumnClassName(column); }
	/**
	 * The count comes from the target on every call, so nothing is cached here.
	 */
	public int getColumnCount() throws SQLException { return t.getColumnCount(); }
	public int getColumnDisplaySize(int column) throws SQLException { return t.getColumnDisplaySize(column); }
	public String getColumnLabel(int column) throws SQLException { return t.getColumnLabel(column); }
	public String getColumnName(int column) throws SQLException { return t.getColumnName(column); }
	public int getColumnType(int column) throws SQLException { return t.getColumnType(column); }
	public String getColumnTypeName(int column) throws SQLException { return t.getColumnTypeName(column); }
	public int getPrecision(int column) throws SQLException { return t.getPrecision(column); }
	public int getScale(int column) throws SQLException { return t.getScale(column); }
	public String getSchemaName(int column) throws SQLException { return t.getSchemaName(column); }
	public String getTableName(int column) throws SQLException { return t.getTableName(column); }
	public boolean isAutoIncrement(int column) throws SQLException { return t.isAutoIncrement(column); }
	public boolean isCaseSensitive(int column) throws SQLException { return t.isCaseSensitive(column); }
	public boolean isCurrency(int column) throws SQLException { return t.isCurrency(column); }
	public boolean isDefinitelyWritable(int column) throws SQLException { return t.isDefinitelyWritable(column); }
	/**
	 * Returns the target's value unchanged, which under JDBC is one of the columnNoNulls,
	 * columnNullable or columnNullableUnknown constants.
	 */
	public int isNullable(int column) throws SQLException { return t.isNullable(column); }
	public boolean isReadOnly(int column) throws SQLException { return t.isReadOnly(column); }
	public boolean isSearchable(int column) throws SQLException { return t.isSearchable(column); }
	public boolean isSigned(int column) throws SQLException { return t.isSigned(column); }
	/**
	 * This is asked of the target, so isWrapperFor does not answer true for the target's own
	 * interface or for ResultSetMetaDataWrapper unless the target itself says so.
	 */
	public boolean isWrapperFor(Class<?> iface) throws SQLException { return t.isWrapperFor(iface); }
	public boolean isWritable(int column) throws SQLException { return t.isWritable(column); }
	/**
	 * Unwrapping goes to the target as well, so this wrapper is never returned by unwrap.
	 */
	public <T> T unwrap(Class<T> iface) throws SQLException { return t.unwrap(iface); }
}
