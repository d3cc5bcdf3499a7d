/*
 * What one task run is asked to do: the statement (null for the report list), its type, the connection.
 */
package GalbeRa;

public record ReportRequest(ReportConnection connection, SqlStatement statement, QueryType type) {
    public SqlStatement getStatement() { return statement; }
    public QueryType getType() { return type; }
}
