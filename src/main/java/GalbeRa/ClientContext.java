/*
 * Client context a request attempt carries (see RequestContext).
 */
package GalbeRa;

public class ClientContext {
}
