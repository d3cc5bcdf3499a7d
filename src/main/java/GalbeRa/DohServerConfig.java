/*
 * A DNS-over-HTTPS server for DohRequest (mode 0 POST, 1 GET "dns", 2 GET JSON by name and type); keeps the last answer.
 */
package GalbeRa;

public class DohServerConfig {
    /**
     * Fixed at construction; only the response fields below change afterwards.
     */
    private final String serverAddress, url, queryName, queryType;
    private final int requestMode;
    private byte[] response;
    private String responseFrom;

    /**
     * requestMode selects how the request is sent, and queryName and queryType apply to the JSON
     * mode 2.
     */
    public DohServerConfig(String serverAddress, String url, int requestMode, String queryName, String queryType) {
        this.serverAddress = serverAddress;
        this.url = url;
        this.requestMode = requestMode;
        this.queryName = queryName;
        this.queryType = queryType;
    }

    public String getServerAddress() { return serverAddress; }
    public String getUrl() { return url; }
    public int getRequestMode() { return requestMode; }
    public String getQueryName() { return queryName; }
    public String getQueryType() { return queryType; }
    public byte[] getResponse() { return response; }
    public String getResponseFrom() { return responseFrom; }
    /**
     * Each delivery overwrites the previous answer; the source is recorded as host:port, so host
     * "h" with port 443 gives "h:443".
     */
    public void deliverResponse(byte[] data, String host, int port) { response = data; responseFrom = host + ":" + port; }
}
