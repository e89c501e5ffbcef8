/*
 * One word of an ayah, shown as its Arabic over its translation.
 */
package app.model;

public class WordItem {
    public long verseId;
    public long wordId;
    public String wordArabic;
    public String translation;
}
