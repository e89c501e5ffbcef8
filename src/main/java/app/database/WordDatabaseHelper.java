package app.database;

import android.content.Context;
import android.util.Log;

public class WordDatabaseHelper extends c.e.a.a_2
{
    private static final int DATABASE_VERSION = 8;
    private static final String dbName = "wordbyword.db";

    /**
     * Passes the file name wordbyword.db and version 8 to the superclass.
     */
    public WordDatabaseHelper(Context context) {
        super(context, dbName, null, DATABASE_VERSION);
        k = e;
        Log.d("DatabaseHelper  ", "constructor");
    }
}
