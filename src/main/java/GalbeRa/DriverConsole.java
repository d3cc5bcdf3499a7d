/*
 * The -console mode: connects with the connection string given after -console (through
 * DriverManager), then reads SQL from its input one line at a time and prints each result as a
 * tab-separated header and rows. A failing statement prints "Error: message" and the console goes
 * on; "exit" or the end of the input ends it.
 */
package GalbeRa;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

public class DriverConsole {
    static final String PREFIX = "jdbc:googleads:";
    private BufferedReader input;

    public void setInput(Reader reader) { input = reader instanceof BufferedReader ? (BufferedReader) reader : new BufferedReader(reader); }

    /** Makes sure the driver class has registered itself with DriverManager. */
    static void loadDriver() {
        try { Class.forName("cdata.jdbc.googleads.GoogleAdsDriver"); } catch (ClassNotFoundException ignored) {}
    }

    static String toUrl(String connectionString) {
        return connectionString.regionMatches(true, 0, PREFIX, 0, PREFIX.length()) ? connectionString : PREFIX + connectionString;
    }

    public void run(CommandLineArgs args) throws Exception {
        String cs = args.get(CommandLine.CONSOLE);
        if (TextUtil.isEmpty(cs)) throw new IllegalArgumentException(Localization.text("MissingConsoleUrl"));
        if (input == null) setInput(new InputStreamReader(System.in));
        PrintStream out = System.out;
        loadDriver();
        try (Connection conn = DriverManager.getConnection(toUrl(cs)); Statement st = conn.createStatement()) {
            out.println(Localization.text("ConsoleReady"));
            for (String line; (line = input.readLine()) != null; ) {
                String sql = line.trim();
                while (sql.endsWith(";")) sql = sql.substring(0, sql.length() - 1).trim();
                if (sql.isEmpty()) continue;
                if (sql.equalsIgnoreCase("exit")) break;
                try (ResultSet rs = st.executeQuery(sql)) {
                    print(rs, out);
                } catch (SQLException e) {
                    out.println("Error: " + e.getMessage());
                }
            }
        }
    }

    private static void print(ResultSet rs, PrintStream out) throws SQLException {
        ResultSetMetaData md = rs.getMetaData();
        int n = md.getColumnCount();
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i <= n; i++) sb.append(i > 1 ? "\t" : "").append(md.getColumnLabel(i));
        out.println(sb);
        int rows = 0;
        for (; rs.next(); rows++) {
            sb.setLength(0);
            for (int i = 1; i <= n; i++) sb.append(i > 1 ? "\t" : "").append(rs.getString(i));
            out.println(sb);
        }
        out.println(Localization.text("Rows", rows));
    }
}
