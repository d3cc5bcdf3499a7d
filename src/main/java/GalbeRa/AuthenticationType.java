/*
 * How a request attempt is authenticated; CALL_OPERATION marks a call made on behalf of an email.
 */
package GalbeRa;

public enum AuthenticationType {
    CALL_OPERATION
}
