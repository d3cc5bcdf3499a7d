/*
 * These tests run DohRequest against a local HTTP server in each of its three modes, run
 * JoinColumnRewriter on a hand-built join tree, and check ListPair.clone. The DoH server records
 * every request as one line of method, query, content type, Accept check and body. It answers with
 * a counter, so each mode's reply can be told apart. The join test builds trees with node() and
 * checks both the rewritten copy and that the input tree is unchanged.
 */
package GalbeRa;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class OtherPiecesTest {
    @Test
    void dohSendsEachModeAndDeliversTheAnswer() throws Exception {
        List<String> seen = new ArrayList<>();
        // Port 0 lets the system pick a free loopback port.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/dns-query", ex -> {
            // Each line holds the method, raw query, Content-Type, whether Accept ends in
            // "dns-message", and the body read as ISO-8859-1 so each byte maps to one character.
            seen.add(ex.getRequestMethod() + " " + ex.getRequestURI().getRawQuery() + " " + ex.getRequestHeaders().getFirst("Content-Type") + " "
                    + ex.getRequestHeaders().getFirst("Accept").endsWith("dns-message") + " "
                    + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1));
            // The reply is numbered by the request count, so mode n expects "answer" followed by
            // n+1.
            byte[] answer = ("answer" + seen.size()).getBytes();
            ex.sendResponseHeaders(200, answer.length);
            ex.getResponseBody().write(answer);
            ex.close();
        });
        server.start();
        try {
            String address = "127.0.0.1:" + server.getAddress().getPort();
            // Modes 0, 1 and 2 give the three expected lines in order: a POST with the bytes as
            // its body, a GET with a dns parameter, and a GET with name, type and JSON parameters
            // and no body.
            for (int mode = 0; mode < 3; mode++) {
                // doh.invalid does not resolve: setServer must be used
                DohServerConfig config = new DohServerConfig(address, "http://doh.invalid/dns-query", mode, "example.com", "AAAA");
                DohRequest request = new DohRequest(null, null, config);
                request.setActive(true);
                request.sendQuery(new byte[] {(byte) 0xfb, (byte) 0xff}); // base64url "-_8="
                assertEquals("answer" + (mode + 1), new String(config.getResponse()));
                // The response source is the server address set in the config, not the host in the
                // URL.
                assertEquals(address, config.getResponseFrom());
                // Calling setActive(true) again on a request that has already sent its query fails
                // with code 104.
                assertEquals(104, assertThrows(DnsException.class, () -> request.setActive(true)).getCode());
            }
            assertEquals(List.of("POST null application/dns-message true \u00fb\u00ff", "GET dns=-_8 null true ",
                    "GET name=example.com&ct=application/dns-json&do=false&cd=1&type=AAAA null false "), seen);
        } finally {
            server.stop(0);
        }
    }

    /**
     * A join is added only when a type is given. It goes to right with condition "on", column "id"
     * and a null last argument.
     */
    static TableReference node(String name, TableReference inner, JoinType type, TableReference right) {
        TableReference.Builder b = TableReference.builder(new TableReference(name)).inner(inner);
        return (type == null ? b : b.join(new Join(type, right, "on", List.of("id"), null))).build();
    }

    @Test
    void outerJoinsOnExcludedNamesBecomeInner() throws Exception {
        TableReference e = node("e", null, null, null);
        TableReference b = node("b", null, JoinType.FULL, node("d", null, JoinType.LEFT, e)); // key "a.b": INNER; "a.d": stays
        TableReference a = node("a", b, JoinType.RIGHT, node("c", null, JoinType.CROSS, e));  // key "a": INNER; "c": CROSS stays
        // JoinColumnRewriter is built from the name set "a", "a.b" and "c".
        TableReference out = new JoinColumnRewriter(new NameSet("a", "a.b", "c")).rewrite(a);

        assertEquals(JoinType.INNER, out.getJoin().getType());
        assertEquals(JoinType.INNER, out.getInner().getJoin().getType());
        assertEquals(JoinType.LEFT, out.getInner().getJoin().getTable().getJoin().getType());
        // The CROSS join is kept even though "c" is in the name set.
        assertEquals(JoinType.CROSS, out.getJoin().getTable().getJoin().getType());
        // The join condition is carried over unchanged into the rewritten copy.
        assertEquals("on", out.getJoin().getCondition());
        // the input tree is unchanged
        assertEquals(JoinType.RIGHT, a.getJoin().getType());
        assertEquals(JoinType.FULL, b.getJoin().getType());
    }

    @Test
    void listPairCloneCopiesItsLists() {
        ItemList<Item> first = new ItemList<>();
        ListPair copy = (ListPair) new ListPair("a", first).clone();
        // An item added to the original list after cloning must not appear in the copy, and the
        // second list, which was null, stays null.
        first.add(new SelectQuery.Field("campaign.id"));
        assertTrue(copy.getFirstList().isEmpty() && copy.getSecondList() == null);
    }
}
