/*
 * A join of a table reference to the table on its right, with its condition, column list and
 * options carried as given.
 */
package GalbeRa;

import java.util.List;

public class Join {
    private final JoinType type;
    private final TableReference table;
    private final Object condition;
    private final List<String> columns;
    private final Object options;

    public Join(JoinType type, TableReference table, Object condition, List<String> columns, Object options) {
        this.type = type;
        this.table = table;
        this.condition = condition;
        this.columns = columns;
        this.options = options;
    }

    public JoinType getType() { return type; }

    public TableReference getTable() { return table; }

    public Object getCondition() { return condition; }

    public List<String> getColumns() { return columns; }

    public Object getOptions() { return options; }
}
