/*
 * A set of qualified names (dotted paths such as "orders.items"); qualify joins path parts into one.
 */
package GalbeRa;

import java.util.Arrays;
import java.util.HashSet;

public class NameSet {
    private final HashSet<String> names;

    public NameSet(String... names) { this.names = new HashSet<>(Arrays.asList(names)); }

    public HashSet<String> toSet() { return new HashSet<>(names); }

    /** Joins the non-empty parts with dots: ["a", "b"] gives "a.b"; no parts give "". */
    public static String qualify(String[] parts) {
        StringBuilder sb = new StringBuilder();
        if (parts != null) for (String part : parts) {
            if (part == null || part.isEmpty()) continue;
            if (sb.length() > 0) sb.append('.');
            sb.append(part);
        }
        return sb.toString();
    }
}
