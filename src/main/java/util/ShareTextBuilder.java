/*
 * Joins two strings with Java concatenation; a null text becomes the word null.
 */
package util;

public final class ShareTextBuilder {
    public static String concat(String text, String suffix) {
        return text + suffix;
    }
}
