/*
 * Describes the ? parameters: their types follow the bound values.
 */
package GalbeRa;

import java.sql.*;
import java.util.List;

/**
 * Answers parameter questions from a list of ParameterInfo: the count is the list size, each SQL
 * type comes from the parameter's DataType through DataAdapterBase, and every parameter is
 * reported as IN.
 */
public class BaseParameterMetaData extends ParameterMetaDataWrapper {
	private final List<ParameterInfo> parameters;
	private final DataAdapterBase adapter = new DataAdapterBase();

	public BaseParameterMetaData(List<ParameterInfo> parameters, DriverPreparedStatement preparedStatement) throws SQLException {
		super(Refusing.target(ParameterMetaData.class));
		this.parameters = parameters;
	}

	public BaseParameterMetaData(ProcedureInfo procedureInfo) throws SQLException { this(procedureInfo.getParameters(), null); }

	/**
	 * Parameters are 1-based, so 1 reads element 0; 0 or a number past the list size throws
	 * IndexOutOfBoundsException.
	 */
	private DataType type(int param) { return parameters.get(param - 1).getDataType(); }

	public int getParameterCount() { return parameters.size(); }
	public int getParameterType(int param) { return adapter.getSqlType(type(param)); }
	public int getParameterMode(int param) { return parameterModeIn; }
}
