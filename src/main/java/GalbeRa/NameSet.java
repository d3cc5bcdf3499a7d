/*
 * A set of qualified names (dotted paths such as "orders.items").
 */
package GalbeRa;

import java.util.Arrays;
import java.util.HashSet;

public class NameSet {
    private final HashSet<String> names;

    public NameSet(String... names) { this.names = new HashSet<>(Arrays.asList(names)); }
    public HashSet<String> toSet() { return new HashSet<>(names); }
    public static String qualify(String[] parts) { return String.join(".", parts); }
}
