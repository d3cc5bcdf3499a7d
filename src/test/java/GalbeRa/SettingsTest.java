/*
 * Checks the driver's settings and hooks against GoogleAdsApiStub: a custom logger factory, a
 * token store, a token refresher, property listing and the checks made at connect time. The hooks
 * are plain objects whose methods the driver calls by name, and the tests expect the driver to
 * refuse null with IllegalArgumentException and an object lacking those methods with SQLException.
 * Each hook records or answers only while active is true, which the per-test setup and teardown
 * switch on and off. Recorded calls land in the shared static lists and the stored field below.
 */
package GalbeRa;

import static org.junit.jupiter.api.Assertions.*;

import cdata.jdbc.googleads.GoogleAdsDriver;
import java.sql.*;
import java.util.*;
import org.junit.jupiter.api.*;

class SettingsTest {
    static final String URL = "jdbc:googleads:AuthScheme=OAuth;InitiateOAuth=OFF;OAuthAccessToken=test-token;DeveloperToken=test-dev-token;ClientCustomerId=1234567890";
    // The hooks stay set for the whole run: while inactive they stand aside for other test classes.
    static volatile boolean active;
    /**
     * Vector synchronizes each add; neither list is ever cleared, so the exact check on refreshed
     * depends on the refresher recording only while a test is active.
     */
    static final List<String> logged = new Vector<>(), refreshed = new Vector<>();
    static volatile String stored;

    /**
     * Acts as its own logger for every name, and keeps info lines only while a test is running.
     */
    public static class Logs { public Logs getLogger(String name) { return this; } public void info(String m) { if (active) logged.add(m); } }
    public static class Store { public String getToken() { return active ? stored : null; } public void setToken(String t) { if (active) stored = t; } }
    /**
     * While active it records the token it replaces and always returns fresh-token; while inactive
     * it hands back the old token unchanged.
     */
    public static class Refresher { public String refreshToken(String old) { if (!active) return old; refreshed.add(old); return "fresh-token"; } }

    @BeforeAll static void start() throws Exception { Class.forName("GoogleAdsApiStub").getMethod("start").invoke(null); Class.forName("cdata.jdbc.googleads.GoogleAdsDriver"); }
    @BeforeEach void on() { active = true; }
    @AfterEach void off() { active = false; }

    /**
     * GoogleAdsApiStub holds four campaigns, so a result of 4 means the query ran through to the
     * end.
     */
    static int campaigns(String url) throws SQLException {
        try (Connection c = DriverManager.getConnection(url); ResultSet rs = c.createStatement().executeQuery("SELECT campaign.name FROM Campaign")) {
            int n = 0;
            while (rs.next()) n++;
            return n;
        }
    }

    static String connectError(String url) { return assertThrows(SQLException.class, () -> DriverManager.getConnection(url)).getMessage(); }

    @Test void propertiesReachTheRequestAndTheLogMasked() throws Exception {
        GoogleAdsDriver.setCustomizedLoggerFactory(new Logs());
        // ManagerId is expected as the login-customer-id header, and the empty APIVersion must
        // still yield v24 in the path, as the log check below shows.
        assertEquals(4, campaigns(URL + ";ManagerId=9876543210;APIVersion="));
        String log = String.join("\n", logged);
        // The whole log is the failure message, so a mismatch shows what was logged; both tokens
        // must appear only as ****.
        assertTrue(log.contains("POST https://googleads.googleapis.com/v24/customers/1234567890/googleAds:searchStream Authorization=Bearer ****, developer-token=****, login-customer-id=9876543210\nStatus: 200"), log);
        assertThrows(IllegalArgumentException.class, () -> GoogleAdsDriver.setCustomizedLoggerFactory(null));
        // A String has no getLogger method, which the driver is expected to report as SQLException
        // rather than IllegalArgumentException.
        assertThrows(SQLException.class, () -> GoogleAdsDriver.setCustomizedLoggerFactory("no getLogger"));
    }

    @Test void developerTokenIsRequiredWithClientCredentialsElseTheHiddenOneIsRefused() {
        // With a client id and secret but no developer token, connecting must fail; with neither,
        // the next case expects a refusal for lack of an embedded token.
        assertTrue(connectError(URL.replace("DeveloperToken=test-dev-token", "OAuthClientId=id;OAuthClientSecret=s")).contains("DeveloperToken is required"));
        assertTrue(connectError(URL.replace(";DeveloperToken=test-dev-token", "")).contains("No embedded developer token"));
    }

    @Test void propertyInfoAndInformation() throws Exception {
        String url = "jdbc:googleads:ClientCustomerId=42";
        // The boolean selects either the listed properties or all of them, and the assertions
        // below expect all to hold exactly one row more.
        List<String[]> listed = GoogleAdsDriver.getPropertyInfo(url, false), all = GoogleAdsDriver.getPropertyInfo(url, true);
        Map<String, String[]> rows = new HashMap<>();
        for (String[] row : all) { rows.put(row[0], row); assertFalse(Arrays.asList(row).contains(null)); }
        assertEquals("42", rows.get("ClientCustomerId")[1]);
        assertEquals("v24", rows.get("APIVersion")[1]);
        assertEquals("false", rows.get("PreferredCacheOptions")[9]);
        assertEquals(all.size() - 1, listed.size());
        // DriverManager's driver must report the same count as the shorter list.
        assertEquals(listed.size(), DriverManager.getDriver(url).getPropertyInfo(url, new Properties()).length);
        assertTrue(GoogleAdsDriver.getInformation("sync").containsKey("PreferredCacheOptions"));
        assertFalse(GoogleAdsDriver.getInformation("cloudhub").containsKey("License"));
        assertTrue(GoogleAdsDriver.getInformation(null).containsKey("License"));
    }

    @Test void accessTokenComesFromTheStoreAndARejectedOneIsRefreshedOnce() throws Exception {
        GoogleAdsDriver.setTokenStoreFactory(new Store());
        stored = "store-token";
        // With no OAuthAccessToken in the URL, the query can only succeed with the token taken
        // from the store.
        assertEquals(4, campaigns(URL.replace("OAuthAccessToken=test-token;", "")));
        GoogleAdsDriver.setOAuthTokenRefresh(new Refresher());
        // The store's token is used even though the URL carries test-token; GoogleAdsApiStub
        // rejects it because it begins with expired, the refresher is called once with it, and
        // fresh-token is written back through setToken.
        stored = "expired-1";
        assertEquals(4, campaigns(URL));
        assertEquals(List.of("expired-1"), refreshed);
        assertEquals("fresh-token", stored);
        assertThrows(IllegalArgumentException.class, () -> GoogleAdsDriver.setTokenStoreFactory(null));
        assertThrows(IllegalArgumentException.class, () -> GoogleAdsDriver.setOAuthTokenRefresh(null));
        // Refresher has no getToken or setToken, so it is refused as a token store.
        assertThrows(SQLException.class, () -> GoogleAdsDriver.setTokenStoreFactory(new Refresher()));
    }
}
