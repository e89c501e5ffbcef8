/*
 * One row of the surah_name table as SurahRepository reads it.
 */
package app.model;

public class SurahItem {
    public long id;
    public String nameArabic;
    public String nameTranslation;
    public long ayahNumber;
}
