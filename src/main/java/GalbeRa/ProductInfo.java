/*
 * Product information the driver and its command line print (GoogleAdsDriver.getInformation,
 * -info, -details). Every key gives a value; an unknown key gives "".
 */
package GalbeRa;

import java.util.Map;

public final class ProductInfo {
    private static final Map<String, String> VALUES = Map.ofEntries(
            Map.entry("product", "Google Ads"),
            Map.entry("version", "26.0.9770.0"),
            Map.entry("build", "9770"),
            Map.entry("datasource", "GoogleAds"),
            Map.entry("realdb", "GoogleAds"),
            Map.entry("maker", "Northwind"),
            Map.entry("sku", "NWGA-JDBC"),
            Map.entry("helpurl", "https://northwind.example/jdbc/googleads/help"),
            Map.entry("marketingcategory", "Marketing"),
            Map.entry("datasynccategory", "Marketing"),
            Map.entry("driverclass", "cdata.jdbc.googleads.GoogleAdsDriver"),
            Map.entry("urlform", "jdbc:googleads:Name=Value;Name=Value;..."));

    private ProductInfo() {}

    public static String getValue(String key) {
        String k = key == null ? "" : key.toLowerCase();
        switch (k) {
            case "nodeid": return LicenseManager.getNodeId(hostName());
            case "license": return Localization.text("NoLicense");
            case "environment": return "Java " + System.getProperty("java.version", "");
            case "location": return location();
            default: return VALUES.getOrDefault(k, "");
        }
    }

    private static String hostName() {
        try { return LicenseManager.getHostName(); } catch (Exception e) { return "00000000"; }
    }

    private static String location() {
        try { return String.valueOf(ProductInfo.class.getProtectionDomain().getCodeSource().getLocation()); } catch (Exception e) { return ""; }
    }
}
