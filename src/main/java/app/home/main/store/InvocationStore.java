/*
 * Adds a dua to the dua table of DuaDbHelper unless one with the same text is there already.
 */
package app.home.main.store;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.home.model.DuaItem;
import app.muslim.core.database.DuaDbHelper;

public class InvocationStore {

    public final DuaDbHelper dbHelper;

    public InvocationStore(Context context) {
        dbHelper = new DuaDbHelper(context);
    }

    /**
     * Stores the dua unless a row with the same text is stored already.
     */
    public void add(DuaItem dua) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        // The match is on text alone, so the same text under a different category is not stored
        // again.
        Cursor cursor = database.rawQuery("SELECT Description FROM dua WHERE Description=? LIMIT 1", new String[]{dua.text});
        if (!cursor.moveToFirst()) {
            // Values are bound as arguments, so quotes in the dua's text need no escaping.
            database.execSQL("INSERT INTO dua (Description,IdCategorie) VALUES(?,?)", new Object[]{dua.text, dua.categoryId});
        }
        cursor.close();
    }
}
