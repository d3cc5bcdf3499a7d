/*
 * Hands every ParameterMetaData call to the wrapped metadata.
 */
package GalbeRa;

import java.sql.*;

/**
 * Passes every call, with its arguments, to the target unchanged. Results and SQLExceptions come
 * back as they are, so a subclass can override single methods and keep the others.
 */
public class ParameterMetaDataWrapper implements ParameterMetaData {
	private final ParameterMetaData t;

	/**
	 * The target is required: with null, every call throws NullPointerException.
	 */
	public ParameterMetaDataWrapper(ParameterMetaData target) { t = target; }

	/**
	 * Parameter numbers are passed on as given, 1-based as in JDBC.
	 */
	public String getParameterClassName(int param) throws SQLException { return t.getParameterClassName(param); }
	public int getParameterCount() throws SQLException { return t.getParameterCount(); }
	public int getParameterMode(int param) throws SQLException { return t.getParameterMode(param); }
	/**
	 * The type is the java.sql.Types code that the target reports.
	 */
	public int getParameterType(int param) throws SQLException { return t.getParameterType(param); }
	public String getParameterTypeName(int param) throws SQLException { return t.getParameterTypeName(param); }
	public int getPrecision(int param) throws SQLException { return t.getPrecision(param); }
	public int getScale(int param) throws SQLException { return t.getScale(param); }
	/**
	 * The answer is one of the ParameterMetaData nullability constants, as the target gives it.
	 */
	public int isNullable(int param) throws SQLException { return t.isNullable(param); }
	public boolean isSigned(int param) throws SQLException { return t.isSigned(param); }
	/**
	 * isWrapperFor and unwrap are answered by the target as well, so they speak for what the
	 * target wraps.
	 */
	public boolean isWrapperFor(Class<?> iface) throws SQLException { return t.isWrapperFor(iface); }
	public <T> T unwrap(Class<T> iface) throws SQLException { return t.unwrap(iface); }
}
