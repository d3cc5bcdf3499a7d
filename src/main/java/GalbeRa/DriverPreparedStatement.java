/*
 * The SQL of a prepared statement, its ? markers outside quotes and their bound values.
 */
package GalbeRa;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DriverPreparedStatement {
	private final String sql;
	private final List<ParameterInfo> parameters = new ArrayList<>();

	public DriverPreparedStatement(String sql) {
		this.sql = sql;
		char quote = 0;
		for (char c : sql.toCharArray()) {
			if (quote != 0) { if (c == quote) quote = 0; }
			else if (c == '\'' || c == '"') quote = c;
			else if (c == '?') parameters.add(new ParameterInfo());
		}
	}

	public String getSql() { return sql; }
	public List<ParameterInfo> getParameters() { return parameters; }

	public void setValue(int parameterIndex, Object value) throws SQLException {
		if (parameterIndex < 1 || parameterIndex > parameters.size()) throw new SQLException("There is no parameter " + parameterIndex + ".");
		ParameterInfo p = parameters.get(parameterIndex - 1);
		p.value = value;
		p.bound = true;
	}

	public void clear() { for (ParameterInfo p : parameters) p.bound = false; }

	public List<Object> getValues() throws SQLException {
		List<Object> values = new ArrayList<>();
		for (ParameterInfo p : parameters) {
			if (!p.bound) throw new SQLException("No value is bound to parameter " + (values.size() + 1) + ".");
			values.add(p.value);
		}
		return values;
	}
}
