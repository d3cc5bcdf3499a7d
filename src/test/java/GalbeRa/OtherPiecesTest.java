package GalbeRa;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.jupiter.api.Test;

class OtherPiecesTest {
    @Test
    void dohSendsEachModeAndDeliversTheAnswer() throws Exception {
        List<String> seen = Collections.synchronizedList(new ArrayList<>());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/dns-query", ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
            seen.add(ex.getRequestMethod() + " " + ex.getRequestURI().getRawQuery() + " "
                    + ex.getRequestHeaders().getFirst("Content-Type") + " " + ex.getRequestHeaders().getFirst("Accept").startsWith("application/dns-message") + " " + body);
            byte[] answer = ("answer" + seen.size()).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, answer.length);
            ex.getResponseBody().write(answer);
            ex.close();
        });
        server.start();
        try {
            String address = "127.0.0.1:" + server.getAddress().getPort();
            byte[] query = {(byte) 0xfb, (byte) 0xff}; // base64url "-_8="
            for (int mode = 0; mode < 3; mode++) {
                // the URL's host does not resolve: requests must go to the configured server
                DohServerConfig config = new DohServerConfig(address, "http://doh.invalid/dns-query", mode, "example.com", "AAAA");
                DohRequest request = new DohRequest(null, null, config);
                request.setActive(true);
                request.sendQuery(query);
                assertEquals("answer" + (mode + 1), new String(config.getResponse(), StandardCharsets.UTF_8));
                assertEquals(address, config.getResponseFrom());
                DnsException again = assertThrows(DnsException.class, () -> request.setActive(true));
                assertEquals(104, again.getCode());
            }
            assertEquals(List.of(
                    "POST null application/dns-message true \u00fb\u00ff",
                    "GET dns=-_8 null true ",
                    "GET name=example.com&ct=application/dns-json&do=false&cd=1&type=AAAA null false "), seen);
        } finally {
            server.stop(0);
        }
    }

    private static TableReference node(String name, TableReference inner, JoinType type, TableReference right) {
        TableReference.Builder b = TableReference.builder(new TableReference(name)).inner(inner);
        return (type == null ? b : b.join(new Join(type, right, "on", List.of("id"), null))).build();
    }

    @Test
    void outerJoinsOnExcludedNamesBecomeInner() throws Exception {
        TableReference g = node("g", null, null, null);
        TableReference f = node("f", null, JoinType.CROSS, g);     // key "f": excluded, but CROSS stays
        TableReference c = node("c", null, JoinType.LEFT, f);      // key "c": not excluded, LEFT stays
        TableReference e = node("e", null, null, null);
        TableReference d = node("d", null, JoinType.FULL, e);      // key "a.d": FULL -> INNER
        TableReference b = node("b", null, JoinType.RIGHT, d);     // key "a.b": RIGHT -> INNER
        TableReference a = node("a", b, JoinType.LEFT, c);         // key "a": LEFT -> INNER
        TableReference out = new JoinColumnRewriter(new NameSet("a", "a.b", "a.d", "f")).rewrite(a);

        assertEquals(JoinType.INNER, out.getJoin().getType());
        assertEquals(JoinType.INNER, out.getInner().getJoin().getType());
        assertEquals(JoinType.INNER, out.getInner().getJoin().getTable().getJoin().getType());
        assertEquals(JoinType.LEFT, out.getJoin().getTable().getJoin().getType());
        assertEquals(JoinType.CROSS, out.getJoin().getTable().getJoin().getTable().getJoin().getType());
        assertEquals(List.of("id"), out.getJoin().getColumns());
        assertEquals("on", out.getJoin().getCondition());
        // the input tree is unchanged
        assertEquals(JoinType.LEFT, a.getJoin().getType());
        assertEquals(JoinType.RIGHT, b.getJoin().getType());
        assertEquals(JoinType.FULL, d.getJoin().getType());
        assertNotSame(a, out);
        // without exclusions nothing changes
        assertEquals(JoinType.LEFT, new JoinColumnRewriter().rewrite(a).getJoin().getType());
    }
}
