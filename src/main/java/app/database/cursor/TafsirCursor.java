/*
 * Holds one shared static cursor slot, null until a caller assigns it.
 */
package app.database.cursor;

import android.database.Cursor;

public class TafsirCursor {
    public static Cursor tafsirCursor = null;
}
