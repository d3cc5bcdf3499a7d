/*
 * The driver's DatabaseMetaData: the reports as tables (getTables), their selectable fields as
 * columns (getColumns), the one schema and catalog, the table type TABLE, no procedures, and the
 * product and driver names and versions. Results come from the ClassFactory over ResultData;
 * name patterns take % and _ (\ escapes) and ignore case, as report names do.
 */
package GalbeRa;

import java.sql.*;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class BaseDatabaseMetaData extends DatabaseMetaDataWrapper {
    private static final String TABLE = "TABLE";
    private final DriverConnection connection;

    public BaseDatabaseMetaData(DriverConnection connection) throws SQLException {
        super(Refusing.target(DatabaseMetaData.class));
        this.connection = connection;
    }

    private ReportConnection report() { return connection.getReportConnection(); }

    /** An empty result with these columns; a name ending in # holds integers. */
    private static ResultData table(String names) {
        String[] n = names.split(",");
        ColumnInfo[] columns = new ColumnInfo[n.length];
        for (int i = 0; i < n.length; i++) columns[i] = n[i].endsWith("#") ? new ColumnInfo(n[i].substring(0, n[i].length() - 1), DataType.INTEGER) : new ColumnInfo(n[i], DataType.STRING);
        return new ResultData(columns);
    }

    private ResultSet result(ResultData data) throws SQLException { return connection.getClassFactory().createResultSet(data, connection); }

    static boolean matches(String pattern, String value) {
        if (pattern == null) return true;
        StringBuilder re = new StringBuilder();
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            if (c == '\\' && i + 1 < pattern.length()) re.append(Pattern.quote(String.valueOf(pattern.charAt(++i))));
            else re.append(c == '%' ? ".*" : c == '_' ? "." : Pattern.quote(String.valueOf(c)));
        }
        return Pattern.compile(re.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(value == null ? "" : value).matches();
    }

    /** Catalog, schema, name and description of each matching report. */
    private List<String[]> reports(String catalog, String schemaPattern, String tableNamePattern) throws SQLException {
        List<String[]> list = new ArrayList<>();
        try {
            ResultData reports = report().getReports();
            List<String> names = new ArrayList<>();
            for (ColumnInfo c : reports.getColumns()) names.add(c.getName());
            int cat = names.indexOf("BaseCatalogName"), schema = names.indexOf("BaseSchemaName"), name = names.indexOf("ReportName"), remarks = names.indexOf("Description");
            for (Object[] r : reports.getRows()) {
                String[] row = { (String) r[cat], (String) r[schema], (String) r[name], (String) r[remarks] };
                if ((catalog == null || catalog.equalsIgnoreCase(row[0])) && matches(schemaPattern, row[1]) && matches(tableNamePattern, row[2])) list.add(row);
            }
        } catch (ReportException e) {
            throw ErrorHelper.toSQLException(e);
        }
        return list;
    }

    public ResultSet getTables(String catalog, String schemaPattern, String tableNamePattern, String[] types) throws SQLException {
        ResultData data = table("TABLE_CAT,TABLE_SCHEM,TABLE_NAME,TABLE_TYPE,REMARKS,TYPE_CAT,TYPE_SCHEM,TYPE_NAME,SELF_REFERENCING_COL_NAME,REF_GENERATION");
        if (types == null || Arrays.stream(types).anyMatch(TABLE::equalsIgnoreCase))
            for (String[] r : reports(catalog, schemaPattern, tableNamePattern)) data.addRow(new Object[] { r[0], r[1], r[2], TABLE, r[3], null, null, null, null, null });
        return result(data);
    }

    public ResultSet getColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws SQLException {
        ResultData data = table("TABLE_CAT,TABLE_SCHEM,TABLE_NAME,COLUMN_NAME,DATA_TYPE#,TYPE_NAME,COLUMN_SIZE#,BUFFER_LENGTH#,DECIMAL_DIGITS#,NUM_PREC_RADIX#,NULLABLE#,REMARKS,COLUMN_DEF,"
                + "SQL_DATA_TYPE#,SQL_DATETIME_SUB#,CHAR_OCTET_LENGTH#,ORDINAL_POSITION#,IS_NULLABLE,SCOPE_CATALOG,SCOPE_SCHEMA,SCOPE_TABLE,SOURCE_DATA_TYPE#,IS_AUTOINCREMENT,IS_GENERATEDCOLUMN");
        DataAdapterBase a = new DataAdapterBase();
        for (String[] r : reports(catalog, schemaPattern, tableNamePattern)) {
            List<FieldDefinition> fields;
            try { fields = report().getFields(r[2]); } catch (ReportException e) { throw ErrorHelper.toSQLException(e); }
            for (int i = 0; i < fields.size(); i++) {
                FieldDefinition f = fields.get(i);
                DataType t = f.getDataType();
                if (matches(columnNamePattern, f.getName()))
                    data.addRow(new Object[] { r[0], r[1], r[2], f.getName(), a.getSqlType(t), a.getTypeName(t), a.getPrecision(t), null, t == DataType.INTEGER || t == DataType.LONG ? 0 : null, a.isSigned(t) ? 10 : null,
                            columnNullable, null, null, null, null, t == DataType.STRING ? a.getPrecision(t) : null, i + 1, "YES", null, null, null, null, "NO", "NO" });
            }
        }
        return result(data);
    }

    public ResultSet getSchemas() throws SQLException { return getSchemas(null, null); }
    public ResultSet getSchemas(String catalog, String schemaPattern) throws SQLException {
        ResultData data = table("TABLE_SCHEM,TABLE_CATALOG");
        if ((catalog == null || catalog.equalsIgnoreCase(report().getCatalogName())) && matches(schemaPattern, report().getSchemaName())) data.addRow(new Object[] { report().getSchemaName(), report().getCatalogName() });
        return result(data);
    }
    public ResultSet getCatalogs() throws SQLException { ResultData data = table("TABLE_CAT"); data.addRow(new Object[] { report().getCatalogName() }); return result(data); }
    public ResultSet getTableTypes() throws SQLException { ResultData data = table("TABLE_TYPE"); data.addRow(new Object[] { TABLE }); return result(data); }
    public ResultSet getProcedures(String catalog, String schemaPattern, String procedureNamePattern) throws SQLException {
        return result(table("PROCEDURE_CAT,PROCEDURE_SCHEM,PROCEDURE_NAME,RESERVED1,RESERVED2,RESERVED3,REMARKS,PROCEDURE_TYPE#,SPECIFIC_NAME"));
    }

    public Connection getConnection() { return connection; }
    public String getDatabaseProductName() { return ProductInfo.getValue("Product"); }
    public String getDatabaseProductVersion() { return TextUtil.defaultIfNull(connection.getProperties().get("APIVersion"), ""); }
    public String getDriverName() { return ProductInfo.getValue("Maker") + " JDBC Driver for " + ProductInfo.getValue("Product"); }
    public String getDriverVersion() { return ProductInfo.getValue("Version"); }
    public int getDriverMajorVersion() { return BaseDriver.versionPart(0); }
    public int getDriverMinorVersion() { return BaseDriver.versionPart(1); }
    public boolean isReadOnly() { return true; }
    public String getSearchStringEscape() { return "\\"; }
}
