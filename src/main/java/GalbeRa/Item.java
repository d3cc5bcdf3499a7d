/*
 * Base of the items a statement is made of. An item reads as text unless a subclass says
 * otherwise.
 */
package GalbeRa;

public abstract class Item {
    public DataType getDataType() { return DataType.defaultType(); }

    protected abstract void copyFrom(Item toCopy);
}
