/*
 * Writes the request a task sends: the GAQL of a SelectQuery (SELECT fields [FROM resource] tail),
 * the JSON body {"query": ...} and the path under the base URL: the customer's searchStream, or the
 * field service when the query names no resource. Values are looked up in the parameters, then
 * the options, then the target properties.
 */
package GalbeRa;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import java.util.ArrayList;
import java.util.List;

public class QueryRequestBuilder {
    private final ConfigMap target;
    private ConfigMap options = new ConfigMap(), parameters = new ConfigMap();
    private SqlStatement statement;
    private String queryText;
    private QueryType queryType;

    public QueryRequestBuilder(ConfigMap targetProperties) { target = targetProperties == null ? new ConfigMap() : targetProperties; }

    public void setOptions(ConfigMap options) { this.options = options; }
    public void setParameters(ConfigMap parameters) { this.parameters = parameters; }
    public void setStatement(SqlStatement statement) { this.statement = statement; }
    public void setQueryText(String queryText) { this.queryText = queryText; }
    public void setQueryType(QueryType queryType) { this.queryType = queryType; }
    public QueryType getQueryType() { return queryType; }

    /** The GAQL; a statement that is no SelectQuery is sent as its text. */
    public String getQuery() {
        if (!(statement instanceof SelectQuery)) return queryText;
        SelectQuery q = (SelectQuery) statement;
        List<String> names = new ArrayList<>();
        for (ResourceField f : q.getFields()) names.add(f.getQualifiedName());
        return "SELECT " + TextUtil.join(names, ", ") + (q.getResource() == null ? "" : " FROM " + q.getResource()) + (q.getTail().isEmpty() ? "" : " " + q.getTail());
    }

    public String getBody() { return JsonNodeFactory.instance.objectNode().put("query", getQuery()).toString(); }

    public String getPath() throws ReportException {
        if (statement instanceof SelectQuery && ((SelectQuery) statement).getResource() == null) return "googleAdsFields:search";
        String id = value("ClientCustomerId");
        if (TextUtil.isEmpty(id)) throw new ReportException("The connection property ClientCustomerId is required.");
        return "customers/" + id.replace("-", "").trim() + "/googleAds:searchStream";
    }

    private String value(String name) {
        for (ConfigMap m : new ConfigMap[] { parameters, options, target }) if (m != null && !TextUtil.isEmpty(m.get(name))) return m.get(name);
        return null;
    }
}
