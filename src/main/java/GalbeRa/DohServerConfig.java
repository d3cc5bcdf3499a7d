/*
 * Where and how DohRequest asks a DNS-over-HTTPS server: the server's host:port, the endpoint URL,
 * the request mode (0 POST of the wire message, 1 GET with the base64url "dns" parameter, 2 GET of
 * the JSON API by query name and type) and that name and type. It keeps the last answer delivered
 * to it and the endpoint it came from.
 */
package GalbeRa;

public class DohServerConfig {
    private final String serverAddress, url, queryName, queryType;
    private final int requestMode;
    private byte[] response;
    private String responseFrom;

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
    public synchronized byte[] getResponse() { return response; }
    public synchronized String getResponseFrom() { return responseFrom; }

    public synchronized void deliverResponse(byte[] data, String host, int port) {
        response = data == null ? null : data.clone();
        responseFrom = host + ":" + port;
    }
}
