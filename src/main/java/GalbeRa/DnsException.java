/*
 * Unchecked DNS error with a numeric code (104: already active).
 */
package GalbeRa;

public class DnsException extends RuntimeException {
    private final int code;

    public DnsException(int code, String message) { super(message); this.code = code; }
    public int getCode() { return code; }
}
