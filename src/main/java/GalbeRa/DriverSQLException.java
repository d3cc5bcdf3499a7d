/*
 * Chained behind the driver's SQLExceptions: answers the driver's error helpers from its DriverError.
 */
package GalbeRa;

import cdata.jdbc.googleads.IDriverSQLException;

import java.lang.reflect.Method;
import java.sql.SQLException;
import java.util.stream.*;

/**
 * Carries the DriverError behind an SQLException so the driver's IDriverSQLException helpers can
 * ask for its source, code and properties; ErrorHelper chains it as the next exception.
 */
public class DriverSQLException extends SQLException implements IDriverSQLException {
    private final DriverError error;

    public DriverSQLException(DriverError error) {
        // The SQLState is null, and the vendor code is the error's own code.
        super(error.getMessage(), null, error.getCode());
        this.error = error;
    }

    /**
     * Puts the main error first and its records after it in order; records of records are not
     * included.
     */
    private Stream<DriverError> all() { return Stream.concat(Stream.of(error), error.getRecords().stream()); }

    public DriverError unwrap() { return error; }
    /**
     * The source match ignores case. This helper and the two after it look only at the main error,
     * never at its records.
     */
    public boolean containsErrorSource(String source) { return error.getSource().equalsIgnoreCase(source); }
    public boolean containsErrorCode(int errorCode) { return error.getCode() == errorCode; }
    /**
     * Gives -1 when the main error's source is a different one.
     */
    public int getErrorCodeFromSource(String source) { return containsErrorSource(source) ? error.getCode() : -1; }
    public String findErrorProperty(String key) { return error.getProperty(key); }
    public String formatErrorRecords() { return all().map(DriverError::toString).collect(Collectors.joining(System.lineSeparator())); }

    /**
     * The visitor must have a public visit(DriverError) method, found by reflection; if it has
     * none, getMethod throws NoSuchMethodException. Each error is passed in turn, main error
     * first, and anything the visitor throws arrives wrapped in InvocationTargetException.
     */
    public void visit(Object visitor) throws Exception {
        Method visit = visitor.getClass().getMethod("visit", DriverError.class);
        visit.setAccessible(true);
        for (DriverError e : all().toList()) visit.invoke(visitor, e);
    }
}
