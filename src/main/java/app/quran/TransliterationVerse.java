/*
 * Holds one transliteration row: the verse number and the Latin-script text.
 */
package app.quran;

public final class TransliterationVerse {
    public long number;
    public String text;
}
