/*
 * Changes an item in place, such as giving a field its definition.
 */
package GalbeRa;

public interface ItemModifier {
    void apply(Item item) throws Exception;
}
