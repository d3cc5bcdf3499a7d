/*
 * Plain statement for this driver. BaseStatement does the work, given the connection, a fixed 2
 * and the requested result-set settings.
 */
package cdata.jdbc.googleads;

import GalbeRa.DriverConnection;
import GalbeRa.BaseStatement;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class GoogleAdsStatement extends BaseStatement implements Statement {

	public GoogleAdsStatement(DriverConnection connection, int resultSetType, int resultSetConcurrency,
			int resultSetHoldability) throws SQLException {

		super(connection, 2, resultSetType, resultSetConcurrency, resultSetHoldability);
	}

	/**
	 * Always reports forward-only, whatever resultSetType the constructor received.
	 */
	@Override
	public int getResultSetType() throws SQLException {
		return ResultSet.TYPE_FORWARD_ONLY; 
	}

}
