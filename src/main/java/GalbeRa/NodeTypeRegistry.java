/*
 * Maps statement classes to the query node type a task runs them as; a statement with none is refused.
 */
package GalbeRa;

import java.util.HashMap;
import java.util.Map;

public class NodeTypeRegistry {
    private final Map<Class<?>, QueryNode.Type> types = new HashMap<>();

    public void register(Class<?> type, QueryNode.Type nodeType) { types.put(type, nodeType); }

    public QueryNode.Type typeOf(SqlStatement statement) throws ReportException {
        QueryNode.Type type = types.get(statement.getClass());
        if (type == null) throw new ReportException("Statement not supported.");
        return type;
    }
}
