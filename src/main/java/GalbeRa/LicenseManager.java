/*
 * STAND-IN for the maker's licensing, which cannot be had here: it finds no key, refuses every key,
 * and derives the node id from the host name.
 */
package GalbeRa;

import java.net.InetAddress;

public class LicenseManager {
    public static String getRuntimeKey(int product, Class<?> caller, int[] status) { return null; }
    public static int checkRuntimeKey(int product, Object context, String key) { return 1; }
    public static String getHostName() throws Exception { return InetAddress.getLocalHost().getHostName(); }
    public static String getNodeId(String host) { return String.format("%08X", host.hashCode()); }
}
