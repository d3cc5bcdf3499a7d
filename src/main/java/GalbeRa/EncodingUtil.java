/*
 * URL-safe base64 and trimming of trailing characters.
 */
package GalbeRa;

import java.util.Base64;

class EncodingUtil {
    /**
     * The URL-safe alphabet uses - and _ in place of + and /, and this encoder keeps the =
     * padding.
     */
    static String encodeUrlSafe(byte[] data) { return Base64.getUrlEncoder().encodeToString(data); }

    static String trimTrailing(String text, char[] chars) {
        String trimmed = new String(chars);
        // Steps back from the end while the last character is one of chars: "ab==" with {'='}
        // gives "ab", and a text made only of such characters gives "".
        int end = text.length();
        while (end > 0 && trimmed.indexOf(text.charAt(end - 1)) >= 0) end--;
        return text.substring(0, end);
    }
}
