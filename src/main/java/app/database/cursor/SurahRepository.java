/*
 * Loads every row of surah_name into SurahItem objects through a WordDatabaseHelper made in the
 * constructor. Each call to getSurahs opens the database, runs the query, copies the rows into a
 * list and closes both the cursor and the database before returning.
 */
package app.database.cursor;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database.WordDatabaseHelper;
import app.model.SurahItem;

import java.util.ArrayList;

/**
 * Reads the surah_name table. surahCursor is one static slot for all callers, like AyahCursors.
 */
public class SurahRepository {
    public static Cursor surahCursor = null;
    public WordDatabaseHelper dbHelper;

    public SurahRepository(Context context) {
        dbHelper = new WordDatabaseHelper(context);
    }

    /**
     * Every surah with its English name.
     */
    public ArrayList<SurahItem> getSurahs() {
        ArrayList<SurahItem> results = new ArrayList<SurahItem>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Only name_english is read, so nameTranslation always holds the English name.
        surahCursor = db.rawQuery("SELECT surah_name._id,surah_name.name_arabic,surah_name.name_english,surah_name.ayah_number FROM surah_name", null);
        // On an empty table the cursor is already after the last row, so the loop never runs and
        // an empty list comes back.
        surahCursor.moveToFirst();
        while (!surahCursor.isAfterLast()) {
            SurahItem resultDb = new SurahItem();
            // Columns are found by name, so their order in the SELECT does not matter.
            resultDb.id = surahCursor.getLong(surahCursor.getColumnIndex("_id"));
            resultDb.nameArabic = surahCursor.getString(surahCursor.getColumnIndex("name_arabic"));
            resultDb.nameTranslation = surahCursor.getString(surahCursor.getColumnIndex("name_english"));
            resultDb.ayahNumber = surahCursor.getLong(surahCursor.getColumnIndex("ayah_number"));
            results.add(resultDb);
            surahCursor.moveToNext();
        }
        // The cursor is closed before its database; the returned list holds copies of the values.
        surahCursor.close();
        db.close();
        return results;
    }
}
