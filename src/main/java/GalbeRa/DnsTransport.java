/*
 * A DNS transport: activated against its server, it sends query messages and passes status, error
 * and response events on; its connection can show statistics and be paused and resumed.
 */
package GalbeRa;

interface DnsTransport {
    boolean isActive();
    void setActive(boolean active);
    void sendQuery(byte[] queryMessage) throws DnsException;
    void onStatus(int status, String message);
    void onError(String error);
    void onResponse(byte[] data, String bindAddr, String connAddr, String from, boolean[] outputOptions);
    void showStatistics();
    void pause();
    void resume();
}
