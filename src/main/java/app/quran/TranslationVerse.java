/*
 * Holds one translation row: the verse number and the translated text.
 */
package app.quran;

public final class TranslationVerse {
    public long number;
    public String text;
}
