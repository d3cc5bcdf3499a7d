/*
 * Converts a stored value for a getter, and gives a DataType its java.sql.Types code and class.
 */
package GalbeRa;

import java.math.BigDecimal;
import java.sql.*;
import java.util.Map;

public class DataAdapterBase {
	// SQL_TYPES and CLASSES are indexed by DataType ordinal.
	private static final int[] SQL_TYPES = { Types.VARCHAR, Types.INTEGER, Types.BIGINT, Types.DOUBLE, Types.BOOLEAN, Types.DATE };
	/**
	 * Same order as DataType's constants; Date is java.sql.Date here because only java.sql.*
	 * brings in a Date.
	 */
	private static final Class<?>[] CLASSES = { String.class, Integer.class, Long.class, Double.class, Boolean.class, Date.class };
	/**
	 * Zero values used when a null is read into a primitive; any type not in this map yields null
	 * for a null value.
	 */
	private static final Map<Class<?>, Object> ZERO = Map.of(int.class, 0, long.class, 0L, double.class, 0d, boolean.class, false);

	public Object convert(Object value, Class<?> type) throws SQLException {
		if (value == null) return ZERO.get(type);
		// A primitive target is matched through the class of its zero, so int.class becomes
		// Integer and a stored Integer is returned as it is.
		Class<?> t = type.isPrimitive() ? ZERO.get(type).getClass() : type;
		if (t.isInstance(value)) return value;
		try {
			if (t == String.class) return value.toString();
			if (t == Date.class) return Date.valueOf(value.toString());
			if (t == Timestamp.class) return new Timestamp(((Date) convert(value, Date.class)).getTime());
			// Numeric and boolean targets parse the text as a BigDecimal: "3.9" to Long gives 3 by
			// truncation, and to Boolean gives true since it is non-zero.
			BigDecimal n = new BigDecimal(value.toString());
			if (t == BigDecimal.class) return n;
			if (t == Boolean.class) return n.signum() != 0;
			if (t == Double.class) return n.doubleValue();
			// longValueExact and intValueExact throw ArithmeticException when the whole part is
			// out of range, which the catch below reports.
			if (t == Long.class) return n.toBigInteger().longValueExact();
			return n.toBigInteger().intValueExact();
		} catch (RuntimeException e) {
			// Any runtime failure, such as a bad number or date text, becomes SQLState 22018 with
			// the original exception kept as its cause.
			throw new SQLException("Cannot convert '" + value + "' to " + type.getSimpleName() + ".", "22018", e);
		}
	}

	/**
	 * Depends on SQL_TYPES following DataType's ordinal order; LONG, ordinal 2, gives
	 * Types.BIGINT.
	 */
	public int getSqlType(DataType type) { return SQL_TYPES[type.ordinal()]; }
	/**
	 * The JDBCType name of that code, e.g. "BIGINT" for LONG.
	 */
	public String getTypeName(DataType type) { return JDBCType.valueOf(getSqlType(type)).getName(); }
	public String getClassName(DataType type) { return CLASSES[type.ordinal()].getName(); }
}
