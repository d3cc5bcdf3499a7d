/*
 * A parameter of a prepared statement or procedure: its name, value type and
 * ParameterMetaData mode. A prepared statement's parameter takes the type of the value bound to it.
 */
package GalbeRa;

public class ParameterInfo {
    private final String name;
    private final int mode;
    private DataType dataType;

    public ParameterInfo(String name, DataType dataType, int mode) { this.name = name; this.dataType = dataType; this.mode = mode; }

    public String getName() { return name; }
    public DataType getDataType() { return dataType; }
    public void setDataType(DataType dataType) { this.dataType = dataType; }
    public int getMode() { return mode; }
}
