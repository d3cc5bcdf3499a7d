/*
 * The SQL of a prepared statement, its ? markers outside quotes and their bound values.
 */
package GalbeRa;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Counts the parameters once, when it is built, and then holds the value bound to each one until
 * getValues hands them over in order.
 */
public class DriverPreparedStatement {
	private final String sql;
	private final List<ParameterInfo> parameters = new ArrayList<>();

	public DriverPreparedStatement(String sql) {
		this.sql = sql;
		// Of the matches of SelectQuery.MARKER, only those that are exactly "?" add a parameter,
		// so any other match adds none.
		for (Matcher m = SelectQuery.MARKER.matcher(sql); m.find();) if (m.group().equals("?")) parameters.add(new ParameterInfo());
	}

	public String getSql() { return sql; }
	public List<ParameterInfo> getParameters() { return parameters; }

	public void setValue(int parameterIndex, Object value) throws SQLException {
		// Indexes are 1-based as in JDBC: with three parameters, 0 and 4 throw, and 1 to 3 are
		// accepted.
		if (parameterIndex < 1 || parameterIndex > parameters.size()) throw new SQLException("There is no parameter " + parameterIndex + ".");
		ParameterInfo p = parameters.get(parameterIndex - 1);
		p.value = value;
		p.bound = true;
	}

	/**
	 * Only the bound flags are dropped, and the old values stay; getValues refuses them until each
	 * is bound again.
	 */
	public void clear() { for (ParameterInfo p : parameters) p.bound = false; }

	public List<Object> getValues() throws SQLException {
		List<Object> values = new ArrayList<>();
		for (ParameterInfo p : parameters) {
			// The first unbound parameter stops the whole list. Every earlier parameter has
			// already been added, so its 1-based number is values.size() + 1.
			if (!p.bound) throw new SQLException("No value is bound to parameter " + (values.size() + 1) + ".");
			values.add(p.value);
		}
		return values;
	}
}
