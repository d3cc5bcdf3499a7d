/*
 * API request a request attempt carries (see RequestContext).
 */
package GalbeRa;

public class ApiRequest {
}
