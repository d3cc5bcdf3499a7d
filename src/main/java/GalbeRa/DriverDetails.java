/* The text of the -details option: driver class, URL form, version and Java version. */
package GalbeRa;

public final class DriverDetails {
    private DriverDetails() {}

    public static String describe() {
        String nl = System.lineSeparator();
        return "Driver: " + ProductInfo.getValue("Maker") + " JDBC Driver for " + ProductInfo.getValue("Product") + nl
                + "Driver class: " + ProductInfo.getValue("DriverClass") + nl
                + "URL form: " + ProductInfo.getValue("UrlForm") + nl
                + "Version: " + ProductInfo.getValue("Version") + nl
                + "Java version: " + System.getProperty("java.version");
    }
}
