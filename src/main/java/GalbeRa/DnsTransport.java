/*
 * A DNS transport: sends query messages once active, passes its events on; statistics, pause and resume.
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
