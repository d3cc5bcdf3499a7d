/*
 * Default values of the connection properties.
 */
package GalbeRa;

public class PropertyDefaults {
    public static final PropertyDefaults instance = new PropertyDefaults();

    public String getValue(PropertyName name) { return PropertyCatalog.ROWS[name.ordinal()][1]; }
}
