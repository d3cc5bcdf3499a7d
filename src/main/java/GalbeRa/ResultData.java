/*
 * A result table: its columns and rows of values already converted to the columns' types.
 */
package GalbeRa;

import java.util.ArrayList;
import java.util.List;

public class ResultData {
    private final ColumnInfo[] columns;
    private final List<Object[]> rows = new ArrayList<>();

    public ResultData(ColumnInfo[] columns) { this.columns = columns; }

    public ColumnInfo[] getColumns() { return columns; }

    public void addRow(Object[] row) { rows.add(row); }

    public List<Object[]> getRows() { return rows; }
}
