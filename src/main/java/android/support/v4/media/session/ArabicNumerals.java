/*
 * Converts a long to its decimal string in Arabic-Indic digits.
 */
package android.support.v4.media.session;

public final class ArabicNumerals {
    /** The number written in Arabic-Indic digits. */
    public static String format(long number) {
        StringBuilder digits = new StringBuilder(String.valueOf(number));
        for (int i = 0; i < digits.length(); i++) {
            if (Character.isDigit(digits.charAt(i))) {
                // Digit d becomes U+0660 + d, so 7 becomes U+0667; a leading minus sign is not a
                // digit and stays as it is.
                digits.setCharAt(i, (char) ('\u0660' + digits.charAt(i) - '0'));
            }
        }
        return digits.toString();
    }
}
