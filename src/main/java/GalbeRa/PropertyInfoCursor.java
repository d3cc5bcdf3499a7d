/*
 * Walks the PropertyCatalog rows for one URL. Columns: 0 name, 1 value (the URL's, else the
 * default), 2 default, 3 type, 4 required, 5 description, 6 choices, 7 category, 8 sensitive,
 * 9 listed, 10 position (1-based), 11 where the value came from (url, default or none),
 * 12 the URL pair ("" without value), 13 Java class of the value (all are text), 14 the value
 * with sensitive text masked, 15 whether a required value is missing, 16 whether the URL changed
 * the default, 17 the JDBC URL prefix. None is null.
 */
package GalbeRa;

public class PropertyInfoCursor {
    private final ConfigMap urlValues;
    private int index = -1;

    PropertyInfoCursor(ConfigMap urlValues) { this.urlValues = urlValues; }

    public boolean next() { return ++index < PropertyCatalog.ROWS.length; }

    public boolean isListed() { return "true".equals(get(9)); }

    public String get(int column) {
        String[] row = row();
        String given = urlValues.get(row[0]), value = TextUtil.isEmpty(given) ? row[1] : given;
        switch (column) {
            case 1: return value;
            case 10: return String.valueOf(index + 1);
            case 11: return !TextUtil.isEmpty(given) ? "url" : value.isEmpty() ? "none" : "default";
            case 12: return value.isEmpty() ? "" : row[0] + "=" + value;
            case 13: return "java.lang.String";
            case 14: return "true".equals(get(8)) && !value.isEmpty() ? "****" : value;
            case 15: return String.valueOf("true".equals(get(4)) && value.isEmpty());
            case 16: return String.valueOf(!TextUtil.isEmpty(given) && !given.equals(row[1]));
            case 17: return PropertyCatalog.URL_PREFIX;
            default:
                if (column < 0 || column > 17) throw new IndexOutOfBoundsException("No property column " + column);
                return row[column == 0 ? 0 : column - 1];
        }
    }

    private String[] row() {
        if (index < 0 || index >= PropertyCatalog.ROWS.length) throw new IllegalStateException("The cursor is not on a row");
        return PropertyCatalog.ROWS[index];
    }
}
