/*
 * A row per connection property (name, default, type, required, description, choices, category,
 * sensitive, listed); parse reads defaults, then the URL, then Properties.
 */
package GalbeRa;

import java.util.Properties;

/**
 * ROWS is the single table behind parsing, the property cursor and PropertyDefaults.
 * PropertyDefaults indexes ROWS by PropertyName ordinal, so row order must stay the same as the
 * enum's constant order.
 */
public class PropertyCatalog {
    /**
     * The prefix is stripped from URLs in parse and is also reported to cursor readers as SHARED
     * column 5, which is cursor column 15.
     */
    public static final String URL_PREFIX = "jdbc:googleads:";
    /**
     * Row columns are: 0 name, 1 default, 2 type, 3 required, 4 description, 5 comma-separated
     * choices, 6 category, 7 sensitive, 8 listed. PropertyInfoCursor shifts these up by one,
     * because its column 1 holds the connection's current value.
     */
    static final String[][] ROWS = {
        { "AuthScheme", "OAuth", "string", "false", "Authentication scheme.", "OAuth", "Auth", "false", "true" },
        { "InitiateOAuth", "OFF", "string", "false", "How to get a token.", "OFF,GETANDREFRESH,REFRESH", "Auth", "false", "true" },
        { "OAuthAccessToken", "", "string", "true", "OAuth access token.", "", "Auth", "true", "true" },
        { "OAuthClientId", "", "string", "false", "OAuth client id.", "", "Auth", "false", "true" },
        { "OAuthClientSecret", "", "string", "false", "OAuth client secret.", "", "Auth", "true", "true" },
        { "DeveloperToken", "", "string", "true", "Developer token.", "", "Auth", "true", "true" },
        { "ClientCustomerId", "", "string", "true", "Customer id.", "", "Connection", "false", "true" },
        { "ManagerId", "", "string", "false", "Manager account id.", "", "Connection", "false", "true" },
        { "APIVersion", "v24", "string", "false", "API version.", "", "Connection", "false", "true" },
        { "PreferredCacheOptions", "", "string", "false", "Cache options.", "", "Caching", "false", "false" },
    };
    /** Columns 10..17, the same for all: class, read-only, case-sensitive, multi-valued, scope, URL syntax. */
    static final String[] SHARED = { "java.lang.String", "false", "false", "false", "connection", URL_PREFIX, ";", "=" };

    /**
     * Parses the URL alone, with no Properties, so the cursor shows URL values over the defaults.
     */
    public static PropertyInfoCursor forUrl(String url) { return new PropertyInfoCursor(parse(url, null)); }

    /**
     * Builds the connection's settings in three passes: non-empty defaults, then the URL's
     * name=value pairs, then the Properties entries. A later pass's set for a name comes after any
     * earlier one for that name. For example, the URL jdbc:googleads:APIVersion=v25 sets
     * APIVersion after its default v24 was set, and an info entry APIVersion=v26 is set after
     * both.
     */
    public static ConfigMap parse(String url, Properties info) {
        ConfigMap map = new ConfigMap();
        // Properties whose default is empty, such as OAuthAccessToken, get no entry here. The
        // cursor then reports them as "" through defaultIfNull.
        for (String[] row : ROWS) if (!row[1].isEmpty()) map.set(row[0], row[1]);
        // The prefix is removed only when the URL starts with it. Otherwise the whole string is
        // split on ';'.
        for (String pair : TextUtil.split(url != null && url.startsWith(URL_PREFIX) ? url.substring(URL_PREFIX.length()) : url, ';')) {
            // Only the first '=' splits a pair, so "Name=a=b" gives Name the value "a=b".
            int eq = pair.indexOf('=');
            // eq > 0 drops pieces that have no '=' or that start with '=' (an empty name). Name
            // and value are trimmed, and "Name=" sets Name to "".
            if (eq > 0) map.set(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
        }
        // stringPropertyNames includes names from the Properties' default list and skips any entry
        // whose key or value is not a String.
        if (info != null) for (String name : info.stringPropertyNames()) map.set(name, info.getProperty(name));
        return map;
    }
}
