/*
 * One error as the driver reports it: where it came from (source), a code (the HTTP status for API
 * errors), a message, named properties (e.g. queryError) and further records (more messages of
 * the same failure). DriverSQLException answers the driver's error helpers from it.
 */
package GalbeRa;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DriverError {
    private final String source;
    private final int code;
    private final String message;
    private final Map<String, String> properties = new LinkedHashMap<>();
    private final List<DriverError> records = new ArrayList<>();

    public DriverError(String source, int code, String message) {
        this.source = source;
        this.code = code;
        this.message = message;
    }

    public String getSource() { return source; }
    public int getCode() { return code; }
    public String getMessage() { return message; }
    public void setProperty(String name, String value) { if (value == null) properties.remove(name); else properties.put(name, value); }
    public Map<String, String> getProperties() { return Collections.unmodifiableMap(properties); }
    public void addRecord(DriverError record) { if (record != null) records.add(record); }
    public List<DriverError> getRecords() { return Collections.unmodifiableList(records); }

    /** Case-insensitive lookup of a property name. */
    public String getProperty(String name) {
        for (Map.Entry<String, String> p : properties.entrySet())
            if (p.getKey().equalsIgnoreCase(name)) return p.getValue();
        return null;
    }

    @Override
    public String toString() { return "[" + source + "] " + code + ": " + message; }
}
