/*
 * Named string settings whose names match without regard to case; setting null removes a name.
 */
package GalbeRa;

import java.util.Set;
import java.util.TreeMap;

public class ConfigMap implements SettingsSource {
    /**
     * String.CASE_INSENSITIVE_ORDER makes "Token" and "TOKEN" one key; setting an existing name
     * again keeps the spelling stored first and replaces only the value.
     */
    private final TreeMap<String, String> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public ConfigMap() {}

    /**
     * A null copy leaves the map empty; otherwise the two maps hold the same entries but are
     * separate, so later sets on one do not show in the other.
     */
    public ConfigMap(ConfigMap copy) { putAll(copy); }

    @Override
    public String get(String name) { return name == null ? null : values.get(name); }

    public void set(String name, String value) {
        if (value == null) values.remove(name);
        else values.put(name, value);
    }

    public boolean isEmpty() { return values.isEmpty(); }

    /**
     * Set.copyOf gives an unmodifiable snapshot, so later sets and removals do not change a set
     * already returned.
     */
    public Set<String> names() { return Set.copyOf(values.keySet()); }

    public void putAll(ConfigMap other) {
        if (other != null) values.putAll(other.values);
    }
}
