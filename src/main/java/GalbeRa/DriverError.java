/*
 * One driver error: source, code, message, named properties (e.g. queryError) and further records.
 */
package GalbeRa;

import java.util.*;

/**
 * Holds one error: a source, a numeric code and a message. Named properties carry extra values,
 * such as codes read from an answer body. Records hold further errors that belong to the same
 * failure, as HttpReportTask.readError builds them.
 */
public class DriverError {
    private final String source;
    private final int code;
    private final String message;
    /**
     * setProperty replaces an earlier value under the same name, and a name that was never set
     * reads as null.
     */
    private final Map<String, String> properties = new HashMap<>();
    private final List<DriverError> records = new ArrayList<>();

    public DriverError(String source, int code, String message) {
        this.source = source;
        this.code = code;
        this.message = message;
    }

    public String getSource() { return source; }
    public int getCode() { return code; }
    public String getMessage() { return message; }
    public void setProperty(String name, String value) { properties.put(name, value); }
    public String getProperty(String name) { return properties.get(name); }
    public void addRecord(DriverError record) { records.add(record); }
    public List<DriverError> getRecords() { return records; }
    /**
     * Gives "[source] code: message", for example "[GoogleAds] 400: Bad field";
     * DriverSQLException.formatErrorRecords joins one such line per error.
     */
    @Override public String toString() { return "[" + source + "] " + code + ": " + message; }
}
