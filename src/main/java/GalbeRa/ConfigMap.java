/*
 * Named string settings whose names match without regard to case. Names keep the order in which
 * they were first set; setting null removes a name.
 */
package GalbeRa;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ConfigMap implements SettingsSource {
    private final Map<String, String> values = new LinkedHashMap<>();
    private final Map<String, String> names = new LinkedHashMap<>();

    public ConfigMap() {}

    public ConfigMap(ConfigMap copy) { putAll(copy); }

    @Override
    public String get(String name) { return name == null ? null : values.get(name.toLowerCase()); }

    public void set(String name, String value) {
        String key = name.toLowerCase();
        if (value == null) {
            values.remove(key);
            names.remove(key);
        } else {
            values.put(key, value);
            names.putIfAbsent(key, name);
        }
    }

    public boolean has(String name) { return get(name) != null; }

    public boolean isEmpty() { return values.isEmpty(); }

    public Set<String> names() { return new java.util.LinkedHashSet<>(names.values()); }

    public void putAll(ConfigMap other) {
        if (other != null) {
            for (String name : other.names()) set(name, other.get(name));
        }
    }
}
