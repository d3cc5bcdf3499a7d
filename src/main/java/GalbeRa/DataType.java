/*
 * The value types of report columns.
 */
package GalbeRa;

public enum DataType {
    STRING, INTEGER, LONG, DOUBLE, BOOLEAN, DATE;

    public static DataType defaultType() { return STRING; }

    /** Maps a Google Ads field data_type; enums, resource names and messages read as text. */
    public static DataType forApiType(String googleType) {
        switch (TextUtil.defaultIfNull(googleType, "").toUpperCase()) {
            case "INT64": return LONG;
            case "INT32": return INTEGER;
            case "DOUBLE": case "FLOAT": return DOUBLE;
            case "BOOLEAN": return BOOLEAN;
            case "DATE": return DATE;
            default: return STRING;
        }
    }
}
