/*
 * Null-tolerant Hashtable access: a null key is absent, a null value removes the key.
 */
package GalbeRa;

import java.util.Hashtable;

@SuppressWarnings({"unchecked", "rawtypes"})
class HashtableUtil {
    static void put(Hashtable table, Object key, Object value) {
        if (key == null) return;
        if (value == null) table.remove(key); else table.put(key, value);
    }

    static Object get(Hashtable table, Object key) { return key == null ? null : table.get(key); }
}
