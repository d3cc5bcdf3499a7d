/*
 * The command line without arguments: asks for each listed property (empty keeps the default), prints
 * the JDBC URL and tries to connect.
 */
package GalbeRa;

import java.io.*;
import java.sql.*;

/**
 * Builds the URL from PropertyCatalog's listed properties and the user's answers, then tests it
 * with a single connection.
 */
public class InteractiveMode {
    /**
     * Localization's language is static, so the language set here stays for the rest of the
     * process.
     */
    public InteractiveMode(String lang) { Localization.setLanguage(lang); }

    public void start() throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        StringBuilder url = new StringBuilder(PropertyCatalog.URL_PREFIX);
        // The cursor runs over the properties for an empty URL. Column 0 is the property name, and
        // column 2 is shown in brackets as the default.
        for (PropertyInfoCursor c = PropertyCatalog.forUrl(""); c.next(); ) {
            if (!c.isListed()) continue;
            System.out.print(c.get(0) + " [" + c.get(2) + "]: ");
            String answer = in.readLine();
            // A blank answer or the end of input adds nothing, so that property keeps its default;
            // the answer "x" adds "Name=x;" for a property called Name.
            if (answer != null && !answer.isBlank()) url.append(c.get(0)).append('=').append(answer.trim()).append(';');
        }
        System.out.println("JDBC URL: " + url);
        // Loading the driver class lets DriverManager find the driver for this URL.
        Class.forName("cdata.jdbc.googleads.GoogleAdsDriver");
        // The connection is only opened and closed. An SQLException is printed and not thrown, but
        // other exceptions propagate.
        try (Connection conn = DriverManager.getConnection(url.toString())) {
            System.out.println("Connection succeeded.");
        } catch (SQLException e) {
            System.out.println("Connection failed: " + e.getMessage());
        }
    }
}
