/*
 * The java.sql.Driver methods of GoogleAdsDriver: a jdbc:googleads: URL opens a DriverConnection.
 */
package GalbeRa;

import java.sql.*;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Accepts only URLs that start with PropertyCatalog.URL_PREFIX and returns null for any other URL,
 * so DriverManager moves on to other drivers. For an accepted URL, PropertyCatalog.parse merges
 * the URL with the Properties, and the result opens a DriverConnection using the provider's class
 * factory.
 */
public class BaseDriver implements Driver {
	private final DriverProvider provider;

	public BaseDriver(DriverProvider provider) { this.provider = provider; }

	public Connection connect(String url, Properties info) throws SQLException { return acceptsURL(url) ? new DriverConnection(PropertyCatalog.parse(url, info), provider.getClassFactory()) : null; }
	public boolean acceptsURL(String url) { return url != null && url.startsWith(PropertyCatalog.URL_PREFIX); }

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		List<DriverPropertyInfo> result = new ArrayList<>();
		// Only listed properties are reported; each value is the caller's setting when info is
		// given, otherwise the catalog default, and required is true only for the exact text
		// "true".
		for (PropertyInfoCursor c = PropertyCatalog.forUrl(url); c.next();) {
			if (!c.isListed()) continue;
			DriverPropertyInfo p = new DriverPropertyInfo(c.get(0), info == null ? c.get(1) : info.getProperty(c.get(0), c.get(1)));
			p.description = c.get(5);
			p.required = "true".equals(c.get(4));
			result.add(p);
		}
		return result.toArray(new DriverPropertyInfo[0]);
	}

	public int getMajorVersion() { return versionPart(0); }
	public int getMinorVersion() { return versionPart(1); }
	public boolean jdbcCompliant() { return false; }
	public Logger getParentLogger() throws SQLFeatureNotSupportedException { throw new SQLFeatureNotSupportedException(); }

	/**
	 * A Version of "3.1.42" gives 3 for part 0 and 1 for part 1; a non-numeric part throws
	 * NumberFormatException.
	 */
	static int versionPart(int part) { return Integer.parseInt(ProductInfo.getValue("Version").split("\\.")[part]); }
}
