/*
 * The result set of a stored procedure, read like any other.
 */
package GalbeRa;

import java.sql.SQLException;

public class BaseSPResultSet extends BaseResultSet {
	public BaseSPResultSet(ResultData results, DriverConnection connection) throws SQLException { super(results, connection); }
}
