/*
 * Receives a DNS transport's events; errors and responses name the server's host and port.
 */
package GalbeRa;

public interface DnsQueryListener {
    void onStatus(int status, String message);
    void onError(String host, int port, String error);
    void onResponse(String host, int port, byte[] data, String bindAddr, String connAddr, String from, boolean[] outputOptions);
}
