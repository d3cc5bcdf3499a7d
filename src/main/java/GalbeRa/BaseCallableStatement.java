/*
 * The driver's callable statement: the driver defines no procedure, so none can be run.
 */
package GalbeRa;

import java.sql.*;

/**
 * Never runs a procedure: it wraps a prepared statement of the same SQL, and both execute methods
 * throw an SQLException that names the procedure taken from the SQL text.
 */
public class BaseCallableStatement extends CallableStatementWrapper {
	private final String procedure;

	public BaseCallableStatement(String sql, DriverConnection connection, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException {
		super(Refusing.target(CallableStatement.class, new BasePreparedStatement(sql, connection, resultSetType, resultSetConcurrency, resultSetHoldability, Statement.NO_GENERATED_KEYS)));
		// Keeps the name after a leading CALL, ignoring case, so "{call Sales.Run(?)}" gives
		// "Sales.Run"; SQL that does not match is kept whole in the message.
		procedure = sql.replaceAll("(?is)^\\W*call\\s+([\\w.]+).*", "$1");
	}

	public ResultSet executeQuery() throws SQLException { throw new SQLException("The procedure '" + procedure + "' does not exist."); }
	public boolean execute() throws SQLException { executeQuery(); return true; }
}
