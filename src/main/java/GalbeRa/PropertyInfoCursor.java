/*
 * Walks the PropertyCatalog rows with one connection's values (column 1).
 */
package GalbeRa;

public class PropertyInfoCursor {
    private final ConfigMap values;
    /**
     * Starting at -1 makes the first next() land on row 0. Calling get before next() indexes row
     * -1 and throws ArrayIndexOutOfBoundsException.
     */
    private int index = -1;

    PropertyInfoCursor(ConfigMap values) { this.values = values; }

    public boolean next() { return ++index < PropertyCatalog.ROWS.length; }

    public boolean isListed() { return "true".equals(get(9)); }

    /**
     * Cursor column layout: 0 is the name, 1 is this connection's value, 2 to 9 are catalog
     * columns 1 to 8, and 10 to 17 come from SHARED. For example, get(2) is row[1], the default,
     * and get(9) is row[8], the listed flag that isListed reads. Anything above 17 runs past
     * SHARED.
     */
    public String get(int column) {
        String[] row = PropertyCatalog.ROWS[index];
        if (column == 1) return TextUtil.defaultIfNull(values.get(row[0]), "");
        return column == 0 ? row[0] : column < 10 ? row[column - 1] : PropertyCatalog.SHARED[column - 10];
    }
}
