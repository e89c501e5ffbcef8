/*
 * Creates and opens the duaAmour database, whose single dua table InvocationStore writes to.
 */
package app.muslim.core.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The dua table: each row a dua's text (Description) and its category (IdCategorie).
 */
public class DuaDbHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "duaAmour";
    /**
     * Raising this makes onUpgrade drop the table on existing installs.
     */
    public static final int DB_VERSION = 1;

    public DuaDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // IF NOT EXISTS keeps this harmless when onUpgrade calls it again.
        database.execSQL("CREATE TABLE IF NOT EXISTS dua (Description TEXT, IdCategorie INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Every stored dua is lost on upgrade; the table comes back empty.
        database.execSQL("DROP TABLE IF EXISTS dua");
        onCreate(database);
    }
}
