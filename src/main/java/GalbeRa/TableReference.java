/*
 * An immutable node of a FROM tree: a named table, or a nested (inner) reference, with an
 * optional join to the next table. The builder makes changed copies.
 */
package GalbeRa;

public class TableReference {
    private final String name;
    private final TableReference inner;
    private final Join join;

    public TableReference(String name) { this(name, null, null); }

    private TableReference(String name, TableReference inner, Join join) {
        this.name = name;
        this.inner = inner;
        this.join = join;
    }

    public String getName() { return name; }

    public TableReference getInner() { return inner; }

    public boolean hasInner() { return inner != null; }

    public Join getJoin() { return join; }

    public static Builder builder(TableReference from) { return new Builder(from); }

    public static class Builder {
        private final String name;
        private TableReference inner;
        private Join join;

        private Builder(TableReference from) {
            name = from.name;
            inner = from.inner;
            join = from.join;
        }

        public Builder inner(TableReference inner) { this.inner = inner; return this; }

        public Builder join(Join join) { this.join = join; return this; }

        public TableReference build() { return new TableReference(name, inner, join); }
    }
}
