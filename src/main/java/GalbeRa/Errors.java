/*
 * Turns any throwable into the engine's ReportException.
 */
package GalbeRa;

public class Errors {
    public static ReportException wrap(Throwable e) {
        if (e instanceof ReportException) return (ReportException) e;
        return new ReportException(e.getMessage() != null ? e.getMessage() : e.toString(), e);
    }
}
