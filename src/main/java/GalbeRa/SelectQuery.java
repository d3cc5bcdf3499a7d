/*
 * A parsed SELECT fields|* FROM Table [WHERE|ORDER BY|LIMIT ...]: fields, table, GAQL resource (null
 * asks the field service), tail with ? as literals.
 */
package GalbeRa;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SelectQuery extends SqlStatement {
    /**
     * The whole text must match, and any trailing spaces or semicolons are dropped. Group 1 is the
     * field list and is lazy, so it ends at the first FROM. Group 2 is the table with one leading
     * "name." prefix removed. Group 3 is an optional tail, with its leading space, that starts at
     * WHERE, ORDER BY or LIMIT. For example, "SELECT a, b FROM x.Campaign LIMIT 5;" gives "a, b",
     * "Campaign" and " LIMIT 5".
     */
    private static final Pattern SELECT = Pattern.compile("(?is)\\s*SELECT\\s+(.+?)\\s+FROM\\s+(?:\\w+\\.)?(\\w+)(\\s+(?:WHERE|ORDER\\s+BY|LIMIT)\\s.*?)?[\\s;]*");
    /**
     * At each position a quoted literal, with its backslash escapes, is matched whole before a
     * lone ? is tried, so a ? inside quotes is never seen as a marker.
     */
    static final Pattern MARKER = Pattern.compile("'(\\\\.|[^'\\\\])*'|\"(\\\\.|[^\"\\\\])*\"|\\?");
    private final String table, tail;
    private String resource;

    public SelectQuery(String table, String tail, boolean parameterized, boolean wildcard, String... fields) {
        super(StatementType.SELECT, new ItemList<>(), true, parameterized, wildcard);
        this.table = table;
        this.tail = tail;
        // Each name becomes a Field, and "*" becomes the wildcard field.
        for (String name : fields) getEntries().add(new ListEntry(new Field(name)));
    }

    public static SelectQuery parse(String sql, List<Object> parameters) throws ReportException {
        Matcher m = SELECT.matcher(sql);
        if (!m.matches()) throw new ReportException("Only SELECT fields FROM table [WHERE|ORDER BY|LIMIT ...] is supported.");
        // A missing tail becomes "", so bind finds no marker in it. Parameters left over after the
        // last ? are ignored.
        String tail = bind(TextUtil.defaultIfNull(m.group(3), ""), parameters), fields = m.group(1).trim();
        // The query counts as parameterized whenever any parameters are passed, even if the tail
        // has no ?. It is a wildcard query only when the field list is exactly "*". Names are
        // split on commas with any spaces around them.
        SelectQuery q = new SelectQuery(m.group(2), tail, !parameters.isEmpty(), fields.equals("*"), fields.split("\\s*,\\s*"));
        // The original SQL is kept, not the bound tail.
        q.setText(sql);
        return q;
    }

    /** Replaces each ? outside '...' and "..." by the next parameter as a GAQL literal. */
    static String bind(String tail, List<Object> parameters) throws ReportException {
        Matcher m = MARKER.matcher(tail);
        StringBuilder sb = new StringBuilder();
        int next = 0;
        while (m.find()) {
            // Quoted matches are skipped without a replacement, so the next appendReplacement or
            // appendTail copies them unchanged.
            if (!m.group().equals("?")) continue;
            if (next >= parameters.size()) throw new ReportException("No value given for parameter " + (next + 1) + ".");
            // quoteReplacement stops a backslash or $ in the literal from being read as a group
            // reference.
            m.appendReplacement(sb, Matcher.quoteReplacement(literal(parameters.get(next++))));
        }
        return m.appendTail(sb).toString();
    }

    static String literal(Object v) {
        // These are written unquoted, so null becomes NULL and true becomes TRUE.
        if (v == null || v instanceof Number || v instanceof Boolean) return String.valueOf(v).toUpperCase();
        // Backslashes are doubled before quotes are escaped, so the backslash added for a quote is
        // not doubled again. For example, O'Brien becomes 'O\'Brien'.
        return "'" + v.toString().replace("\\", "\\\\").replace("'", "\\'") + "'";
    }

    public String getTable() { return table; }
    public String getTail() { return tail; }
    public String getResource() { return resource; }
    public void setResource(String resource) { this.resource = resource; }
    /**
     * The cast assumes every entry holds a ResourceField.
     */
    public List<ResourceField> getFields() { return getEntries().stream().map(e -> (ResourceField) e.getItem()).toList(); }
    public ColumnInfo[] getColumns() { return getFields().stream().map(f -> new ColumnInfo(f.getQualifiedName(), f.getDataType())).toArray(ColumnInfo[]::new); }

    /** "campaign.name" is owner "campaign", name "name"; "*" is the wildcard. */
    public static class Field extends ResourceField {
        private final FieldOwner owner;

        public Field(String qualifiedName) {
            // The name is the part after the last dot, or the whole string when there is no dot.
            super(qualifiedName.substring(qualifiedName.lastIndexOf('.') + 1), null, qualifiedName.equals("*"));
            int dot = qualifiedName.lastIndexOf('.');
            // dot > 0 means a name that starts with a dot, such as ".id", gets no owner.
            owner = dot > 0 ? new FieldOwner(qualifiedName.substring(0, dot)) : null;
        }

        public Field(FieldDefinition definition) { this(definition.getName()); setDefinition(definition); }

        @Override public FieldOwner getOwner() { return owner; }
        /**
         * A field with no definition yet falls back to the default data type.
         */
        @Override public DataType getDataType() { return getDefinition() == null ? DataType.defaultType() : getDefinition().getDataType(); }
        @Override public boolean matches(String value) { return getQualifiedName().equalsIgnoreCase(value); }
    }
}
