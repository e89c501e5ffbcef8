/*
 * One ayah as AyahWordAdapter shows it, with its words.
 */
package app.model;

import java.util.ArrayList;

public class AyahItem {
    public long verseId;
    public String arabic;
    public String translation;
    public ArrayList<WordItem> words;
}
