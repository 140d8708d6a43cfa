/*
 * Holds one Arabic verse row, or the inserted basmala entry, which is numbered 999.
 */
package app.quran;

public final class Verse {
    public long number;
    public String text;
}
