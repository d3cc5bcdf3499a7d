/*
 * An ordered list of statement items; clone copies the list, not its items.
 */
package GalbeRa;

import java.util.ArrayList;

public class ItemList<T> extends ArrayList<T> {
}
