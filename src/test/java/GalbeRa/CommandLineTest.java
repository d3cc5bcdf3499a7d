/* Tests of the command line and the licensing stand-in and of ErrorHelper's rules. */
package GalbeRa;

import cdata.jdbc.googleads.GoogleAdsDriver;
import cdata.jdbc.googleads.GoogleAdsDriverMain;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.*;
import java.sql.SQLException;
import java.util.Properties;

import static org.junit.jupiter.api.Assertions.*;

class CommandLineTest {
    /**
     * The console and interactive tests connect with these settings to the API stub that start()
     * launches.
     */
    static final String CS = "AuthScheme=OAuth;InitiateOAuth=OFF;OAuthAccessToken=test-token;DeveloperToken=test-dev-token;ClientCustomerId=1234567890";

    /**
     * The stub is loaded by name through reflection, so this class has no compile-time dependency
     * on it. It must be running before any test connects.
     */
    @BeforeAll static void start() throws Exception { Class.forName("GoogleAdsApiStub").getMethod("start").invoke(null); }

    /**
     * This runs the command-line main with the given stdin and returns everything it printed. The
     * real streams are restored in finally, even if main throws.
     */
    static String run(String input, String... args) {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(buf, true));
        try { GoogleAdsDriverMain.main(args); } finally { System.setIn(in); System.setOut(out); }
        return buf.toString();
    }

    @Test void nodeIdInfoVersionAndDetailsPrintTheirTexts() {
        String out = run("", "-nodeid");
        // The -nodeid output begins with "Hostname: " and the host name, which ends at the first
        // tab.
        String host = out.substring("Hostname: ".length(), out.indexOf('\t'));
        assertTrue(out.contains("\tNodeId: " + LicenseManager.getNodeId(host)), out);
        assertTrue(run("", "-info").contains("SKU: NWGA-JDBC\r\nHelp URL: https://"));
        assertTrue(run("", "-version").contains("(Build: 26.0.9770.0)"));
        out = run("", "-details");
        assertTrue(out.contains("cdata.jdbc.googleads.GoogleAdsDriver") && out.contains("Version: 26.0.9770.0"), out);
    }

    @Test void consoleRunsSqlLinesGoesOnAfterAnErrorAndStopsAtExit() {
        // The input runs a valid query, one with an unknown field, a blank line, a query that ends
        // in a semicolon, then exit, and finally a query that must never run.
        String out = run("SELECT campaign.id, campaign.name FROM Campaign WHERE campaign.id = 101\n"
                + "SELECT campaign.bogus FROM Campaign\n\n"
                + "SELECT campaign.name FROM Campaign WHERE campaign.id = 104;\nexit\n"
                + "SELECT campaign.name FROM Campaign WHERE campaign.id = 103\n", "-console", CS);
        // The output must begin with the header row (column names ending in id and name, separated
        // by a tab) and then the row for id 101.
        assertTrue(out.matches("(?s)\\S*id\t\\S*name\\R101\tSpring Sale\\R.*"), out);
        int error = out.indexOf("Error: Unknown field");
        // The error is printed and the loop goes on: id 104's row comes after the error, but id
        // 103's row never appears because exit stops reading.
        assertTrue(error > 0 && out.indexOf("Brand Terms") > error && !out.contains("Winter Gear"), out);
    }

    @Test void interactiveModeAsksBuildsTheUrlAndConnects() throws Exception {
        Properties answers = new Properties();
        // Turning the semicolons into newlines lets Properties read each key=value pair.
        answers.load(new StringReader(CS.replace(';', '\n')));
        StringBuilder in = new StringBuilder();
        for (PropertyInfoCursor c = PropertyCatalog.forUrl(""); c.next(); )
            if (c.isListed()) in.append(answers.getProperty(c.get(0), "")).append('\n');
        String out = run(in.toString());
        assertTrue(out.contains("APIVersion [v24]: ") && out.contains("JDBC URL: jdbc:googleads:AuthScheme=OAuth;"), out);
        // APIVersion was left at its default, so the built URL must leave it out.
        assertTrue(out.contains("ClientCustomerId=1234567890;") && !out.contains("APIVersion=") && out.contains("Connection succeeded."), out);
    }

    @Test void helpListsTheOptionsAndAnUnknownOptionIsAnError() {
        String out = run("", "-help");
        assertTrue(out.startsWith("Northwind JDBC Driver For Google Ads 2026") && out.contains("-nodeid -info"), out);
        // execute rejects the unknown option even though a valid one comes first.
        Exception e = assertThrows(IllegalArgumentException.class,
                () -> CommandLine.execute(new CommandHandler(), CommandLine.parse(new String[] {"-help", "-bogus"}), "T"));
        assertEquals("Unknown option: -bogus", e.getMessage());
    }

    @Test void runtimeKeyIsTheSetOneElseNoneAndNeverAccepted() throws Exception {
        try {
            // The key is static, so it is reset in finally to keep other tests from seeing it.
            GoogleAdsDriver.setRTK(null);
            assertEquals("", GoogleAdsDriver.getRTK());
            GoogleAdsDriver.setRTK("ABC-123");
            assertEquals("ABC-123", GoogleAdsDriver.getRTK());
            // checkRTK rejects even the key that was just set.
            assertFalse(GoogleAdsDriver.checkRTK("ABC-123"));
        } finally { GoogleAdsDriver.setRTK(null); }
    }

    @Test void toSQLExceptionKeepsSQLExceptionsAndChainsAnErrorForOthers() {
        assertNull(ErrorHelper.toSQLException(null));
        SQLException sql = new SQLException("x");
        assertSame(sql, ErrorHelper.toSQLException(sql));
        SQLException e = ErrorHelper.toSQLException(new ReportException("No such table"));
        assertEquals("No such table", e.getMessage());
        // A converted non-SQL exception is tagged with the "Driver" source, not "GoogleAds".
        assertTrue(GoogleAdsDriver.containsErrorSource(e, "Driver") && !GoogleAdsDriver.containsErrorSource(e, "GoogleAds"));
    }
}
