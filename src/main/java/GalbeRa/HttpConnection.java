/*
 * HTTP client connection over java.net.HttpURLConnection. It collects a request's URL, method
 * (1 GET, 2 POST), body, content and accept types and headers; getResponseBody sends it and returns
 * the body for any status. setServer sends requests to that host:port instead of the URL's
 * authority; getHost and getPort tell where the last request went. A paused connection refuses to
 * send; the statistics count requests and bytes.
 */
package GalbeRa;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpConnection {
    protected final Object context;
    protected final Object parser;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private HttpURLConnection current;
    private boolean persistent, paused;
    private String server, url, contentType, acceptType, host;
    private int method = 1, statusCode, port = -1;
    private byte[] body;
    private long requests, bytesSent, bytesReceived;

    public HttpConnection(Object context, Object parser) { this.context = context; this.parser = parser; }

    public void setPersistent(boolean persistent) { this.persistent = persistent; }
    public void setServer(String hostPort) { server = hostPort; }
    public void setUrl(String url) { this.url = url; }
    public void setBody(byte[] data, int offset, int length) { body = data == null ? null : Arrays.copyOfRange(data, offset, offset + length); }
    public void setBody(String utf8) { body = utf8 == null ? null : utf8.getBytes(StandardCharsets.UTF_8); }
    public void setContentType(String type) { contentType = type; }
    public void setAcceptType(String type) { acceptType = type; }
    public int getStatusCode() { return statusCode; }
    public String getHost() { return host; }
    public int getPort() { return port; }
    public void pauseConnection() { paused = true; }
    public void resumeConnection() { paused = false; }

    public void setRequestMethod(int method) {
        if (method != 1 && method != 2) throw new IllegalArgumentException("Unknown request method: " + method);
        this.method = method;
    }

    public void setHeader(String name, String value) {
        if (value == null) headers.remove(name); else headers.put(name, value);
    }

    public byte[] getResponseBody() {
        if (paused) throw new IllegalStateException("The connection is paused.");
        try {
            URL target = new URL(url);
            if (server != null && !server.isEmpty()) target = new URL(target.getProtocol() + "://" + server + target.getFile());
            host = target.getHost();
            port = target.getPort() < 0 ? target.getDefaultPort() : target.getPort();
            HttpURLConnection c = current = (HttpURLConnection) target.openConnection();
            c.setRequestMethod(method == 2 ? "POST" : "GET");
            if (!persistent) c.setRequestProperty("Connection", "close");
            if (contentType != null) c.setRequestProperty("Content-Type", contentType);
            if (acceptType != null) c.setRequestProperty("Accept", acceptType);
            headers.forEach(c::setRequestProperty);
            requests++;
            if (method == 2) {
                byte[] data = body == null ? new byte[0] : body;
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) { out.write(data); }
                bytesSent += data.length;
            }
            statusCode = c.getResponseCode();
            byte[] data;
            try (InputStream in = statusCode >= 400 ? c.getErrorStream() : c.getInputStream()) {
                data = in == null ? new byte[0] : in.readAllBytes();
            }
            bytesReceived += data.length;
            if (!persistent) disconnect(true, false);
            return data;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Ends the current exchange; force closes the socket even on a persistent connection, reset clears the request settings. */
    public void disconnect(boolean force, boolean reset) {
        if (current != null && (force || !persistent)) current.disconnect();
        current = null;
        if (reset) { method = 1; body = null; contentType = acceptType = null; headers.clear(); }
    }

    public void printStatistics() {
        System.out.println("Requests: " + requests + ", bytes sent: " + bytesSent + ", bytes received: " + bytesReceived
                + (host == null ? "" : ", last server: " + host + ":" + port) + (paused ? " (paused)" : ""));
    }
}
