/*
 * Null-tolerant access to raw Hashtables: a null key reads as absent, and putting a null value
 * removes the key.
 */
package GalbeRa;

import java.util.Hashtable;

final class HashtableUtil {
    private HashtableUtil() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void put(Hashtable table, Object key, Object value) {
        if (key == null) return;
        if (value == null) table.remove(key); else table.put(key, value);
    }

    @SuppressWarnings("rawtypes")
    static Object get(Hashtable table, Object key) { return key == null ? null : table.get(key); }
}
