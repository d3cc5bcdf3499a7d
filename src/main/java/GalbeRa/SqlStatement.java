/*
 * Base of parsed statements: the kind, the item list, whether it returns rows, has parameters or
 * selects every field, and the text it was parsed from.
 */
package GalbeRa;

public class SqlStatement {
    private final StatementType type;
    private final ItemList<ListEntry> entries;
    private final boolean returnsRows;
    private final boolean parameterized;
    private final boolean wildcard;
    private String text;

    public SqlStatement(StatementType type, ItemList<ListEntry> entries, boolean returnsRows, boolean parameterized, boolean wildcard) {
        this.type = type;
        this.entries = entries;
        this.returnsRows = returnsRows;
        this.parameterized = parameterized;
        this.wildcard = wildcard;
    }

    public StatementType getType() { return type; }

    public ItemList<ListEntry> getEntries() { return entries; }

    public boolean returnsRows() { return returnsRows; }

    public boolean isParameterized() { return parameterized; }

    public boolean isWildcard() { return wildcard; }

    public String getText() { return text; }

    public void setText(String text) { this.text = text; }
}
