/*
 * OAuth token a request attempt carries (see RequestContext).
 */
package GalbeRa;

public class OAuthToken {
}
