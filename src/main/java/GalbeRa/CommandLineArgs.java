/*
 * Parsed command-line arguments: the options given (matched without regard to case) with the value
 * that follows each, and any argument that belongs to no option.
 */
package GalbeRa;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CommandLineArgs {
    private final Map<String, String> options = new LinkedHashMap<>();
    private final List<String> loose = new ArrayList<>();

    void addOption(String option, String value) { options.put(option.toLowerCase(), value); }
    void addLoose(String arg) { loose.add(arg); }

    public boolean has(String option) { return option != null && options.containsKey(option.toLowerCase()); }
    /** The value after the option, or null when it has none or is not given. */
    public String get(String option) { return option == null ? null : options.get(option.toLowerCase()); }
    public Set<String> options() { return options.keySet(); }
    public List<String> looseArguments() { return loose; }
}
