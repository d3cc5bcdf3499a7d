/*
 * Calls the caller's token store by method name.
 */
package GalbeRa;

import static GalbeRa.GoogleAdsCustomizedLoggerFactory.*;

public class GoogleAdsCustomizedOAuthTokenStore {
    private final Object store;

    public GoogleAdsCustomizedOAuthTokenStore(Object store) throws ReportException {
        this.store = store;
        // Both getToken without arguments and setToken with one are checked, so a store that lacks
        // either is refused at construction.
        find(store, "getToken", 0);
        find(store, "setToken", 1);
    }

    /**
     * The value getToken returns is cast to String.
     */
    public String getToken() throws ReportException { return (String) call(store, "getToken"); }

    public void setToken(String token) throws ReportException { call(store, "setToken", token); }
}
