/*
 * The kinds of statement nodes.
 */
package GalbeRa;

public enum StatementType {
    SELECT, RENAME_COLUMN
}
