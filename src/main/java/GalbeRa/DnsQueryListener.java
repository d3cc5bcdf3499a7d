/*
 * Receives a DNS transport's status, error and response events; errors and responses carry the
 * host and port of the server they concern.
 */
package GalbeRa;

public interface DnsQueryListener {
    void onStatus(int status, String message);
    void onError(String host, int port, String error);
    void onResponse(String host, int port, byte[] data, String bindAddr, String connAddr, String from, boolean[] outputOptions);
}
