/*
 * Callable-statement parameter metadata for this driver; BaseParameterMetaData does the work.
 */
package cdata.jdbc.googleads;

import GalbeRa.BaseParameterMetaData;
import GalbeRa.ProcedureInfo;

import java.sql.ParameterMetaData;
import java.sql.SQLException;

public class GoogleAdsCallableParameterMetaData extends BaseParameterMetaData implements ParameterMetaData {

	public GoogleAdsCallableParameterMetaData(ProcedureInfo procedureInfo) throws SQLException {
		super(procedureInfo);
	}
}
