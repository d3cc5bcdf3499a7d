/*
 * No decoder for the embedded developer token: it always refuses.
 */
package GalbeRa;

public class Decryptor {
    public static byte[] decrypt(String message, String key) throws ReportException {
        throw new ReportException("No embedded developer token: set DeveloperToken.");
    }
}
