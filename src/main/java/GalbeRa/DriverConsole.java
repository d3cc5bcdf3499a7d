/*
 * The -console mode: runs each SQL line of its input and prints a header and the rows, or the error;
 * "exit" or the end of input stops.
 */
package GalbeRa;

import java.io.*;
import java.sql.*;
import java.util.StringJoiner;

public class DriverConsole {
    private BufferedReader input;

    public void setInput(Reader reader) { input = new BufferedReader(reader); }

    public void run(CommandLineArgs args) throws Exception {
        Class.forName("cdata.jdbc.googleads.GoogleAdsDriver");
        try (Connection conn = DriverManager.getConnection(PropertyCatalog.URL_PREFIX + args.get(CommandLine.CONSOLE)); Statement st = conn.createStatement()) {
            for (String line; (line = input.readLine()) != null && !line.trim().equalsIgnoreCase("exit"); ) {
                if (line.isBlank()) continue;
                try (ResultSet rs = st.executeQuery(line)) {
                    print(rs);
                } catch (SQLException e) {
                    System.out.println("Error: " + e.getMessage());
                }
            }
        }
    }

    private static void print(ResultSet rs) throws SQLException {
        ResultSetMetaData md = rs.getMetaData();
        for (boolean header = true; header || rs.next(); header = false) {
            StringJoiner line = new StringJoiner("\t");
            for (int i = 1; i <= md.getColumnCount(); i++) line.add(header ? md.getColumnLabel(i) : rs.getString(i));
            System.out.println(line);
        }
    }
}
