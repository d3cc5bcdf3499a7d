/*
 * Encoding helpers: URL-safe base64 (RFC 4648 base64url, padded) and trimming of trailing characters.
 */
package GalbeRa;

import java.util.Base64;

final class EncodingUtil {
    private EncodingUtil() {}

    static String encodeUrlSafe(byte[] data) { return Base64.getUrlEncoder().encodeToString(data); }

    static String trimTrailing(String text, char[] chars) {
        if (text == null) return null;
        String trimmed = new String(chars);
        int end = text.length();
        while (end > 0 && trimmed.indexOf(text.charAt(end - 1)) >= 0) end--;
        return text.substring(0, end);
    }
}
