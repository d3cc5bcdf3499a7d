/*
 * The engine's checked error. It may carry the DriverError read from an API answer.
 */
package GalbeRa;

public class ReportException extends Exception {
    private final DriverError error;

    public ReportException(String message) { this(message, (Throwable) null); }

    public ReportException(String message, Throwable cause) {
        super(message, cause);
        this.error = null;
    }

    public ReportException(DriverError error) {
        super(error.getMessage());
        this.error = error;
    }

    public DriverError getError() { return error; }
}
