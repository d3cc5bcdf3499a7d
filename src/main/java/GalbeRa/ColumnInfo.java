/*
 * A result column: its name and value type.
 */
package GalbeRa;

public class ColumnInfo {
    private final String name;
    private final DataType dataType;

    public ColumnInfo(String name, DataType dataType) {
        this.name = name;
        this.dataType = dataType;
    }

    public String getName() { return name; }

    public DataType getDataType() { return dataType; }
}
