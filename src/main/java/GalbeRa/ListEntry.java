/*
 * One entry of a statement's item list.
 */
package GalbeRa;

public class ListEntry {
    private final Item item;

    public ListEntry(Item item) { this.item = item; }

    public Item getItem() { return item; }
}
