/*
 * Result-set metadata that hands the connection, column array and data adapter to
 * BaseResultSetMetaData and adds nothing. Only code in this package can construct it.
 */
package cdata.jdbc.googleads;

import GalbeRa.DriverConnection;
import GalbeRa.BaseResultSetMetaData;
import GalbeRa.ColumnInfo;
import GalbeRa.DataAdapterBase;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;

public class GoogleAdsResultSetMetaData extends BaseResultSetMetaData implements ResultSetMetaData {

	GoogleAdsResultSetMetaData(DriverConnection connection, ColumnInfo[] columns, DataAdapterBase dataAdapterBase) throws SQLException {
		super(connection, columns, dataAdapterBase);
	}

	//Add any ResultSetMetaData class "overrides" here

}
