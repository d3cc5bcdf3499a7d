/*
 * The connection properties the driver knows, in the order of the PropertyCatalog table.
 */
package GalbeRa;

public enum PropertyName {
    AuthScheme, InitiateOAuth, OAuthAccessToken, OAuthClientId, OAuthClientSecret, DeveloperToken,
    ClientCustomerId, ManagerId, APIVersion, PreferredCacheOptions
}
