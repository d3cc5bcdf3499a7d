/*
 * The response bytes received from one DNS server endpoint.
 */
package GalbeRa;

import java.io.ByteArrayOutputStream;

class DnsResponse {
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    void append(byte[] data) { buffer.writeBytes(data); }
    byte[] getData() { return buffer.toByteArray(); }
    void clear() { buffer.reset(); }
}
