/*
 * Marks an item that a statement's visitors walk to.
 */
package GalbeRa;

public interface VisitableItem {
}
