package GalbeRa;

import static org.junit.jupiter.api.Assertions.*;

import cdata.jdbc.googleads.GoogleAdsDriver;
import java.sql.*;
import java.util.*;
import org.junit.jupiter.api.*;

class SettingsTest {
    static final String URL = "jdbc:googleads:AuthScheme=OAuth;InitiateOAuth=OFF;OAuthAccessToken=test-token;DeveloperToken=test-dev-token;ClientCustomerId=1234567890";
    // The hooks are process-wide and cannot be unset: while inactive they stand aside (no token,
    // the rejected token given back, nothing logged), so other test classes see no change.
    static volatile boolean active;
    static final List<String> logged = Collections.synchronizedList(new ArrayList<>());
    static final List<String> refreshed = Collections.synchronizedList(new ArrayList<>());
    static volatile String storedToken;

    public static class Logs { public Logs getLogger(String name) { return this; } public void info(String m) { if (active) logged.add(m); } }
    public static class Store { public String getToken() { return active ? storedToken : null; } public void setToken(String t) { if (active) storedToken = t; } }
    public static class Refresher { public String refreshToken(String old) { if (!active) return old; refreshed.add(old); return "fresh-token"; } }

    @BeforeAll static void start() throws Exception { Class.forName("GoogleAdsApiStub").getMethod("start").invoke(null); Class.forName("cdata.jdbc.googleads.GoogleAdsDriver"); }
    @BeforeEach void on() { logged.clear(); refreshed.clear(); storedToken = null; active = true; }
    @AfterEach void off() { active = false; }

    static int campaigns(String url) throws SQLException {
        try (Connection c = DriverManager.getConnection(url); ResultSet rs = c.createStatement().executeQuery("SELECT campaign.name FROM Campaign")) {
            int n = 0;
            while (rs.next()) n++;
            return n;
        }
    }

    @Test void connectionPropertiesReachTheRequestAndTheLogMasked() throws Exception {
        GoogleAdsDriver.setCustomizedLoggerFactory(new Logs());
        assertEquals(4, campaigns(URL + ";ManagerId=9876543210;APIVersion=v24"));
        String log = String.join("\n", logged);
        assertTrue(log.contains("POST https://googleads.googleapis.com/v24/customers/1234567890/googleAds:searchStream"), log);
        assertTrue(log.contains("Bearer ****") && log.contains("developer-token=****") && log.contains("login-customer-id=9876543210"), log);
        assertTrue(log.contains("Status: 200"), log);
        assertFalse(log.contains("test-token") || log.contains("test-dev-token"), log);
        assertThrows(IllegalArgumentException.class, () -> GoogleAdsDriver.setCustomizedLoggerFactory(null));
        assertThrows(SQLException.class, () -> GoogleAdsDriver.setCustomizedLoggerFactory("no getLogger"));
    }

    @Test void requiredDeveloperTokenIsNamedWhenClientCredentialsAreGiven() {
        SQLException e = assertThrows(SQLException.class, () -> DriverManager.getConnection(URL.replace("DeveloperToken=test-dev-token", "OAuthClientId=id;OAuthClientSecret=secret")));
        assertTrue(e.getMessage().contains("DeveloperToken"), e.getMessage());
    }

    @Test void withoutDeveloperTokenTheHiddenOneIsRefused() {
        String noToken = URL.replace(";DeveloperToken=test-dev-token", "");
        SQLException e = assertThrows(SQLException.class, () -> DriverManager.getConnection(noToken));
        assertTrue(e.getMessage().contains("DeveloperToken"), e.getMessage());
        // a given developer token is replaced by the hidden one unless InitiateOAuth is OFF
        e = assertThrows(SQLException.class, () -> DriverManager.getConnection(URL.replace("=OFF", "=GETANDREFRESH")));
        assertTrue(e.getMessage().contains("No embedded developer token"), e.getMessage());
    }

    @Test void propertyInfoAndInformation() throws Exception {
        String url = "jdbc:googleads:ClientCustomerId=42;DeveloperToken=secret";
        List<String[]> listed = GoogleAdsDriver.getPropertyInfo(url, false), all = GoogleAdsDriver.getPropertyInfo(url, true);
        Map<String, String[]> byName = new HashMap<>();
        for (String[] row : all) { byName.put(row[0], row); for (String v : row) assertNotNull(v); }
        assertEquals("42", byName.get("ClientCustomerId")[1]);
        assertEquals("v24", byName.get("APIVersion")[1]);
        assertEquals("****", byName.get("DeveloperToken")[14]);
        assertEquals(all.size() - 1, listed.size());
        assertTrue(listed.stream().noneMatch(r -> r[0].equals("PreferredCacheOptions")) && byName.containsKey("PreferredCacheOptions"));
        Set<String> jdbc = new HashSet<>();
        for (DriverPropertyInfo p : DriverManager.getDriver(url).getPropertyInfo(url, new Properties())) jdbc.add(p.name);
        for (String[] row : listed) assertTrue(jdbc.contains(row[0]), row[0]);
        assertTrue(GoogleAdsDriver.getInformation("sync").containsKey("PreferredCacheOptions"));
        assertFalse(GoogleAdsDriver.getInformation("cloudhub").containsKey("License"));
        assertTrue(GoogleAdsDriver.getInformation(null).containsKey("License"));
    }

    @Test void accessTokenComesFromTheCallersStore() throws Exception {
        GoogleAdsDriver.setTokenStoreFactory(new Store());
        storedToken = "store-token";
        assertEquals(4, campaigns(URL.replace("OAuthAccessToken=test-token;", "")));
        assertThrows(IllegalArgumentException.class, () -> GoogleAdsDriver.setTokenStoreFactory(null));
        assertThrows(SQLException.class, () -> GoogleAdsDriver.setTokenStoreFactory(new Refresher()));
    }

    @Test void rejectedTokenIsRefreshedStoredAndRetriedOnce() throws Exception {
        GoogleAdsDriver.setTokenStoreFactory(new Store());
        GoogleAdsDriver.setOAuthTokenRefresh(new Refresher());
        storedToken = "expired-1";
        assertEquals(4, campaigns(URL));
        assertEquals(List.of("expired-1"), refreshed);
        assertEquals("fresh-token", storedToken);
        assertThrows(IllegalArgumentException.class, () -> GoogleAdsDriver.setOAuthTokenRefresh(null));
    }

    @Test void configurerRulesAndMasking() throws Exception {
        ConnectionConfigurer c = new ConnectionConfigurer();
        ConfigMap p = PropertyCatalog.parse("InitiateOAuth=sometimes", null);
        p.set("OAuthAccessToken", "tok-1");
        ReportException e = assertThrows(ReportException.class, () -> c.configure(p));
        assertTrue(e.getMessage().contains("InitiateOAuth"), e.getMessage());
        p.set("InitiateOAuth", "refresh");
        ConfigMap s = c.configure(p);
        assertEquals("OAuth", s.get("authscheme"));
        s.set("sensitiveurlparams", "key,developer-token");
        assertEquals("GET /x?key=**** developer-token=**** Bearer **** other=1", c.mask("GET /x?key=abc developer-token=dev Bearer tok-1 other=1"));
        p.set("OAuthAccessToken", null);
        assertTrue(assertThrows(ReportException.class, () -> c.configure(p)).getMessage().contains("OAuthAccessToken"));
    }
}
