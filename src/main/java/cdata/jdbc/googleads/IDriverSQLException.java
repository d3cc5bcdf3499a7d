/*
 * Lists the methods a chained error wrapper exposes. GoogleAdsDriver's error helpers find them by
 * name and parameter type through reflection, so these signatures must stay in step with those
 * calls.
 */
package cdata.jdbc.googleads;

import GalbeRa.DriverError;

/**
 * This is the interface that an error wrapper throwable must implement.
 */
public interface IDriverSQLException {
	boolean containsErrorSource(String source);
	int getErrorCodeFromSource(String source);
	boolean containsErrorCode(int errorCode);
	String findErrorProperty(String key);
	String formatErrorRecords();
	void visit(Object visitor) throws Exception;
	DriverError unwrap();
}
