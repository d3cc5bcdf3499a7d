/*
 * Immutable bundle of what one API request attempt carries: OAuth token, request, client context,
 * attempt number, an arbitrary payload, page size, authentication type and a hashtable of context
 * values. Every field is set once in the constructor and read through getters.
 */
package GalbeRa;

import java.util.Hashtable;

public class RequestContext {
    private final OAuthToken oauthToken;
    
    private final ApiRequest request;
    
    private final ClientContext clientContext;
    
    private final int attemptNumber;
    
    private final Object data;
    
    private final int pageSize;
    
    private final AuthenticationType authenticationType;
    
    /**
     * Stored by reference, so changes the caller makes later are visible through
     * getRequestContext.
     */
    private final Hashtable requestContext;
    
    public RequestContext(OAuthToken oauthToken, ApiRequest request, ClientContext clientContext, int attemptNumber, Object data, int pageSize, AuthenticationType authenticationType, Hashtable requestContext) {
        this.oauthToken = oauthToken;
        this.request = request;
        this.clientContext = clientContext;
        this.attemptNumber = attemptNumber;
        this.data = data;
        this.pageSize = pageSize;
        this.authenticationType = authenticationType;
        this.requestContext = requestContext;
    }
    
    /**
     * Leaves token, request and client context null, uses attempt 0 and page size -1, stores the
     * email as data and uses the log context as the hashtable.
     */
    public static RequestContext forCallOperation(String email, Hashtable logContext) {
        return new RequestContext(null, null, null, 0, email, -1, AuthenticationType.CALL_OPERATION, logContext);
    }
    
    public ApiRequest getRequest() {
        return this.request;
    }
    
    public OAuthToken getOauthToken() {
        return this.oauthToken;
    }
    
    public ClientContext getClientContext() {
        return this.clientContext;
    }
    
    public int getAttemptNumber() {
        return this.attemptNumber;
    }
    
    public Object getData() {
        return this.data;
    }
    
    public int getPageSize() {
        return this.pageSize;
    }
    
    public Hashtable getRequestContext() {
        return this.requestContext;
    }
}
