/*
 * The text helpers of TextUtil under the name some callers use.
 */
package GalbeRa;

public class StringUtil extends TextUtil {
}
