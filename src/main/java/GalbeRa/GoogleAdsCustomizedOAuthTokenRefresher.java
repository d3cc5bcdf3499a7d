/*
 * Calls the caller's token refresher by method name.
 */
package GalbeRa;

import static GalbeRa.GoogleAdsCustomizedLoggerFactory.*;

/**
 * Calls the caller's object through the reflective find and call of
 * GoogleAdsCustomizedLoggerFactory.
 */
public class GoogleAdsCustomizedOAuthTokenRefresher {
    private final Object refresher;

    public GoogleAdsCustomizedOAuthTokenRefresher(Object refresher) throws ReportException {
        this.refresher = refresher;
        // Requires a public refreshToken that takes one argument, before the refresher is used.
        find(refresher, "refreshToken", 1);
    }

    /**
     * The result is cast to String, so any other return type fails with a ClassCastException.
     */
    public String refresh(String expiredToken) throws ReportException { return (String) call(refresher, "refreshToken", expiredToken); }
}
