/*
 * STAND-IN for the maker's licensing, which cannot be had here. It holds no licence logic:
 * getRuntimeKey finds no installed key (null), checkRuntimeKey refuses every key (non-zero),
 * getNodeId derives an id from the host name (a hash in hex), getHostName asks the JVM.
 * Nothing in the driver checks a licence through it beyond what the first commit does.
 */
package GalbeRa;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;

public final class LicenseManager {
    public static final int NO_KEY = 1;

    private LicenseManager() {}

    /** No key is ever installed; status[0] (when given) is set to NO_KEY. */
    public static String getRuntimeKey(int product, Class<?> caller, int[] status) {
        if (status != null && status.length > 0) status[0] = NO_KEY;
        return null;
    }

    public static int checkRuntimeKey(int product, Object context, String key) { return NO_KEY; }

    public static String getHostName() throws Exception { return InetAddress.getLocalHost().getHostName(); }

    /** Eight upper-case hex digits: the CRC-32 of the lower-cased host name. */
    public static String getNodeId(String host) {
        CRC32 crc = new CRC32();
        crc.update((host == null ? "" : host.toLowerCase()).getBytes(StandardCharsets.UTF_8));
        return String.format("%08X", crc.getValue());
    }
}
