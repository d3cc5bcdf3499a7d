/*
 * Maps statement classes to the query node type a task runs them as. A statement whose class has
 * no type is refused.
 */
package GalbeRa;

import java.util.HashMap;
import java.util.Map;

public class NodeTypeRegistry {
    private final Map<Class<?>, QueryNode.Type> types = new HashMap<>();

    public void register(Class<? extends SqlStatement> type, QueryNode.Type nodeType) { types.put(type, nodeType); }

    public QueryNode.Type typeOf(SqlStatement statement) throws ReportException {
        QueryNode.Type t = statement == null ? null : types.get(statement.getClass());
        if (t == null) throw new ReportException("Statement not supported: " + (statement == null ? "none" : statement.getClass().getSimpleName()) + ".");
        return t;
    }
}
