/*
 * Options for reading a task's answer: the parser mode.
 */
package GalbeRa;

public class ParserOptions {
    private ParserMode mode;

    public ParserMode getMode() { return mode; }
    public void setMode(ParserMode mode) { this.mode = mode; }
}
