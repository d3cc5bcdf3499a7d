/*
 * A ? parameter: the value bound to it, whose class gives its DataType.
 */
package GalbeRa;

public class ParameterInfo {
	Object value;
	boolean bound;

	public DataType getDataType() {
		return value instanceof Long ? DataType.LONG : value instanceof Integer ? DataType.INTEGER : value instanceof Number ? DataType.DOUBLE
				: value instanceof Boolean ? DataType.BOOLEAN : value instanceof java.util.Date ? DataType.DATE : DataType.STRING;
	}
}
