/*
 * One tafsir passage, kept as its text alone.
 */
package app.model;

public class TafsirItem {
    public String text;
}
