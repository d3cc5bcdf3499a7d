/*
 * A source of named item lists that can be copied.
 */
package GalbeRa;

public interface PairSource extends Cloneable {
    Object clone();
}
