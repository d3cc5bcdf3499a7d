/* Holds the language of the driver's texts and looks texts up in ErrorHelper's message factory. */
package GalbeRa;

public final class Localization {
    private static volatile String language = "en";

    private Localization() {}

    public static void setLanguage(String lang) { language = TextUtil.isEmpty(lang) ? "en" : lang; }
    public static String getLanguage() { return language; }
    public static String text(String key, Object... args) { return ErrorHelper.getMessageFactory().getMessage(language, key, args); }
}
