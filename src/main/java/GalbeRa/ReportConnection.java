/*
 * The engine side of one JDBC connection. It checks the connection's properties once (through
 * OAuthConfigurer) and runs statements: parse, find the table among the reports
 * GoogleAdsReportSchemas registers (its resource is the GAQL FROM), type the fields from the field
 * service (cached per resource prefix; * becomes the resource's selectable fields), and run an
 * AbstractReportTask. It also holds the caller's process-wide logger, token store and refresher.
 */
package GalbeRa;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReportConnection {
    private static final String[] REPORT_COLUMNS = { "ReportName", "ResourceName", "AttributeResources", "SegmentingResources", "Description", "BaseSchemaName", "BaseCatalogName" };
    private static volatile GoogleAdsCustomizedLoggerFactory loggerFactory;
    private static volatile GoogleAdsCustomizedOAuthTokenStore tokenStore;
    private static volatile GoogleAdsCustomizedOAuthTokenRefresher refresher;
    private final ConfigMap properties;
    private final Map<String, List<FieldDefinition>> fields = new ConcurrentHashMap<>();
    private volatile ResultData reports;

    public ReportConnection(ConfigMap properties) throws ReportException {
        this.properties = new ConfigMap(properties);
        ConfigMap settings = new OAuthConfigurer().configure(new ConfigMap(this.properties));
        if (TextUtil.isEmpty(this.properties.get("APIVersion"))) this.properties.set("APIVersion", settings.get("APIVersion"));
    }

    public static void setLoggerFactory(GoogleAdsCustomizedLoggerFactory factory) { loggerFactory = factory; }
    public static GoogleAdsCustomizedLoggerFactory getLoggerFactory() { return loggerFactory; }
    public static void setTokenStoreFactory(GoogleAdsCustomizedOAuthTokenStore store) { tokenStore = store; }
    public static GoogleAdsCustomizedOAuthTokenStore getTokenStore() { return tokenStore; }
    public static void setOAuthTokenRefresher(GoogleAdsCustomizedOAuthTokenRefresher r) { refresher = r; }
    public static GoogleAdsCustomizedOAuthTokenRefresher getOAuthTokenRefresher() { return refresher; }

    public String getSchemaName() { return "GoogleAds"; }
    public String getCatalogName() { return "GoogleAds"; }
    public void close() { fields.clear(); reports = null; }

    synchronized ConfigMap getProperties() { return new ConfigMap(properties); }
    synchronized void updateToken(String token) { properties.set("OAuthAccessToken", token); }

    public ResultData executeQuery(String sql, List<Object> parameters) throws ReportException {
        SelectQuery q = SqlParser.parse(sql, parameters);
        q.setResource((String) findReport(q.getTable())[1]);
        if (q.isWildcard()) {
            q.getEntries().clear();
            for (FieldDefinition d : selectable(q.getResource())) q.getEntries().add(new ListEntry(new QueryField(d)));
            if (q.getEntries().isEmpty()) throw new ReportException("The table " + q.getTable() + " has no selectable fields.");
        } else {
            try {
                for (ResourceField f : q.getFields()) f.applyModifier(item -> define((ResourceField) item));
            } catch (Exception e) {
                throw Errors.wrap(e);
            }
        }
        return table(run(new AbstractReportTask(), q), q.getColumns());
    }

    public ResultData getReports() throws ReportException {
        ResultData r = reports;
        if (r == null) {
            ColumnInfo[] cols = new ColumnInfo[REPORT_COLUMNS.length];
            for (int i = 0; i < cols.length; i++) cols[i] = new ColumnInfo(REPORT_COLUMNS[i], DataType.STRING);
            reports = r = table(run(new GoogleAdsReportSchemas(), null), cols);
        }
        return r;
    }

    public List<FieldDefinition> getFields(String reportName) throws ReportException { return selectable((String) findReport(reportName)[1]); }

    private Object[] findReport(String name) throws ReportException {
        for (Object[] row : getReports().getRows()) if (((String) row[0]).equalsIgnoreCase(name)) return row;
        throw new ReportException("Unknown table: " + name + ".");
    }

    private List<FieldDefinition> selectable(String resource) throws ReportException {
        List<FieldDefinition> list = new ArrayList<>();
        for (FieldDefinition d : fieldsFor(resource)) if (d.isSelectable() && d.getName().startsWith(resource + ".")) list.add(d);
        return list;
    }

    private void define(ResourceField f) throws ReportException {
        String name = f.getQualifiedName();
        if (name.indexOf('.') > 0) for (FieldDefinition d : fieldsFor(name.substring(0, name.indexOf('.')))) {
            if (d.getName().equals(name)) { f.setDefinition(d); return; }
        }
        throw new ReportException("Unknown field: " + name + ".");
    }

    /** The fields named prefix.*, asked once of googleAdsFields:search. */
    private List<FieldDefinition> fieldsFor(String prefix) throws ReportException {
        List<FieldDefinition> list = fields.get(prefix);
        if (list != null) return list;
        ItemList<ListEntry> columns = new ItemList<>();
        columns.add(new ListEntry(new QueryField(new FieldDefinition("name", DataType.STRING, true))));
        columns.add(new ListEntry(new QueryField(new FieldDefinition("data_type", DataType.STRING, true))));
        columns.add(new ListEntry(new QueryField(new FieldDefinition("selectable", DataType.BOOLEAN, true))));
        SelectQuery q = new SelectQuery(columns, false, false, null, "WHERE name LIKE " + SqlParser.literal(prefix + ".%"));
        list = new ArrayList<>();
        for (Object[] row : table(run(new AbstractReportTask(), q), q.getColumns()).getRows())
            if (row[0] != null) list.add(new FieldDefinition((String) row[0], DataType.forApiType((String) row[1]), Boolean.TRUE.equals(row[2])));
        fields.put(prefix, list);
        return list;
    }

    private TaskContext run(HttpReportTask task, SqlStatement statement) throws ReportException {
        ReportRequest request = new ReportRequest(this, statement, QueryType.SELECT);
        try {
            task.configure(request);
            task.initialize();
            task.registerTypes();
            task.execute(request);
        } catch (RuntimeException e) {
            throw Errors.wrap(e);
        }
        return task.context;
    }

    private static ResultData table(TaskContext context, ColumnInfo[] cols) {
        ResultData data = new ResultData(cols);
        for (Map<String, Object> row : context.getRows()) {
            Object[] values = new Object[cols.length];
            for (int i = 0; i < cols.length; i++) values[i] = row.get(cols[i].getName());
            data.addRow(values);
        }
        return data;
    }
}
