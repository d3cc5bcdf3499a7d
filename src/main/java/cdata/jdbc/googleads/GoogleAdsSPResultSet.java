/*
 * Result set for stored-procedure results, built only within this package. BaseSPResultSet
 * receives the result data and connection and supplies all behaviour.
 */
package cdata.jdbc.googleads;

import GalbeRa.DriverConnection;
import GalbeRa.BaseSPResultSet;
import GalbeRa.ResultData;

import java.sql.ResultSet;
import java.sql.SQLException;

public class GoogleAdsSPResultSet extends BaseSPResultSet implements ResultSet {

	GoogleAdsSPResultSet(ResultData results, DriverConnection connection) throws SQLException {
		super(results, connection);
	}

	//Add any stored procedure ResultSet class "overrides" here

}
