/*
 * Describes a result's columns: label and name are the column name, types, classes and sizes come
 * from the column's DataType through DataAdapterBase. Every column is nullable and read-only.
 */
package GalbeRa;

import java.sql.*;

public class BaseResultSetMetaData extends ResultSetMetaDataWrapper {
    private final DriverConnection connection;
    private final ColumnInfo[] columns;
    private final DataAdapterBase adapter;

    public BaseResultSetMetaData(DriverConnection connection, ColumnInfo[] columns, DataAdapterBase dataAdapterBase) throws SQLException {
        super(Refusing.target(ResultSetMetaData.class));
        this.connection = connection;
        this.columns = columns;
        this.adapter = dataAdapterBase;
    }

    private ColumnInfo info(int column) throws SQLException {
        if (column < 1 || column > columns.length) throw new SQLException("Column index " + column + " is out of range (1.." + columns.length + ").", "07009");
        return columns[column - 1];
    }
    private DataType type(int column) throws SQLException { return info(column).getDataType(); }

    public int getColumnCount() { return columns.length; }
    public String getColumnLabel(int column) throws SQLException { return info(column).getName(); }
    public String getColumnName(int column) throws SQLException { return info(column).getName(); }
    public int getColumnType(int column) throws SQLException { return adapter.getSqlType(type(column)); }
    public String getColumnTypeName(int column) throws SQLException { return adapter.getTypeName(type(column)); }
    public String getColumnClassName(int column) throws SQLException { return adapter.getClassName(type(column)); }
    public int getPrecision(int column) throws SQLException { return adapter.getPrecision(type(column)); }
    public int getScale(int column) throws SQLException { info(column); return 0; }
    public int getColumnDisplaySize(int column) throws SQLException { return adapter.getDisplaySize(type(column)); }
    public boolean isSigned(int column) throws SQLException { return adapter.isSigned(type(column)); }
    public int isNullable(int column) throws SQLException { info(column); return columnNullable; }
    public boolean isCaseSensitive(int column) throws SQLException { return type(column) == DataType.STRING; }
    public boolean isSearchable(int column) throws SQLException { info(column); return true; }
    public boolean isAutoIncrement(int column) throws SQLException { info(column); return false; }
    public boolean isCurrency(int column) throws SQLException { info(column); return false; }
    public boolean isReadOnly(int column) throws SQLException { info(column); return true; }
    public boolean isWritable(int column) throws SQLException { info(column); return false; }
    public boolean isDefinitelyWritable(int column) throws SQLException { info(column); return false; }
    public String getTableName(int column) throws SQLException { info(column); return ""; }
    public String getSchemaName(int column) throws SQLException { info(column); return connection.getReportConnection().getSchemaName(); }
    public String getCatalogName(int column) throws SQLException { info(column); return connection.getReportConnection().getCatalogName(); }
}
