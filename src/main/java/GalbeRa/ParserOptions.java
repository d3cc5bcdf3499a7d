/*
 * Options for reading a task's answer; so far only the parser mode (JSON by default).
 */
package GalbeRa;

public class ParserOptions {
    private ParserMode mode = ParserMode.JSON;

    public ParserMode getMode() { return mode; }
    public void setMode(ParserMode mode) { this.mode = mode; }
}
