/*
 * HTTP client connection over java.net.HttpURLConnection (method 1 GET, 2 POST); setServer sends to that host:port
 * instead of the URL's. getResponseBody returns the body for any status.
 */
package GalbeRa;

import java.io.*;
import java.net.*;
import java.util.*;

/**
 * Opens a new HttpURLConnection on every getResponseBody call. The URL, server, headers, method
 * and body stay set between calls; disconnect with reset restores the method, body and headers.
 */
public class HttpConnection {
    protected final Object context, parser;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private HttpURLConnection current;
    private boolean persistent, paused;
    private String server, url, host;
    /**
     * A method of 2 means POST and any other value means GET. statusCode, host and port hold the
     * values of the last request.
     */
    private int method = 1, statusCode, port;
    private byte[] body = new byte[0];
    /**
     * Counters over this object's whole life, which printStatistics shows; disconnect does not
     * reset them.
     */
    private long requests, bytesReceived;

    public HttpConnection(Object context, Object parser) { this.context = context; this.parser = parser; }

    public void setPersistent(boolean persistent) { this.persistent = persistent; }
    public void setServer(String hostPort) { server = hostPort; }
    public void setUrl(String url) { this.url = url; }
    public void setRequestMethod(int method) { this.method = method; }
    /**
     * Copies the slice from offset to offset + length, so later changes to data do not reach the
     * request.
     */
    public void setBody(byte[] data, int offset, int length) { body = Arrays.copyOfRange(data, offset, offset + length); }
    public void setBody(String utf8) { body = TextUtil.toBytes(utf8); }
    /**
     * Headers keep their insertion order, and setting a name again replaces the earlier value.
     */
    public void setContentType(String type) { headers.put("Content-Type", type); }
    public void setAcceptType(String type) { headers.put("Accept", type); }
    public void setHeader(String name, String value) { headers.put(name, value); }
    public int getStatusCode() { return statusCode; }
    public String getHost() { return host; }
    public int getPort() { return port; }
    public void pauseConnection() { paused = true; }
    public void resumeConnection() { paused = false; }

    public byte[] getResponseBody() {
        // A request can be made only while the connection is not paused.
        if (paused) throw new IllegalStateException("The connection is paused.");
        try {
            URL target = new URL(url);
            // With setServer, only the URL's protocol and file (path and query) are kept, and the
            // host and port come from server.
            if (server != null) target = new URL(target.getProtocol() + "://" + server + target.getFile());
            host = target.getHost();
            // getPort gives -1 when the URL names no port, and the protocol's default is used
            // instead, such as 443 for https.
            port = target.getPort() < 0 ? target.getDefaultPort() : target.getPort();
            current = (HttpURLConnection) target.openConnection();
            current.setRequestMethod(method == 2 ? "POST" : "GET");
            headers.forEach(current::setRequestProperty);
            // Counted before the body is sent, so a request that fails while sending still counts.
            requests++;
            if (method == 2) {
                current.setDoOutput(true);
                try (OutputStream out = current.getOutputStream()) { out.write(body); }
            }
            statusCode = current.getResponseCode();
            // From status 400 up, the error stream is read, so the caller gets the error body.
            // getErrorStream can give null, and then an empty array is returned.
            try (InputStream in = statusCode >= 400 ? current.getErrorStream() : current.getInputStream()) {
                byte[] data = in == null ? new byte[0] : in.readAllBytes();
                bytesReceived += data.length;
                return data;
            }
        } catch (IOException e) {
            // IO failures leave as unchecked exceptions, so callers see them without a throws
            // clause.
            throw new UncheckedIOException(e);
        }
    }

    public void disconnect(boolean force, boolean reset) {
        // A persistent connection stays open unless force is set. current is cleared either way,
        // so the next request opens a new connection.
        if (current != null && (force || !persistent)) current.disconnect();
        current = null;
        // reset returns to GET with an empty body and no headers; the URL and server are kept.
        if (reset) { method = 1; body = new byte[0]; headers.clear(); }
    }

    public void printStatistics() { System.out.println("Requests: " + requests + ", bytes received: " + bytesReceived); }
}
