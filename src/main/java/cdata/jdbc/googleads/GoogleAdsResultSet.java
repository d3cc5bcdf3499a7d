/*
 * Result set for ordinary query results. It passes the ResultData and connection to BaseResultSet,
 * adds nothing, and can be constructed only within this package.
 */
package cdata.jdbc.googleads;

import GalbeRa.DriverConnection;
import GalbeRa.BaseResultSet;
import GalbeRa.ResultData;

import java.sql.ResultSet;
import java.sql.SQLException;

public class GoogleAdsResultSet extends BaseResultSet implements ResultSet {

	GoogleAdsResultSet(ResultData results, DriverConnection connection) throws SQLException {
		super(results, connection);
	}
	
	//Add any ResultSet class "overrides" here 
}
