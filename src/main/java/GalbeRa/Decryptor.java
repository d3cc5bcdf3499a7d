/*
 * Stands where the decoder of the embedded developer token would be. There is no decoder here: it
 * always refuses, so the embedded-token path ends in the caller's error and users give
 * DeveloperToken themselves.
 */
package GalbeRa;

public class Decryptor {
    public static byte[] decrypt(String message, String key) throws ReportException {
        throw new ReportException("No embedded developer token is available: set the DeveloperToken property.");
    }
}
