/*
 * The table of connection properties, one row each: name, default, type, required, description,
 * choices, category, sensitive, listed. getPropertyInfo, PropertyDefaults, the configurer and the
 * interactive mode all read it. parse builds a connection's settings from defaults, the URL's
 * Name=Value pairs and the given Properties, each over the one before.
 */
package GalbeRa;

import java.util.Properties;

public class PropertyCatalog {
    public static final String URL_PREFIX = "jdbc:googleads:";
    static final String[][] ROWS = {
        { "AuthScheme", "OAuth", "string", "false", "The scheme used for authentication.", "OAuth", "Authentication", "false", "true" },
        { "InitiateOAuth", "OFF", "string", "false", "OFF uses the given OAuthAccessToken; the other values ask for the embedded OAuth application.", "OFF,GETANDREFRESH,REFRESH", "OAuth", "false", "true" },
        { "OAuthAccessToken", "", "string", "true", "The OAuth access token sent as the bearer token.", "", "OAuth", "true", "true" },
        { "OAuthClientId", "", "string", "false", "The client id of your own OAuth application.", "", "OAuth", "false", "true" },
        { "OAuthClientSecret", "", "string", "false", "The client secret of your own OAuth application.", "", "OAuth", "true", "true" },
        { "DeveloperToken", "", "string", "true", "The Google Ads developer token sent as the developer-token header.", "", "Connection", "true", "true" },
        { "ClientCustomerId", "", "string", "true", "The id of the customer whose reports are read.", "", "Connection", "false", "true" },
        { "ManagerId", "", "string", "false", "The manager account id sent as the login-customer-id header.", "", "Connection", "false", "true" },
        { "APIVersion", "v24", "string", "false", "The Google Ads API version in the request path.", "", "Connection", "false", "true" },
        { "PreferredCacheOptions", "", "string", "false", "Cache options suggested to data sync tools.", "", "Caching", "false", "false" },
    };

    static String[] row(String name) {
        for (String[] row : ROWS) if (row[0].equalsIgnoreCase(name)) return row;
        return null;
    }

    static String defaultValue(String name) { String[] r = row(name); return r == null ? "" : r[1]; }

    static boolean isSensitive(String name) { String[] r = row(name); return r != null && "true".equals(r[7]); }

    static String[] choices(String name) { String[] r = row(name); return r == null || r[5].isEmpty() ? null : TextUtil.split(r[5], ','); }

    public static PropertyInfoCursor forUrl(String url) { return new PropertyInfoCursor(readUrl(url)); }

    public static ConfigMap parse(String url, Properties info) {
        ConfigMap map = new ConfigMap();
        for (String[] row : ROWS) if (!row[1].isEmpty()) map.set(row[0], row[1]);
        map.putAll(readUrl(url));
        if (info != null) for (String name : info.stringPropertyNames()) map.set(name, info.getProperty(name));
        return map;
    }

    /** Reads "Name=Value;Name=Value" after the prefix (or the bare list); names and values are trimmed. */
    static ConfigMap readUrl(String url) {
        ConfigMap map = new ConfigMap();
        String list = url == null ? "" : url.regionMatches(true, 0, URL_PREFIX, 0, URL_PREFIX.length()) ? url.substring(URL_PREFIX.length()) : url;
        for (String pair : TextUtil.split(list, ';')) {
            int eq = pair.indexOf('=');
            if (eq > 0 && !pair.substring(0, eq).trim().isEmpty()) map.set(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
        }
        return map;
    }
}
