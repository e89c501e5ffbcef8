/*
 * Shows six prayer names with fixed times. onCreate opens a writable database through
 * ContactsStore and inserts the six entries into its contacts table. It then queries every row and
 * binds the pray column to a ListView with a SimpleCursorAdapter. The cursor and database stay
 * open while the list is shown and are closed in onDestroy.
 */
package com.zensarix.muslimstar.activity;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import app.home.ui.ContactsStore;
import app.home.ui.ContactsStore.ContactsDbHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.zensarix.muslimstar.R;

public class ActivityPray extends Activity {
    public SimpleCursorAdapter prayAdapter;
    public ContactsStore contactsStore;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pray);



        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        contactsStore = new ContactsStore(this);
        // open the database for writing
        contactsStore.dbHelper = new ContactsDbHelper(contactsStore.context);
        // The database is opened and kept on the store before any insert or the query uses it.
        contactsStore.database = contactsStore.dbHelper.getWritableDatabase();
        contactsStore.insertContact("","1","Sobh        5 : 16 AM");
        contactsStore.insertContact("","2","Chorouq     6 : 20 AM");
        contactsStore.insertContact("","3","Dohr         12 : 27 PM");
        contactsStore.insertContact("","4","Asr          3 : 42 PM ");
        contactsStore.insertContact("","5","Maghreb      6 : 34 PM");
        contactsStore.insertContact("","6","Icha         7 : 34 PM");

        ListView listView = findViewById(R.id.listView1);

        // the desired columns to be bound
        int[] to = new int[] { R.id.txtpray };
        // The "pray" column of each row goes into the txtpray view; as a CursorAdapter, it also
        // needs an _id column in the result.
        String[] from = new String[]{"pray"};


        // create the adapter using the cursor pointing to the desired data
        //as well as the layout information
        Cursor cursor = contactsStore.database.rawQuery("SELECT * FROM contacts", null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        // Flag 0 registers no content observer, so rows written later do not appear on their own.
        prayAdapter = new SimpleCursorAdapter(this, R.layout.list_pray, cursor, from,to,0);




        listView.setAdapter(prayAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cursor is closed before its database, since it reads through it.
        prayAdapter.getCursor().close();
        contactsStore.database.close();
    }
}
