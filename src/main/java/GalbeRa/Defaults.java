/*
 * Shared default values.
 */
package GalbeRa;

class Defaults {
    static final byte[] BYTES = new byte[0];
}
