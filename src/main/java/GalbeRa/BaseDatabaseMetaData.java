/*
 * Reports as tables, fields as columns, the schema, catalog and names; name patterns take % and _.
 */
package GalbeRa;

import java.sql.*;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds each metadata answer as an in-memory ResultData with the JDBC column names, fills it from
 * the report connection, and turns it into a result set through the connection's class factory.
 * getTables and getColumns share one filtering pass over the rows of getReports, and getColumns
 * then makes one getFields call per matching report. Schema and catalog answers are single rows,
 * and procedures always come back empty.
 */
public class BaseDatabaseMetaData extends DatabaseMetaDataWrapper {
	private final DriverConnection connection;

	public BaseDatabaseMetaData(DriverConnection connection) throws SQLException {
		super(Refusing.target(DatabaseMetaData.class));
		this.connection = connection;
	}

	/**
	 * Fetched on every call instead of kept in a field, so each answer uses whatever report
	 * connection the driver connection returns at that moment.
	 */
	private ReportConnection report() { return connection.getReportConnection(); }

	/** An empty result with these columns; a name ending in # holds integers. */
	private static ResultData table(String names) {
		String[] n = names.split(",");
		ColumnInfo[] columns = new ColumnInfo[n.length];
		// For "TABLE_CAT,DATA_TYPE#" this yields TABLE_CAT as STRING and DATA_TYPE as INTEGER;
		// every # in a name is dropped, but only a trailing one sets the type.
		for (int i = 0; i < n.length; i++) columns[i] = new ColumnInfo(n[i].replace("#", ""), n[i].endsWith("#") ? DataType.INTEGER : DataType.STRING);
		return new ResultData(columns);
	}

	private ResultSet result(ResultData data, Object... row) throws SQLException {
		// Values given here become exactly one row, as in getSchemas; with none, the data is
		// returned as already filled, which may be empty.
		if (row.length > 0) data.addRow(row);
		return connection.getClassFactory().createResultSet(data, connection);
	}

	private static boolean matches(String pattern, Object value) {
		// Each literal stretch sits between \Q and \E so that other regex characters match
		// themselves; "camp_%" becomes \Qcamp\E.\Q\E.*\Q\E, which matches "Campaign1" ignoring
		// case. A null pattern matches every value.
		return pattern == null || value.toString().matches("(?is)\\Q" + pattern.replace("%", "\\E.*\\Q").replace("_", "\\E.\\Q") + "\\E");
	}

	/** The rows of getReports (ReportName, ..., Description, BaseSchemaName, BaseCatalogName) that match. */
	private List<Object[]> reports(String catalog, String schemaPattern, String tableNamePattern) throws SQLException {
		List<Object[]> list = new ArrayList<>();
		try {
			// The catalog is compared with column 6, the schema with column 5 and the table name
			// with column 0 of each report row; a ReportException becomes an SQLException.
			for (Object[] r : report().getReports().getRows()) if (matches(catalog, r[6]) && matches(schemaPattern, r[5]) && matches(tableNamePattern, r[0])) list.add(r);
		} catch (ReportException e) {
			throw ErrorHelper.toSQLException(e);
		}
		return list;
	}

	public ResultSet getTables(String catalog, String schemaPattern, String tableNamePattern, String[] types) throws SQLException {
		ResultData data = table("TABLE_CAT,TABLE_SCHEM,TABLE_NAME,TABLE_TYPE,REMARKS");
		// The type filter is case-sensitive and only "TABLE" yields rows; REMARKS takes the report
		// description from column 4.
		if (types == null || List.of(types).contains("TABLE"))
			for (Object[] r : reports(catalog, schemaPattern, tableNamePattern)) data.addRow(new Object[] { r[6], r[5], r[0], "TABLE", r[4] });
		return result(data);
	}

	public ResultSet getColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException {
		ResultData data = table("TABLE_CAT,TABLE_SCHEM,TABLE_NAME,COLUMN_NAME,DATA_TYPE#,TYPE_NAME,COLUMN_SIZE#,BUFFER_LENGTH#,DECIMAL_DIGITS#,NUM_PREC_RADIX#,NULLABLE#,REMARKS,COLUMN_DEF,SQL_DATA_TYPE#,"
			+ "SQL_DATETIME_SUB#,CHAR_OCTET_LENGTH#,ORDINAL_POSITION#,IS_NULLABLE");
		DataAdapterBase a = new DataAdapterBase();
		for (Object[] r : reports(catalog, schemaPattern, tableNamePattern)) {
			List<FieldDefinition> fields;
			try { fields = report().getFields((String) r[0]); } catch (ReportException e) { throw ErrorHelper.toSQLException(e); }
			// ORDINAL_POSITION counts every field of the report, not just matching ones: if only
			// the third field passes the column pattern, its position is still 3.
			for (int i = 0; i < fields.size(); i++) {
				FieldDefinition f = fields.get(i);
				if (matches(columnNamePattern, f.getName()))
					data.addRow(new Object[] { r[6], r[5], r[0], f.getName(), a.getSqlType(f.getDataType()), a.getTypeName(f.getDataType()),
						null, null, null, null, columnNullable, null, null, null, null, null, i + 1, "YES" });
			}
		}
		return result(data);
	}

	public ResultSet getSchemas() throws SQLException { return result(table("TABLE_SCHEM,TABLE_CATALOG"), report().getSchemaName(), report().getCatalogName()); }
	public ResultSet getCatalogs() throws SQLException { return result(table("TABLE_CAT"), report().getCatalogName()); }
	public ResultSet getTableTypes() throws SQLException { return result(table("TABLE_TYPE"), "TABLE"); }
	public ResultSet getProcedures(String catalog, String schemaPattern, String procedureNamePattern) throws SQLException {
		return result(table("PROCEDURE_CAT,PROCEDURE_SCHEM,PROCEDURE_NAME"));
	}

	public String getDatabaseProductName() { return ProductInfo.getValue("Product"); }
	public String getDatabaseProductVersion() { return report().getProperties().get("APIVersion"); }
	public String getDriverName() { return ProductInfo.getValue("Maker") + " JDBC Driver for " + ProductInfo.getValue("Product"); }
	public String getDriverVersion() { return ProductInfo.getValue("Version"); }
	public int getDriverMajorVersion() { return BaseDriver.versionPart(0); }
	public int getDriverMinorVersion() { return BaseDriver.versionPart(1); }
	public boolean isReadOnly() { return true; }
}
