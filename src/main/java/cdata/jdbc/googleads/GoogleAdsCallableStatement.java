/*
 * Callable statement for this driver; BaseCallableStatement does the work.
 */
package cdata.jdbc.googleads;

import GalbeRa.BaseCallableStatement;
import GalbeRa.DriverConnection;

import java.sql.CallableStatement;
import java.sql.SQLException;

public class GoogleAdsCallableStatement extends BaseCallableStatement implements CallableStatement {

	/**
	 * All five arguments go unchanged to BaseCallableStatement. This class adds no checks or
	 * behavior of its own.
	 */
	public GoogleAdsCallableStatement(String sql, DriverConnection connection, int resultSetType,
			int resultSetConcurrency, int resultSetHoldability) throws SQLException {

		super(sql, connection, resultSetType, resultSetConcurrency, resultSetHoldability);
	}
}
