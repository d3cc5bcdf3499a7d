/*
 * The driver's SQL: SELECT fields|* FROM Table [WHERE ...] [ORDER BY ...] [LIMIT n]. Fields become
 * QueryFields; the table may carry a schema and brackets or quotes; the tail after the table goes
 * to GAQL as it is, with each ? outside quotes replaced by its parameter as a literal. Anything
 * else is refused with a plain message.
 */
package GalbeRa;

import java.math.BigDecimal;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SqlParser {
    private static final Pattern SELECT = Pattern.compile("(?is)SELECT\\s+(.+?)\\s+FROM\\s+([\\w.\\[\\]\"`]+)(.*)");
    private static final Pattern FIELD = Pattern.compile("[A-Za-z_]\\w*(\\.[A-Za-z_]\\w*)*");
    private static final Pattern TAIL = Pattern.compile("(?is)(WHERE|ORDER\\s+BY|LIMIT)\\s.*");

    private SqlParser() {}

    public static SelectQuery parse(String sql, List<Object> parameters) throws ReportException {
        String text = TextUtil.defaultIfNull(sql, "").trim();
        if (text.endsWith(";")) text = text.substring(0, text.length() - 1).trim();
        if (!text.matches("(?is)SELECT\\s.*")) throw new ReportException("Only SELECT statements are supported.");
        Matcher m = SELECT.matcher(text);
        if (!m.matches()) throw new ReportException("Malformed query: expected SELECT fields FROM table [WHERE ...] [ORDER BY ...] [LIMIT n].");
        ItemList<ListEntry> entries = new ItemList<>();
        String[] names = TextUtil.split(m.group(1), ',');
        boolean wildcard = false;
        for (String n : names) {
            n = n.trim();
            if (n.equals("*") && names.length == 1) wildcard = true;
            else if (!FIELD.matcher(n).matches()) throw new ReportException("Malformed field in the select list: '" + n + "'.");
            entries.add(new ListEntry(new QueryField(n)));
        }
        String table = m.group(2).replaceAll("[\\[\\]\"`]", "");
        table = table.substring(table.lastIndexOf('.') + 1);
        String tail = m.group(3).trim();
        if (table.isEmpty() || !tail.isEmpty() && !TAIL.matcher(tail).matches()) throw new ReportException("Malformed query near: '" + (tail.isEmpty() ? m.group(2) : tail) + "'.");
        int count = parameters == null ? 0 : parameters.size();
        SelectQuery q = new SelectQuery(entries, count > 0, wildcard, table, bind(tail, parameters));
        q.setText(sql);
        return q;
    }

    /** Replaces each ? outside '...' and "..." by the next parameter as a GAQL literal. */
    public static String bind(String tail, List<Object> parameters) throws ReportException {
        StringBuilder sb = new StringBuilder();
        char quote = 0;
        int next = 0;
        for (int i = 0; i < tail.length(); i++) {
            char c = tail.charAt(i);
            if (quote != 0) {
                if (c == '\\' && i + 1 < tail.length()) sb.append(c).append(tail.charAt(++i));
                else { if (c == quote) quote = 0; sb.append(c); }
            } else if (c == '\'' || c == '"') { quote = c; sb.append(c); }
            else if (c == '?') {
                if (parameters == null || next >= parameters.size()) throw new ReportException("No value given for parameter " + (next + 1) + ".");
                sb.append(literal(parameters.get(next++)));
            } else sb.append(c);
        }
        return sb.toString();
    }

    public static String literal(Object v) {
        if (v == null) return "NULL";
        if (v instanceof BigDecimal) return ((BigDecimal) v).toPlainString();
        if (v instanceof Number) return v.toString();
        if (v instanceof Boolean) return v.toString().toUpperCase();
        return "'" + v.toString().replace("\\", "\\\\").replace("'", "\\'") + "'";
    }
}
