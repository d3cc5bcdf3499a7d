/*
 * Database metadata for this driver; BaseDatabaseMetaData does the work.
 */
package cdata.jdbc.googleads;

import GalbeRa.BaseDatabaseMetaData;
import GalbeRa.DriverConnection;

import java.sql.DatabaseMetaData;
import java.sql.SQLException;

public class GoogleAdsDatabaseMetaData extends BaseDatabaseMetaData implements DatabaseMetaData {

	GoogleAdsDatabaseMetaData(DriverConnection connection) throws SQLException {
		super(connection);
	}
}
