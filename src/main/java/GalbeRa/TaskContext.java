/*
 * A task's working values ("connection" holds the ReportConnection); appendRow commits a copy as a row.
 */
package GalbeRa;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskContext {
    private final Map<String, Object> values = new HashMap<>();
    private final List<Map<String, Object>> rows = new ArrayList<>();

    public Object getValue(String name) { return values.get(name); }
    public void setValue(String name, Object value) { values.put(name, value); }
    public void appendRow() { rows.add(new HashMap<>(values)); }
    public List<Map<String, Object>> getRows() { return rows; }
}
