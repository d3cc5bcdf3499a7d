/*
 * A field of a query: "campaign.name" is owner "campaign" and name "name", so getQualifiedName is
 * the GAQL name; "*" is the wildcard. Its type comes from the FieldDefinition the engine sets.
 */
package GalbeRa;

public class QueryField extends ResourceField {
    private final FieldOwner owner;

    public QueryField(String qualifiedName) {
        super(name(qualifiedName), null, "*".equals(qualifiedName));
        int dot = qualifiedName.lastIndexOf('.');
        owner = dot > 0 ? new FieldOwner(qualifiedName.substring(0, dot)) : null;
    }

    public QueryField(FieldDefinition definition) {
        this(definition.getName());
        setDefinition(definition);
    }

    private static String name(String q) { return q.substring(q.lastIndexOf('.') + 1); }

    @Override public FieldOwner getOwner() { return owner; }
    @Override public DataType getDataType() { return getDefinition() != null ? getDefinition().getDataType() : DataType.defaultType(); }
    @Override public DataType getFieldType() { return getDataType(); }
    @Override public boolean isSelectable() { return getDefinition() == null || getDefinition().isSelectable(); }
    @Override public boolean matches(String value) { return isWildcard() || getQualifiedName().equalsIgnoreCase(value); }
}
