/*
 * Stores contacts in a SQLite table keyed uniquely by phone number. The helper creates and
 * upgrades the schema. The store inserts a row only when its number is not there yet.
 */
package app.home.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ContactsStore {

    public final Context context;
    public ContactsDbHelper dbHelper;
    /**
     * This is not opened by the constructor. It must be assigned before insertContact is called.
     */
    public SQLiteDatabase database;


    public ContactsStore(Context context) {
        this.context = context;
    }

    /**
     * A number already present makes this do nothing, so the existing name and pray values are
     * kept. With String.valueOf, a null argument is stored as the text "null".
     */
    public void insertContact(String name, String phone, String pray) {
        String query = "SELECT number FROM contacts WHERE number=? LIMIT 1";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(phone)});
        if (!cursor.moveToFirst()) {
            database.execSQL("INSERT INTO contacts (name,number,pray) " + "VALUES(?,?,?)",
                    new Object[]{String.valueOf(name), String.valueOf(phone), String.valueOf(pray)});
        }
        // The cursor is closed whether or not a row was inserted.
        cursor.close();
    }

    public static class ContactsDbHelper extends SQLiteOpenHelper {
        public static final String DB_NAME = "ContactsDB";
        public static final String TABLE_CONTACTS = "contacts";
        public static final String FIELD_CONTACTS_ID = "_id";
        public static final String FIELD_CONTACTS_NAME = "name";
        public static final String FIELD_CONTACTS_NUMBER = "number";
        public static final String FIELD_CONTACTS_PRAY = "pray";
        /**
         * Raising this version runs onUpgrade, which drops the table and loses every stored
         * contact.
         */
        public static final int DB_VERSION = 6;

        public ContactsDbHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase database) {
            // The name, number and pray columns have no declared type, which SQLite allows. The
            // UNIQUE clause rejects a second row with the same number.
            String createTableContacts = "CREATE TABLE IF NOT EXISTS " + TABLE_CONTACTS + " ("
                    + FIELD_CONTACTS_ID + " INTEGER PRIMARY KEY autoincrement," + FIELD_CONTACTS_NAME
                    + ", " + FIELD_CONTACTS_NUMBER + ", " + FIELD_CONTACTS_PRAY + ", UNIQUE("
                    + FIELD_CONTACTS_NUMBER + ")" + ")";
            database.execSQL(createTableContacts);
        }

        @Override
        public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            String DROP_TABLE_CONTACTS = "DROP TABLE IF EXISTS " + TABLE_CONTACTS;
            database.execSQL(DROP_TABLE_CONTACTS);
            onCreate(database);
        }
    }
}
