/*
 * Adapts the caller's token refresher, called by method name: refreshToken(String) takes the
 * rejected access token and gives a new one.
 */
package GalbeRa;

import java.lang.reflect.Method;

public class GoogleAdsCustomizedOAuthTokenRefresher {
    private final Object refresher;
    private final Method refreshToken;

    public GoogleAdsCustomizedOAuthTokenRefresher(Object refresher) throws ReportException {
        this.refresher = refresher;
        refreshToken = GoogleAdsCustomizedLoggerFactory.find(refresher, "refreshToken", 1);
    }

    public String refresh(String expiredToken) throws ReportException {
        Object token = GoogleAdsCustomizedLoggerFactory.call(refreshToken, refresher, expiredToken);
        if (token == null || token.toString().isEmpty()) throw new ReportException("The OAuth token refresher gave no token.");
        return token.toString();
    }
}
