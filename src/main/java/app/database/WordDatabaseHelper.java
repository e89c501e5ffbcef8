/*
 * Opens the wordbyword.db SQLite database shipped in the app assets through SQLiteAssetHelper, at
 * version 8.
 */
package app.database;

import android.content.Context;
import android.util.Log;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class WordDatabaseHelper extends SQLiteAssetHelper
{
    private static final int DATABASE_VERSION = 8;
    private static final String dbName = "wordbyword.db";

    public WordDatabaseHelper(Context context) {
        super(context, dbName, null, DATABASE_VERSION);
        // With a forced upgrade, a version change copies the database from the assets again
        // instead of running upgrade scripts.
        setForcedUpgrade();
        Log.d("DatabaseHelper  ", "constructor");
    }
}
