/*
 * Turns a stored value (String, Integer, Long, Double, Boolean, java.sql.Date or null) into what
 * a getter asks for, and a DataType into the java.sql.Types code, type name, Java class and sizes
 * that ResultSetMetaData, ParameterMetaData and getColumns report. null gives a primitive getter
 * its zero; a value that does not convert gives SQLException (SQLState 22018).
 */
package GalbeRa;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.*;
import java.time.LocalDate;
import java.util.Map;

public class DataAdapterBase {
    // Indexed by DataType ordinal: STRING, INTEGER, LONG, DOUBLE, BOOLEAN, DATE.
    private static final int[] SQL_TYPES = { Types.VARCHAR, Types.INTEGER, Types.BIGINT, Types.DOUBLE, Types.BOOLEAN, Types.DATE }, PRECISIONS = { 2000, 10, 19, 15, 1, 10 };
    private static final Class<?>[] CLASSES = { String.class, Integer.class, Long.class, Double.class, Boolean.class, Date.class };
    private static final Map<Class<?>, Object> ZERO = Map.of(boolean.class, false, byte.class, (byte) 0, short.class, (short) 0, int.class, 0, long.class, 0L, float.class, 0f, double.class, 0d);

    public Object convert(Object value, Class<?> type) throws SQLException {
        if (value == null) return ZERO.get(type);
        Class<?> t = type.isPrimitive() ? ZERO.get(type).getClass() : type;
        if (t.isInstance(value)) return value;
        try {
            if (t == String.class) return value.toString();
            if (t == Boolean.class) return value instanceof Number ? ((Number) value).doubleValue() != 0 : bool(value.toString().trim());
            if (t == Date.class) return value instanceof java.util.Date ? new Date(((java.util.Date) value).getTime()) : Date.valueOf(value.toString().trim());
            if (t == Timestamp.class) return value instanceof java.util.Date ? new Timestamp(((java.util.Date) value).getTime()) : Timestamp.valueOf(value.toString().trim());
            if (t == Time.class) return Time.valueOf(value.toString().trim());
            if (t == LocalDate.class) return ((Date) convert(value, Date.class)).toLocalDate();
            if (value instanceof Number && (t == Double.class || t == Float.class)) return t == Double.class ? (Object) ((Number) value).doubleValue() : (Object) ((Number) value).floatValue();
            BigDecimal n = value instanceof Boolean ? ((Boolean) value ? BigDecimal.ONE : BigDecimal.ZERO) : new BigDecimal(value.toString().trim());
            if (t == BigDecimal.class) return n;
            if (t == Double.class) return n.doubleValue();
            if (t == Float.class) return n.floatValue();
            BigDecimal whole = n.setScale(0, RoundingMode.DOWN);
            if (t == Long.class) return whole.longValueExact();
            if (t == Integer.class) return whole.intValueExact();
            if (t == Short.class) return whole.shortValueExact();
            if (t == Byte.class) return whole.byteValueExact();
        } catch (RuntimeException e) {
            throw new SQLException("Cannot convert '" + value + "' to " + type.getSimpleName() + ".", "22018", e);
        }
        throw new SQLException("Cannot convert '" + value + "' to " + type.getSimpleName() + ".", "22018");
    }

    private static boolean bool(String text) {
        if (text.equalsIgnoreCase("true") || text.equals("1")) return true;
        if (text.equalsIgnoreCase("false") || text.equals("0")) return false;
        throw new IllegalArgumentException(text);
    }

    public DataType typeOf(Object value) {
        if (value instanceof Long) return DataType.LONG;
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return DataType.INTEGER;
        if (value instanceof Number) return DataType.DOUBLE;
        if (value instanceof Boolean) return DataType.BOOLEAN;
        return value instanceof java.util.Date || value instanceof LocalDate ? DataType.DATE : DataType.STRING;
    }

    public int getSqlType(DataType type) { return SQL_TYPES[type.ordinal()]; }
    public String getTypeName(DataType type) { return JDBCType.valueOf(getSqlType(type)).getName(); }
    public String getClassName(DataType type) { return CLASSES[type.ordinal()].getName(); }
    /** Digits for numbers, characters for text and dates. */
    public int getPrecision(DataType type) { return PRECISIONS[type.ordinal()]; }
    public int getDisplaySize(DataType type) { return isSigned(type) ? getPrecision(type) + (type == DataType.DOUBLE ? 9 : 1) : type == DataType.BOOLEAN ? 5 : getPrecision(type); }

    public boolean isSigned(DataType type) { return type == DataType.INTEGER || type == DataType.LONG || type == DataType.DOUBLE; }
}
