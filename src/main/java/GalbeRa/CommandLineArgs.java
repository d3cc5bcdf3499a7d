/*
 * Parsed command-line arguments: each option (or stray argument) with the value after it, or null.
 */
package GalbeRa;

import java.util.*;

public class CommandLineArgs {
    final Map<String, String> arguments = new LinkedHashMap<>();

    public boolean has(String option) { return arguments.containsKey(option); }
    public String get(String option) { return arguments.get(option); }
}
