/*
 * One JDBC connection's engine: runs SELECTs and the report list as tasks, types fields by the field
 * service (cached); holds the caller's hooks.
 */
package GalbeRa;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

public class ReportConnection {
    /**
     * These three hooks are static, so a value set here is seen by every ReportConnection in the
     * class loader, including connections that already exist.
     */
    private static GoogleAdsCustomizedLoggerFactory loggerFactory;
    private static GoogleAdsCustomizedOAuthTokenStore tokenStore;
    private static GoogleAdsCustomizedOAuthTokenRefresher refresher;
    /**
     * A copy is stored so that merging the OAuth values does not change the caller's map.
     */
    private final ConfigMap properties;
    /**
     * Field definitions are cached per resource prefix. Two threads missing the same prefix may
     * both query it, and the later put replaces the earlier list.
     */
    private final Map<String, List<FieldDefinition>> fields = new ConcurrentHashMap<>();
    /**
     * Filled once by getReports and kept until the connection is discarded. close does not clear
     * it.
     */
    private ResultData reports;

    public ReportConnection(ConfigMap properties) throws ReportException {
        this.properties = new ConfigMap(properties);
        // The OAuth settings are derived from the copied properties, then merged back onto that
        // same copy. A ReportException from configure stops construction.
        this.properties.putAll(new OAuthConfigurer().configure(this.properties));
    }

    public static void setLoggerFactory(GoogleAdsCustomizedLoggerFactory factory) { loggerFactory = factory; }
    public static GoogleAdsCustomizedLoggerFactory getLoggerFactory() { return loggerFactory; }
    public static void setTokenStoreFactory(GoogleAdsCustomizedOAuthTokenStore store) { tokenStore = store; }
    public static GoogleAdsCustomizedOAuthTokenStore getTokenStore() { return tokenStore; }
    public static void setOAuthTokenRefresher(GoogleAdsCustomizedOAuthTokenRefresher r) { refresher = r; }
    public static GoogleAdsCustomizedOAuthTokenRefresher getOAuthTokenRefresher() { return refresher; }

    public String getSchemaName() { return "GoogleAds"; }
    public String getCatalogName() { return "GoogleAds"; }
    /**
     * Only the field cache is cleared. The cached report list stays.
     */
    public void close() { fields.clear(); }
    ConfigMap getProperties() { return properties; }

    /**
     * Runs one SELECT in this order: parse, map the table to its report row, set the resource,
     * expand * or attach a definition to each named field, then run. An unknown table fails in
     * report before any field lookup.
     */
    public ResultData executeQuery(String sql, List<Object> parameters) throws ReportException {
        SelectQuery q = SelectQuery.parse(sql, parameters);
        // Column 1 of a report row is ResourceName, per the column list in getReports.
        q.setResource((String) report(q.getTable())[1]);
        try {
            // A wildcard replaces the select list with every selectable field of the resource, its
            // attribute resources and its segmenting resources, in that order.
            if (q.isWildcard()) {
                q.getEntries().clear();
                for (FieldDefinition d : getFields(q.getTable())) q.getEntries().add(new ListEntry(new SelectQuery.Field(d)));
            } else for (ResourceField f : q.getFields()) f.applyModifier(item -> define((ResourceField) item));
        } catch (Exception e) { throw Errors.wrap(e); }
        // Columns are read after expansion, so the result's columns follow the final select list.
        return run(new AbstractReportTask(), q, q.getColumns());
    }

    public synchronized ResultData getReports() throws ReportException {
        // The first call runs the schema task with a null statement. Later calls return the same
        // ResultData. The names listed must equal the keys of the task's row maps, because run
        // reads each value by column name and a missing key yields null.
        if (reports == null) reports = run(new GoogleAdsReportSchemas(), null, Stream.of("ReportName", "ResourceName", "AttributeResources",
                "SegmentingResources", "Description", "BaseSchemaName", "BaseCatalogName").map(n -> new ColumnInfo(n, DataType.STRING)).toArray(ColumnInfo[]::new));
        return reports;
    }

    /** The selectable fields of the report's resource, then of its attribute and segmenting resources. */
    public List<FieldDefinition> getFields(String reportName) throws ReportException {
        // Throws ReportException for an unknown report name, because report is called first.
        Object[] r = report(reportName);
        List<FieldDefinition> list = new ArrayList<>();
        // Joins ResourceName, AttributeResources and SegmentingResources into one comma list. For
        // example, "campaign", "customer" and "segments" give three prefixes. An empty column
        // leaves an empty piece such as "campaign,," that the next line skips. A field found under
        // two prefixes is listed twice.
        for (String prefix : TextUtil.split(r[1] + "," + r[2] + "," + r[3], ','))
            if (!prefix.isEmpty()) for (FieldDefinition d : fieldsFor(prefix)) if (d.isSelectable()) list.add(d);
        return list;
    }

    private Object[] report(String table) throws ReportException {
        // ReportName is matched ignoring case, and the first matching row wins.
        for (Object[] row : getReports().getRows()) if (((String) row[0]).equalsIgnoreCase(table)) return row;
        throw new ReportException("Unknown table: " + table + ".");
    }

    private void define(ResourceField f) throws ReportException {
        // A field with no owner goes straight to the unknown-field error. Otherwise the first
        // definition under the owner's path that matches gets attached.
        if (f.getOwner() != null) for (FieldDefinition d : fieldsFor(f.getOwner().getPath())) {
            if (f.matches(d.getName())) { f.setDefinition(d); return; }
        }
        throw new ReportException("Unknown field: " + f.getQualifiedName() + ".");
    }

    /** The fields named prefix.*, from googleAdsFields:search once. */
    private List<FieldDefinition> fieldsFor(String prefix) throws ReportException {
        // A cache hit skips the field-service request.
        List<FieldDefinition> list = fields.get(prefix);
        if (list != null) return list;
        // A SelectQuery with no resource, so QueryRequestBuilder sends it to
        // googleAdsFields:search. The WHERE clause is name LIKE on the literal prefix.%, for
        // example campaign.% for the prefix campaign.
        SelectQuery q = new SelectQuery(null, " WHERE name LIKE " + SelectQuery.literal(prefix + ".%"), false, false, "name", "data_type", "selectable");
        list = new ArrayList<>();
        for (Object[] row : run(new AbstractReportTask(), q, q.getColumns()).getRows())
            list.add(new FieldDefinition((String) row[0], DataType.forApiType((String) row[1]), "true".equals(row[2])));
        fields.put(prefix, list);
        return list;
    }

    /**
     * The task is driven in a fixed order: configure, initialize, registerTypes, execute. Only
     * RuntimeExceptions are wrapped here. A ReportException thrown by a step propagates as is.
     */
    private ResultData run(HttpReportTask task, SqlStatement statement, ColumnInfo[] cols) throws ReportException {
        ReportRequest request = new ReportRequest(this, statement, QueryType.SELECT);
        try {
            task.configure(request);
            task.initialize();
            task.registerTypes();
            task.execute(request);
        } catch (RuntimeException e) { throw Errors.wrap(e); }
        ResultData data = new ResultData(cols);
        // Each task row map is projected onto the column names in column order. Keys with no
        // column are dropped, and a column with no key gets null.
        for (Map<String, Object> row : task.context.getRows()) data.addRow(Stream.of(cols).map(c -> row.get(c.getName())).toArray());
        return data;
    }
}
