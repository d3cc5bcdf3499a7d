/*
 * Sends DNS queries over HTTP on the inherited persistent connection, choosing the request shape
 * from the server config's request mode. After each send it reads the response body and adds it to
 * a per-endpoint buffer keyed by host and port. It hands the buffered bytes to the config,
 * disconnects and clears the buffer. setActive points the connection at the configured server and
 * discards all buffers. Status, error and response callbacks are passed on to the constructing
 * context only when that context implements DnsQueryListener.
 */
package GalbeRa;

import java.util.Hashtable;

class DohRequest extends HttpConnection implements DnsTransport{

	private DohServerConfig serverConfig = null;
    private DnsQueryListener listener = null;
    /**
     * Holds one DnsResponse per "host:port" key; a new table replaces it on every setActive call.
     */
    private Hashtable sessions = new Hashtable();

    private boolean active = false;

    public DohRequest(Object context, Object parser, DohServerConfig config ) {
        super(null, parser);
        
        super.setPersistent(true);
        serverConfig = config;
        
        // Any other context leaves listener null, so the on* callbacks below are dropped without
        // effect.
        if (context instanceof DnsQueryListener) {
        	listener = (DnsQueryListener) context;                                     
        }
    }
    
    @Override
    public boolean isActive() {    	
    	return active;
    }    
   
    @Override
    public void setActive (boolean active) {
    	// Only a second activation throws; deactivating still re-points the server and drops all
    	// sessions.
    	if (isActive() && active)
    		throw new DnsException(104, "Control is already Active.");
    	setServer(serverConfig.getServerAddress());        
    	this.active = active;    	
    	sessions = new Hashtable();
    }
    
    @Override
    public void sendQuery (byte[] queryMessage) throws DnsException {    	
    	// A null or empty query sends nothing and triggers no delivery.
    	if (queryMessage == null || queryMessage.length == 0) {
    		return;
    	}

    	// Mode 0: the raw query message is sent as the POST body
    	if (serverConfig.getRequestMode() == 0) {
    		setUrl(serverConfig.getUrl());

            setBody(queryMessage, 0, queryMessage.length);            
             
    		setContentType("application/dns-message"); 
    	    
            setAcceptType("application/dns-message"); 
            setRequestMethod(2);    	    	
    	// Mode 1: the encoded query message goes into the "dns" parameter of a GET request
    	} else if (serverConfig.getRequestMode() == 1) {
    		String dnsQuery = EncodingUtil.encodeUrlSafe(queryMessage);
    		// Trailing '=' characters are stripped from the whole URL, so "...?dns=abc==" becomes
    		// "...?dns=abc".
    		setUrl(EncodingUtil.trimTrailing(serverConfig.getUrl() + "?dns=" + dnsQuery, new char[]{'='}));
    		setAcceptType("application/dns-message"); 
    		setRequestMethod(1);   
    	// Mode 2: JSON query built from the name and type
    	} else if (serverConfig.getRequestMode() == 2) {
    		// Name and type come from the config, not from queryMessage, and are concatenated
    		// without escaping.
    		setUrl(serverConfig.getUrl() + 
    				"?name=" + serverConfig.getQueryName() + 
    				"&ct=application/dns-json" +
 		            "&do=false" +
 		            "&cd=1" + 
    				"&type=" + serverConfig.getQueryType());  
            setRequestMethod(1);   

    	} 
    	
    	// With a mode other than 0, 1 or 2 no request settings change here before the body is
    	// read.
    	handleResponse(getResponseBody(), getHost(), getPort());    	
    }

    @SuppressWarnings("unchecked")
	private void handleResponse (byte[] data, String bindAddr, int bindPort) {
 
    	DnsResponse dnsResp = null;    	
    	String sessionKey = bindAddr + ":" + bindPort;
    	
    	// The first response from an endpoint creates its buffer; later ones reuse it.
    	if (!sessions.containsKey(sessionKey)) {
    		dnsResp = new DnsResponse();  

    		HashtableUtil.put(sessions, sessionKey, dnsResp);
    	} else {
    		dnsResp = (DnsResponse) HashtableUtil.get(sessions, sessionKey);
    	}        

        dnsResp.append(data);
        
        // The config gets the accumulated bytes, but because the buffer is cleared after each
        // delivery this is only the latest response.
        serverConfig.deliverResponse(dnsResp.getData(), bindAddr, bindPort);          

        try {
			// A failed disconnect is ignored so the buffer is still cleared.
			disconnect(false, false);
        } catch (DnsException e) {}

        dnsResp.clear();         
    }

	@Override
	public void onStatus(int resp, String message) {
		if (listener != null)
			listener.onStatus(resp, message);
	}

	@Override
	public void onError(String error) {
        if (listener != null)
            listener.onError(getHost(), getPort(), error);		
	}

	@Override
	public void onResponse(byte[] data, String bindAddr, String connAddr, String from, boolean[] outputOptions) {
		
        if (listener != null)
            listener.onResponse(getHost(), getPort(), data, bindAddr, connAddr, from, outputOptions);
	}

	@Override
	public void showStatistics() {
		super.printStatistics();
	}
	@Override
	public void pause() {
		super.pauseConnection();
	}
	@Override
	public void resume() {
		super.resumeConnection();
	}
}
