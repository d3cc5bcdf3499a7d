/*
 * Prepared-statement parameter metadata for this driver. It adds nothing and hands the parameter
 * list and owning statement to BaseParameterMetaData.
 */
package cdata.jdbc.googleads;

import GalbeRa.ParameterInfo;
import GalbeRa.BaseParameterMetaData;
import GalbeRa.DriverPreparedStatement;

import java.sql.ParameterMetaData;
import java.sql.SQLException;
import java.util.List;

public class GoogleAdsPreparedParameterMetaData extends BaseParameterMetaData implements ParameterMetaData {

	public GoogleAdsPreparedParameterMetaData(List<ParameterInfo> parameters, DriverPreparedStatement preparedStatement) throws SQLException {
		super(parameters, preparedStatement);
	}

}
