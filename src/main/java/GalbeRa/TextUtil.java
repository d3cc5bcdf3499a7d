/*
 * Null-safe text helpers shared by the engine.
 */
package GalbeRa;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class TextUtil {
    /** Splits on every separator, keeping empty parts: "a..b" gives "a", "", "b". */
    public static String[] split(String text, char separator) {
        // null gives no parts, while "" gives one empty part.
        if (text == null) return new String[0];
        ArrayList<String> parts = new ArrayList<>();
        int start = 0;
        // Each search starts after the previous separator, and the text after the last one is
        // always added, so "a." gives "a" and "".
        for (int i = text.indexOf(separator); i >= 0; i = text.indexOf(separator, start)) {
            parts.add(text.substring(start, i));
            start = i + 1;
        }
        parts.add(text.substring(start));
        return parts.toArray(new String[0]);
    }

    public static String capitalize(String text) {
        // Only the first character is upper-cased, and null or "" is returned as given.
        return isEmpty(text) ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    public static String defaultIfNull(String text, String defaultText) { return text == null ? defaultText : text; }

    public static boolean isEmpty(String text) { return text == null || text.isEmpty(); }

    public static boolean equalsIgnoreCase(String a, String b) { return a == null ? b == null : a.equalsIgnoreCase(b); }

    public static boolean equalsText(String a, String b) { return a == null ? b == null : a.equals(b); }

    public static String toText(byte[] data) { return data == null ? null : new String(data, StandardCharsets.UTF_8); }

    /**
     * Unlike toText, this does not check for null, so null input throws NullPointerException.
     */
    public static byte[] toBytes(String text) { return text.getBytes(StandardCharsets.UTF_8); }
}
