/*
 * Buffer defaults: a buffer's size, 0 until a subclass sets it.
 */
package GalbeRa;

class BufferDefaults {
    public int size;
}
