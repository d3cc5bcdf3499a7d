/*
 * Turns any exception into the SQLException the driver throws. A ReportException carrying a
 * DriverError gives that error's message; any other exception gives its own message. Behind the
 * SQLException a DriverSQLException with the DriverError is chained (setNextException), which the
 * driver's error helpers read. Also holds the message factory the driver sets at load time.
 */
package GalbeRa;

import java.sql.SQLException;

public final class ErrorHelper {
    private static volatile DriverMessageFactory messageFactory = new DriverMessageFactory();

    private ErrorHelper() {}

    public static void setMessageFactory(DriverMessageFactory factory) { if (factory != null) messageFactory = factory; }
    public static DriverMessageFactory getMessageFactory() { return messageFactory; }

    public static SQLException toSQLException(Exception e) {
        if (e == null) return null;
        if (e instanceof SQLException) return (SQLException) e;
        DriverError error = e instanceof ReportException ? ((ReportException) e).getError() : null;
        String message = error != null ? error.getMessage() : e.getMessage();
        if (message == null) message = Localization.text("UnexpectedError", e.getClass().getName());
        if (error == null) error = new DriverError("Driver", 0, message);
        SQLException result = new SQLException(message, null, error.getCode(), e);
        result.setNextException(new DriverSQLException(error));
        return result;
    }
}
