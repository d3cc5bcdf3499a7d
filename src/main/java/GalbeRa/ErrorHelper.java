/*
 * Makes the driver's SQLException from an exception and chains a DriverSQLException with its DriverError.
 */
package GalbeRa;

import java.sql.SQLException;

public class ErrorHelper {
    /**
     * Static and shared: Localization.text reads from this same factory, so setMessageFactory
     * changes both.
     */
    static DriverMessageFactory messageFactory = new DriverMessageFactory();

    public static void setMessageFactory(DriverMessageFactory factory) { messageFactory = factory; }

    public static SQLException toSQLException(Exception e) {
        // Null returns null, and an SQLException is passed through unchanged.
        if (e == null || e instanceof SQLException) return (SQLException) e;
        // A ReportException's own DriverError is kept; otherwise a new one is made with source
        // "Driver", code 0 and the exception's message.
        DriverError error = e instanceof ReportException r && r.getError() != null ? r.getError()
                : new DriverError("Driver", 0, e.getMessage());
        SQLException result = new SQLException(error.getMessage(), null, error.getCode(), e);
        // The original exception becomes the cause, and the chained DriverSQLException lets the
        // driver's helpers read the DriverError.
        result.setNextException(new DriverSQLException(error));
        return result;
    }
}
