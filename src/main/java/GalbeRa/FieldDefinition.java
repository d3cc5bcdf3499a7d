/*
 * What the field service says of one field: its qualified name, type and whether it can be
 * selected.
 */
package GalbeRa;

public class FieldDefinition {
    private final String name;
    private final DataType dataType;
    private final boolean selectable;

    public FieldDefinition(String name, DataType dataType, boolean selectable) {
        this.name = name;
        this.dataType = dataType;
        this.selectable = selectable;
    }

    public String getName() { return name; }

    public DataType getDataType() { return dataType; }

    public boolean isSelectable() { return selectable; }
}
