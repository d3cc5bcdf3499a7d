/*
 * A growable array stack of ints; clear only resets the count, leaving stored values in place.
 */
package GalbeRa;

// Ultra lightweight int stack
class IntStack {
    private int elements[] = new int[16];
    private int capacity = 16;
    private int size = 0;

    public void clear() {
        size = 0;
    }

    public void push(int i) {
        // Grows right after the store that fills the array (the sixteenth push doubles capacity to
        // 32), so the next push always has room.
        elements[size++] = i;
        if (size == capacity) {
            capacity *= 2;
            int[] t = new int[capacity];
            System.arraycopy(elements, 0, t, 0, size);
            elements = t;
        }
    }

    /**
     * Callers must ensure count() is positive before pop or peek.
     */
    public int pop() {
        return elements[--size];
    }

    public int peek() {
        return elements[size - 1];
    }

    public int count() {
        return size;
    }
}
