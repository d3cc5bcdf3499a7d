/*
 * The text of the -details option: driver class, URL form, version and Java version.
 */
package GalbeRa;

public class DriverDetails {
    public static String describe() {
        return String.join(System.lineSeparator(), "Driver class: cdata.jdbc.googleads.GoogleAdsDriver", "URL form: jdbc:googleads:Name=Value;...",
                "Version: " + ProductInfo.getValue("Version"), "Java version: " + System.getProperty("java.version"));
    }
}
