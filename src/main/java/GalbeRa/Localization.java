/*
 * The language of the driver's texts; looks texts up in ErrorHelper's message factory.
 */
package GalbeRa;

public class Localization {
    private static String language = "en";

    public static void setLanguage(String lang) { language = lang; }
    public static String text(String key, Object... args) { return ErrorHelper.messageFactory.getMessage(language, key, args); }
}
