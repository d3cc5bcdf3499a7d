/*
 * The driver's callable statement. Binding and the plain Statement calls go through a
 * BasePreparedStatement over the same SQL; running it needs the named procedure, and the driver
 * defines none (getProcedures is empty), so execution reports that the procedure does not exist.
 */
package GalbeRa;

import java.sql.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BaseCallableStatement extends CallableStatementWrapper {
    private static final Pattern CALL = Pattern.compile("^\\s*\\{?\\s*(?:\\?\\s*=\\s*)?(?:call|exec|execute)\\s+([^\\s(}]+)", Pattern.CASE_INSENSITIVE);
    private final String procedure;

    public BaseCallableStatement(String sql, DriverConnection connection, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
        super(Refusing.target(CallableStatement.class, new BasePreparedStatement(sql, connection, resultSetType, resultSetConcurrency, resultSetHoldability, Statement.NO_GENERATED_KEYS)));
        Matcher m = CALL.matcher(sql);
        procedure = m.find() ? m.group(1) : sql.trim();
    }

    private SQLException noSuchProcedure() { return new SQLException("The procedure '" + procedure + "' does not exist.", "42000"); }

    public boolean execute() throws SQLException { throw noSuchProcedure(); }
    public ResultSet executeQuery() throws SQLException { throw noSuchProcedure(); }
    public int executeUpdate() throws SQLException { throw noSuchProcedure(); }
    public ParameterMetaData getParameterMetaData() throws SQLException { throw noSuchProcedure(); }
}
