/*
 * Writes a task's GAQL, JSON body and path (searchStream, or the field service for no resource).
 */
package GalbeRa;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import java.util.stream.Collectors;

public class QueryRequestBuilder {
    /**
     * parameters starts as the target properties passed to the constructor. setParameters replaces
     * it, and getPath reads ClientCustomerId from whichever map is current.
     */
    private ConfigMap options, parameters;
    private SqlStatement statement;
    private String queryText;
    private QueryType queryType;

    public QueryRequestBuilder(ConfigMap targetProperties) { parameters = targetProperties; }

    public void setOptions(ConfigMap options) { this.options = options; }
    public void setParameters(ConfigMap parameters) { this.parameters = parameters; }
    public void setStatement(SqlStatement statement) { this.statement = statement; }
    public void setQueryText(String queryText) { this.queryText = queryText; }
    public void setQueryType(QueryType queryType) { this.queryType = queryType; }

    /**
     * Requires setStatement with a SelectQuery first; any other statement type fails the cast.
     * Fields are joined with ", ", FROM is added only when there is a resource, and the tail is
     * appended unchanged. Example: fields a.x and b.y, resource campaign, tail " WHERE a.x > 1"
     * gives "SELECT a.x, b.y FROM campaign WHERE a.x > 1".
     */
    public String getQuery() {
        SelectQuery q = (SelectQuery) statement;
        return "SELECT " + q.getFields().stream().map(ResourceField::getQualifiedName).collect(Collectors.joining(", "))
                + (q.getResource() == null ? "" : " FROM " + q.getResource()) + q.getTail();
    }

    /**
     * Jackson builds the body {"query":"..."}, escaping any quotes in the query text.
     */
    public String getBody() { return JsonNodeFactory.instance.objectNode().put("query", getQuery()).toString(); }

    /**
     * A query without a resource goes to the field-service path. Otherwise the path embeds
     * ClientCustomerId, for example customers/123/googleAds:searchStream.
     */
    public String getPath() {
        if (((SelectQuery) statement).getResource() == null) return "googleAdsFields:search";
        return "customers/" + parameters.get("ClientCustomerId") + "/googleAds:searchStream";
    }
}
