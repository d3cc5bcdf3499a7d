/*
 * A parsed SELECT: its fields (ResourceFields in the entries), the SQL table name, the GAQL
 * resource it maps to (null asks the field service), and the tail after FROM with parameters
 * already put in as literals.
 */
package GalbeRa;

import java.util.ArrayList;
import java.util.List;

public class SelectQuery extends SqlStatement {
    private final String table;
    private final String tail;
    private String resource;

    public SelectQuery(ItemList<ListEntry> entries, boolean parameterized, boolean wildcard, String table, String tail) {
        super(StatementType.SELECT, entries, true, parameterized, wildcard);
        this.table = table;
        this.tail = tail;
    }

    public String getTable() { return table; }
    public String getTail() { return tail; }
    public String getResource() { return resource; }
    public void setResource(String resource) { this.resource = resource; }

    public List<ResourceField> getFields() {
        List<ResourceField> fields = new ArrayList<>();
        for (ListEntry e : getEntries()) fields.add((ResourceField) e.getItem());
        return fields;
    }

    public ColumnInfo[] getColumns() {
        List<ResourceField> fields = getFields();
        ColumnInfo[] cols = new ColumnInfo[fields.size()];
        for (int i = 0; i < cols.length; i++) cols[i] = new ColumnInfo(fields.get(i).getQualifiedName(), fields.get(i).getDataType());
        return cols;
    }
}
