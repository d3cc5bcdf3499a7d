/*
 * Product information that the driver and its command line read; any other key gives "".
 */
package GalbeRa;

import java.util.Map;

public class ProductInfo {
    private static final Map<String, String> VALUES = Map.of("Product", "Google Ads", "Version", "26.0.9770.0", "Maker", "Northwind",
            "Datasource", "GoogleAds", "RealDB", "GoogleAds", "SKU", "NWGA-JDBC", "HelpURL", "https://northwind.example/help");

    public static String getValue(String key) {
        if (key.equals("License")) return Localization.text("NoLicense");
        if (!key.equals("NodeId")) return VALUES.getOrDefault(key, "");
        try { return LicenseManager.getNodeId(LicenseManager.getHostName()); } catch (Exception e) { return ""; }
    }
}
