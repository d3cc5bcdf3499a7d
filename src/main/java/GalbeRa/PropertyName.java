/*
 * The connection properties, in PropertyCatalog's order.
 */
package GalbeRa;

public enum PropertyName {
    AuthScheme, InitiateOAuth, OAuthAccessToken, OAuthClientId, OAuthClientSecret, DeveloperToken,
    ClientCustomerId, ManagerId, APIVersion, PreferredCacheOptions
}
