/*
 * Describes a result's columns: names and types.
 */
package GalbeRa;

import java.sql.*;

/**
 * Describes a result from its ColumnInfo array: the column name serves as both label and name, and
 * the type code, type name and class name come from the given DataAdapterBase applied to each
 * column's DataType. Every column is reported as nullable.
 */
public class BaseResultSetMetaData extends ResultSetMetaDataWrapper {
	private final ColumnInfo[] columns;
	private final DataAdapterBase adapter;

	public BaseResultSetMetaData(DriverConnection connection, ColumnInfo[] columns, DataAdapterBase dataAdapterBase) throws SQLException {
		super(Refusing.target(ResultSetMetaData.class));
		this.columns = columns;
		this.adapter = dataAdapterBase;
	}

	/**
	 * Columns are 1-based; 0 or a number past the array length throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private DataType type(int column) { return columns[column - 1].getDataType(); }

	public int getColumnCount() { return columns.length; }
	public String getColumnLabel(int column) { return columns[column - 1].getName(); }
	public String getColumnName(int column) { return getColumnLabel(column); }
	public int getColumnType(int column) { return adapter.getSqlType(type(column)); }
	public String getColumnTypeName(int column) { return adapter.getTypeName(type(column)); }
	public String getColumnClassName(int column) { return adapter.getClassName(type(column)); }
	public int isNullable(int column) { return columnNullable; }
}
