/*
 * Gives BaseDriver the class factory; holds the runtime key of GoogleAdsDriver.setRTK.
 */
package GalbeRa;

import cdata.jdbc.googleads.GoogleAdsJDBCClassFactory;

public class DriverProvider {
	public static String runtimeKey;

	public ClassFactory getClassFactory() { return new GoogleAdsJDBCClassFactory(); }
}
