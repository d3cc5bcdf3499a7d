/*
 * Holder of a text value, empty until set.
 */
package GalbeRa;

public class TextValue {
    private String text = "";

    public String getText() { return text; }
}
