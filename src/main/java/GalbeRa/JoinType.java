/*
 * The kinds of table joins.
 */
package GalbeRa;

public enum JoinType {
    INNER, LEFT, RIGHT, FULL, CROSS
}
