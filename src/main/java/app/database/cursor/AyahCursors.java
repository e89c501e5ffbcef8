/*
 * Holds two shared static cursor slots, null until a caller assigns them.
 */
package app.database.cursor;

import android.database.Cursor;

public class AyahCursors {
    public static Cursor quranCursor = null;
    public static Cursor bywordsCursor = null;
}
