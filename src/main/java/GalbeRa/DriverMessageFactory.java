/*
 * Gives the driver's message texts by key; {0}, {1}... are replaced by the arguments. English
 * only: every language gets the English text. An unknown key gives the key itself.
 */
package GalbeRa;

import java.util.HashMap;
import java.util.Map;

public class DriverMessageFactory {
    private static final Map<String, String> EN = new HashMap<>();
    static {
        String[] t = {
            "UnexpectedError", "Unexpected error: {0}",
            "UnknownOption", "Unknown option: {0}",
            "MissingConsoleUrl", "The -console option needs a connection string, e.g. -console \"Name=Value;Name=Value\".",
            "ConsoleReady", "Connected. Enter one SQL statement a line; exit ends.",
            "Rows", "({0} row(s))",
            "InteractiveIntro", "Enter the connection properties; an empty answer keeps the default in brackets.",
            "JdbcUrl", "JDBC URL: {0}",
            "ConnectionOk", "Connection succeeded.",
            "ConnectionFailed", "Connection failed: {0}",
            "NoLicense", "No license is installed. Licensing in this build is a stand-in (LicenseManager) that finds no key.",
            "Usage", "Usage: java -jar <jar> [option]",
            "-help", "prints this help",
            "-nodeid", "prints the host name and the node id derived from it",
            "-info", "prints build number, SKU and help URL",
            "-version", "prints the version",
            "-details", "prints driver class, URL form, version and Java version",
            "-console", "\"<connection string>\": runs SQL read from standard input, one statement a line",
            "NoArguments", "(no option) asks for the connection properties and tries the connection",
        };
        for (int i = 0; i < t.length; i += 2) EN.put(t[i], t[i + 1]);
    }

    public String getMessage(String language, String key, Object... args) {
        String text = EN.getOrDefault(key, key);
        for (int i = 0; args != null && i < args.length; i++) text = text.replace("{" + i + "}", String.valueOf(args[i]));
        return text;
    }
}
