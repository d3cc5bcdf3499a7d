/*
 * The exception ErrorHelper chains behind every SQLException it makes. It holds one DriverError and
 * answers the driver's error helpers (found by GoogleAdsDriver through reflection) from that error
 * and its records: the error comes first, then its records in order.
 */
package GalbeRa;

import cdata.jdbc.googleads.IDriverSQLException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DriverSQLException extends SQLException implements IDriverSQLException {
    private final DriverError error;

    public DriverSQLException(DriverError error) {
        super(error.getMessage(), null, error.getCode());
        this.error = error;
    }

    private List<DriverError> all() {
        List<DriverError> list = new ArrayList<>();
        list.add(error);
        list.addAll(error.getRecords());
        return list;
    }

    public boolean containsErrorSource(String source) { return all().stream().anyMatch(e -> TextUtil.equalsIgnoreCase(e.getSource(), source)); }
    public boolean containsErrorCode(int errorCode) { return all().stream().anyMatch(e -> e.getCode() == errorCode); }
    public DriverError unwrap() { return error; }

    public int getErrorCodeFromSource(String source) {
        for (DriverError e : all()) if (TextUtil.equalsIgnoreCase(e.getSource(), source)) return e.getCode();
        return -1;
    }

    public String findErrorProperty(String key) {
        for (DriverError e : all()) { String v = e.getProperty(key); if (v != null) return v; }
        return null;
    }

    /** One line a record: "[source] code: message". */
    public String formatErrorRecords() {
        StringBuilder sb = new StringBuilder();
        for (DriverError e : all()) sb.append(sb.length() == 0 ? "" : System.lineSeparator()).append(e);
        return sb.toString();
    }

    /** Calls the visitor's one-argument visit method (taking a DriverError or a supertype) for the error and each record. */
    public void visit(Object visitor) throws Exception {
        Method m = null;
        for (Class<?> c = visitor.getClass(); c != null && m == null; c = c.getSuperclass())
            for (Method cand : c.getDeclaredMethods())
                if (cand.getName().equals("visit") && cand.getParameterCount() == 1 && cand.getParameterTypes()[0].isAssignableFrom(DriverError.class)) { m = cand; break; }
        if (m == null) throw new NoSuchMethodException(visitor.getClass().getName() + ".visit(DriverError)");
        m.setAccessible(true);
        try {
            for (DriverError e : all()) m.invoke(visitor, e);
        } catch (InvocationTargetException ex) {
            throw ex.getCause() instanceof Exception ? (Exception) ex.getCause() : ex;
        }
    }
}
