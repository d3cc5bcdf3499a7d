/*
 * Supplies BaseDriver with this driver's class factory, and holds the runtime key that
 * GoogleAdsDriver.setRTK writes and getRTK reads.
 */
package GalbeRa;

import cdata.jdbc.googleads.GoogleAdsJDBCClassFactory;

public class DriverProvider {
    public static String runtimeKey;

    public ClassFactory getClassFactory() { return new GoogleAdsJDBCClassFactory(); }
}
