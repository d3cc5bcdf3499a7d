/*
 * The SQL of a prepared statement with its ? markers (those outside quotes) and the values bound
 * to them. Executing needs a value for every marker; they go to ReportConnection.executeQuery in
 * order.
 */
package GalbeRa;

import java.sql.ParameterMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DriverPreparedStatement {
    private final String sql;
    private final List<ParameterInfo> parameters = new ArrayList<>();
    private final Object[] values;
    private final boolean[] bound;

    public DriverPreparedStatement(String sql) throws SQLException {
        if (sql == null) throw new SQLException("The SQL is null.", "42000");
        this.sql = sql;
        char quote = 0;
        for (char c : sql.toCharArray()) {
            if (quote != 0) { if (c == quote) quote = 0; }
            else if (c == '\'' || c == '"') quote = c;
            else if (c == '?') parameters.add(new ParameterInfo("p" + (parameters.size() + 1), DataType.defaultType(), ParameterMetaData.parameterModeIn));
        }
        values = new Object[parameters.size()];
        bound = new boolean[parameters.size()];
    }

    public String getSql() { return sql; }
    public List<ParameterInfo> getParameters() { return parameters; }

    public void setValue(int parameterIndex, Object value, DataType type) throws SQLException {
        if (parameterIndex < 1 || parameterIndex > values.length) throw new SQLException("Parameter index " + parameterIndex + " is out of range (1.." + values.length + ").", "07009");
        values[parameterIndex - 1] = value;
        bound[parameterIndex - 1] = true;
        parameters.get(parameterIndex - 1).setDataType(type);
    }

    public void clear() { Arrays.fill(values, null); Arrays.fill(bound, false); }

    public List<Object> getValues() throws SQLException {
        for (int i = 0; i < bound.length; i++) if (!bound[i]) throw new SQLException("No value is bound to parameter " + (i + 1) + ".", "07002");
        return Arrays.asList(values.clone());
    }
}
