/*
 * Immutable statement node for renaming a column, holding the old and new field. It passes
 * RENAME_COLUMN and an empty item list to the base statement with all three flags false, so the
 * pair exists only in its own fields.
 */
package GalbeRa;

public final class RenameColumnPair extends SqlStatement {
    private final ResourceField oldColumn;
    private final ResourceField newColumn;

    public RenameColumnPair(ResourceField oldColumn, ResourceField newColumn) {
        super(StatementType.RENAME_COLUMN, new ItemList<ListEntry>(), false, false, false);
        this.oldColumn = oldColumn;
        this.newColumn = newColumn;
    }

    public ResourceField getOldColumn() {
        return this.oldColumn;
    }

    public ResourceField getNewColumn() {
        return this.newColumn;
    }
}
