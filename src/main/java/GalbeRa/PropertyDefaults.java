/*
 * Default values of the connection properties, read from the PropertyCatalog table.
 */
package GalbeRa;

public class PropertyDefaults {
    public static final PropertyDefaults instance = new PropertyDefaults();

    public String getValue(PropertyName name) { return PropertyCatalog.defaultValue(name.toString()); }
}
