/*
 * The driver's message texts by key, English for every language; %s takes the arguments in order.
 */
package GalbeRa;

import java.util.Map;

public class DriverMessageFactory {
    private static final Map<String, String> EN = Map.of(
            "UnknownOption", "Unknown option: %s",
            "NoLicense", "No license is installed (licensing is a stand-in here).");

    public String getMessage(String language, String key, Object... args) { return String.format(EN.getOrDefault(key, key), args); }
}
