/*
 * Buffer defaults: the size of a buffer, 0 until a subclass sets it.
 */
package GalbeRa;

class BufferDefaults {
    public int size;
}
