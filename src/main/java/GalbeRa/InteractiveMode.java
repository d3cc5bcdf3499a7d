/*
 * What the command line does without arguments: asks on standard output for each listed
 * connection property (an empty answer keeps the default), prints the JDBC URL made from the
 * answers, and tries to connect with it, printing success or the error.
 */
package GalbeRa;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;

public class InteractiveMode {
    public InteractiveMode(String lang) { Localization.setLanguage(lang); }

    public void start() throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        PrintStream out = System.out;
        out.println(Localization.text("InteractiveIntro"));
        StringBuilder url = new StringBuilder(DriverConsole.PREFIX);
        PropertyInfoCursor c = PropertyCatalog.forUrl(DriverConsole.PREFIX);
        while (c.next()) {
            if (!c.isListed()) continue;
            String name = c.get(0), def = TextUtil.defaultIfNull(c.get(2), "");
            out.println(name + ": " + c.get(5));
            out.print(name + " [" + def + "]: ");
            out.flush();
            String answer = in.readLine();
            answer = answer == null ? "" : answer.trim();
            if (!answer.isEmpty() && !answer.equals(def)) url.append(name).append('=').append(answer).append(';');
        }
        if (url.charAt(url.length() - 1) == ';') url.setLength(url.length() - 1);
        out.println();
        out.println(Localization.text("JdbcUrl", url));
        DriverConsole.loadDriver();
        try (Connection conn = DriverManager.getConnection(url.toString())) {
            out.println(Localization.text("ConnectionOk"));
        } catch (Exception e) {
            out.println(Localization.text("ConnectionFailed", e.getMessage()));
        }
    }
}
