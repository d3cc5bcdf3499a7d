/* Tests of the command line (issue 6) and of the chained driver error (issue 4, error part). */
package GalbeRa;

import cdata.jdbc.googleads.GoogleAdsDriver;
import cdata.jdbc.googleads.GoogleAdsDriverMain;
import org.junit.jupiter.api.Test;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class CommandLineTest {
    static final String CS = "AuthScheme=OAuth;InitiateOAuth=OFF;OAuthAccessToken=test-token;DeveloperToken=test-dev-token;ClientCustomerId=1234567890";

    static void stub() throws Exception { Class.forName("GoogleAdsApiStub").getMethod("start").invoke(null); }

    static String run(String input, String... args) {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(buf, true, StandardCharsets.UTF_8));
        try { GoogleAdsDriverMain.main(args); } finally { System.setIn(in); System.setOut(out); }
        return buf.toString(StandardCharsets.UTF_8);
    }

    @Test void nodeIdPrintsHostNameAndItsId() {
        String out = run("", "-nodeid");
        String host = out.substring("Hostname: ".length(), out.indexOf('\t'));
        assertTrue(out.contains("\tNodeId: " + LicenseManager.getNodeId(host)), out);
    }

    @Test void infoPrintsSkuAndHelpUrl() {
        String out = run("", "-info");
        assertTrue(out.contains("SKU: " + ProductInfo.getValue("SKU")) && out.contains("Help URL: https://"), out);
    }

    @Test void versionPrintsBuild() { assertTrue(run("", "-version").contains("(Build: 26.0.9770.0)")); }

    @Test void detailsPrintsClassUrlFormAndVersions() {
        String out = run("", "-details");
        for (String s : new String[] {"cdata.jdbc.googleads.GoogleAdsDriver", "jdbc:googleads:", "26.0.9770.0", System.getProperty("java.version")})
            assertTrue(out.contains(s), out);
    }

    @Test void consoleRunsSqlLinesGoesOnAfterAnErrorAndStopsAtExit() throws Exception {
        stub();
        GoogleAdsDriver.register();
        DriverManager.getConnection("jdbc:googleads:" + CS).close();  // fails here, not as an exit in main
        String out = run("SELECT campaign.id, campaign.name FROM Campaign WHERE campaign.id = 101\n"
                + "SELECT campaign.bogus FROM Campaign\n\n"
                + "SELECT campaign.name FROM Campaign WHERE campaign.id = 104;\nexit\n"
                + "SELECT campaign.name FROM Campaign WHERE campaign.id = 103\n", "-console", CS);
        assertTrue(out.matches("(?s).*\\R\\S*id\t\\S*name\\R101\tSpring Sale\\R.*"), out);
        int error = out.indexOf("Error: ");
        assertTrue(error > 0 && out.indexOf("Brand Terms") > error, out);
        assertFalse(out.contains("Winter Gear"), out);
    }

    @Test void interactiveModeAsksBuildsTheUrlAndConnects() throws Exception {
        stub();
        Map<String, String> answers = Map.of("OAuthAccessToken", "test-token", "DeveloperToken", "test-dev-token", "ClientCustomerId", "1234567890");
        StringBuilder in = new StringBuilder();
        for (PropertyInfoCursor c = PropertyCatalog.forUrl("jdbc:googleads:"); c.next(); )
            if (c.isListed()) in.append(answers.getOrDefault(c.get(0), "")).append('\n');
        String out = run(in.toString());
        assertTrue(out.contains("AuthScheme [OAuth]: "), out);
        assertTrue(out.contains("JDBC URL: jdbc:googleads:") && out.contains("ClientCustomerId=1234567890"), out);
        assertFalse(out.contains("AuthScheme="), out); // an empty answer keeps the default
        assertTrue(out.contains("Connection succeeded."), out);
    }

    @Test void helpPrintsTitleAndOptions() {
        String out = run("", "-help");
        assertTrue(out.startsWith("Northwind JDBC Driver For Google Ads 2026"), out);
        for (String o : new CommandHandler().getOptions()) assertTrue(out.contains(o), o);
    }

    @Test void unknownOptionIsAnErrorNamingIt() {
        Exception e = assertThrows(IllegalArgumentException.class,
                () -> CommandLine.execute(new CommandHandler(), CommandLine.parse(new String[] {"-bogus"}), "T"));
        assertTrue(e.getMessage().contains("-bogus"), e.getMessage());
    }

    @Test void runtimeKeyIsTheSetOneElseNoneAndNeverAccepted() throws Exception {
        try {
            GoogleAdsDriver.setRTK(null);
            assertEquals("", GoogleAdsDriver.getRTK());
            GoogleAdsDriver.setRTK("ABC-123");
            assertEquals("ABC-123", GoogleAdsDriver.getRTK());
            assertFalse(GoogleAdsDriver.checkRTK("ABC-123"));
        } finally { GoogleAdsDriver.setRTK(null); }
    }

    @Test void chainedErrorAnswersTheDriverHelpers() {
        assertNull(ErrorHelper.toSQLException(null));
        DriverError error = new DriverError("GoogleAds", 400, "Bad query");
        error.setProperty("queryError", "UNRECOGNIZED_FIELD");
        error.addRecord(new DriverError("GoogleAds", 400, "Unrecognized field"));
        SQLException e = ErrorHelper.toSQLException(new ReportException(error));
        assertEquals("Bad query", e.getMessage());
        assertTrue(GoogleAdsDriver.containsErrorCode(e, 400));
        assertEquals("UNRECOGNIZED_FIELD", GoogleAdsDriver.findErrorProperty(e, "queryError"));
        assertEquals(2, GoogleAdsDriver.formatErrorRecords(e).lines().count());
        List<DriverError> seen = new ArrayList<>();
        GoogleAdsDriver.visitError(e, new Object() { public void visit(DriverError d) { seen.add(d); } });
        assertEquals(2, seen.size());
        SQLException plain = ErrorHelper.toSQLException(new ReportException("No such table"));
        assertEquals("No such table", plain.getMessage());
        assertFalse(GoogleAdsDriver.containsErrorSource(plain, "GoogleAds"));
    }
}
