/*
 * The java.sql.Driver methods of GoogleAdsDriver. connect answers null for a URL that is not
 * jdbc:googleads:..., else reads the properties (defaults, URL, Properties) and opens a
 * DriverConnection. Property rows and versions come from PropertyCatalog and ProductInfo.
 */
package GalbeRa;

import java.sql.*;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

public class BaseDriver implements Driver {
    private final DriverProvider provider;

    public BaseDriver(DriverProvider provider) { this.provider = provider; }

    public Connection connect(String url, Properties info) throws SQLException {
        if (url == null) throw new SQLException("The URL is null.", "08001");
        return acceptsURL(url) ? new DriverConnection(PropertyCatalog.parse(url, info), provider.getClassFactory()) : null;
    }

    public boolean acceptsURL(String url) { return url != null && url.startsWith(PropertyCatalog.URL_PREFIX); }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        List<DriverPropertyInfo> result = new ArrayList<>();
        for (PropertyInfoCursor c = PropertyCatalog.forUrl(url); c.next();) {
            if (!c.isListed()) continue;
            String given = info == null ? null : info.getProperty(c.get(0));
            DriverPropertyInfo p = new DriverPropertyInfo(c.get(0), given != null ? given : c.get(1));
            p.description = c.get(5);
            p.required = "true".equals(c.get(4));
            if (!c.get(6).isEmpty()) p.choices = TextUtil.split(c.get(6), ',');
            result.add(p);
        }
        return result.toArray(new DriverPropertyInfo[0]);
    }

    public int getMajorVersion() { return versionPart(0); }
    public int getMinorVersion() { return versionPart(1); }
    public boolean jdbcCompliant() { return false; }
    public Logger getParentLogger() throws SQLFeatureNotSupportedException { throw Refusing.refuse("getParentLogger"); }

    /** A part of ProductInfo's "Version" (26.0.9770.0): 0 major, 1 minor. */
    static int versionPart(int part) {
        String[] parts = ProductInfo.getValue("Version").split("\\.");
        try { return part < parts.length ? Integer.parseInt(parts[part]) : 0; } catch (NumberFormatException e) { return 0; }
    }
}
