/*
 * What one task run is asked to do: the statement (null for the report list), its query type and
 * the connection it runs for.
 */
package GalbeRa;

public class ReportRequest {
    private final ReportConnection connection;
    private final SqlStatement statement;
    private final QueryType type;

    public ReportRequest(ReportConnection connection, SqlStatement statement, QueryType type) {
        this.connection = connection;
        this.statement = statement;
        this.type = type;
    }

    public ReportConnection getConnection() { return connection; }
    public SqlStatement getStatement() { return statement; }
    public QueryType getType() { return type; }
}
