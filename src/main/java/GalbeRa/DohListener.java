/*
 * Callbacks for DNS-over-HTTPS activity: status, warning and failure codes with messages, server
 * option flags, query outcomes, response bytes with endpoint addresses, timed raw data and error
 * text.
 */
package GalbeRa;

public interface DohListener {
    void onStatus(int statusCode, String statusMessage);
    
    void onWarning(int statusCode, String statusMessage);
    
    void onFailure(int statusCode, String statusMessage);
    
    void onServerOptions(String dnsServer, boolean[] dnsOptions);
    
    void onQueryResult(String bindAddr, String connAddr, String rootDnsServer, String query, String proxyAddress, boolean resultCode);
    
    void onResponse(byte[] data, String dnsServer, String bindAddr, String connAddr, boolean[] dnsOptions);
    
    void onError(String errorMessage);
    
    void onRawResponse(int statusCode, long startTime, int timeout, byte[] rawData);
}
