/*
 * Describes the parameters of a prepared statement (the type follows the bound value) or of a
 * procedure, from their ParameterInfo through DataAdapterBase.
 */
package GalbeRa;

import java.sql.*;
import java.util.List;

public class BaseParameterMetaData extends ParameterMetaDataWrapper {
    private final List<ParameterInfo> parameters;
    private final DataAdapterBase adapter = new DataAdapterBase();

    /** The statement is not needed: its parameter list already carries the types. */
    public BaseParameterMetaData(List<ParameterInfo> parameters, DriverPreparedStatement preparedStatement) throws SQLException {
        super(Refusing.target(ParameterMetaData.class));
        this.parameters = parameters;
    }

    public BaseParameterMetaData(ProcedureInfo procedureInfo) throws SQLException { this(procedureInfo.getParameters(), null); }

    private ParameterInfo info(int param) throws SQLException {
        if (param < 1 || param > parameters.size()) throw new SQLException("Parameter index " + param + " is out of range (1.." + parameters.size() + ").", "07009");
        return parameters.get(param - 1);
    }
    private DataType type(int param) throws SQLException { return info(param).getDataType(); }

    public int getParameterCount() { return parameters.size(); }
    public int getParameterType(int param) throws SQLException { return adapter.getSqlType(type(param)); }
    public String getParameterTypeName(int param) throws SQLException { return adapter.getTypeName(type(param)); }
    public String getParameterClassName(int param) throws SQLException { return adapter.getClassName(type(param)); }
    public int getParameterMode(int param) throws SQLException { return info(param).getMode(); }
    public int isNullable(int param) throws SQLException { info(param); return parameterNullableUnknown; }
    public boolean isSigned(int param) throws SQLException { return adapter.isSigned(type(param)); }
    public int getPrecision(int param) throws SQLException { return adapter.getPrecision(type(param)); }
    public int getScale(int param) throws SQLException { info(param); return 0; }
}
