/*
 * Shared default values.
 */
package GalbeRa;

final class Defaults {
    static final byte[] BYTES = new byte[0];

    private Defaults() {}
}
