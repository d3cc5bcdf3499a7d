/*
 * Adapts the caller's token store, called by method name: getToken() gives the access token to
 * use and setToken(String) keeps a refreshed one.
 */
package GalbeRa;

import java.lang.reflect.Method;

public class GoogleAdsCustomizedOAuthTokenStore {
    private final Object store;
    private final Method getToken, setToken;

    public GoogleAdsCustomizedOAuthTokenStore(Object store) throws ReportException {
        this.store = store;
        getToken = GoogleAdsCustomizedLoggerFactory.find(store, "getToken", 0);
        setToken = GoogleAdsCustomizedLoggerFactory.find(store, "setToken", 1);
    }

    public String getToken() throws ReportException {
        Object token = GoogleAdsCustomizedLoggerFactory.call(getToken, store);
        return token == null ? null : token.toString();
    }

    public void setToken(String token) throws ReportException { GoogleAdsCustomizedLoggerFactory.call(setToken, store, token); }
}
