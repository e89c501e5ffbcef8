/*
 * Lists every dua stored in the dua table. onCreate reads all rows once into DuaItem objects,
 * closes the database, and hands the list to a DuaListAdapter on a vertical RecyclerView. The
 * toolbar's back arrow finishes the activity. The options menu offers rating the app in the store,
 * opening the privacy screen, and sharing the store link.
 */
package com.zensarix.muslimstar.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.ui.DuaListAdapter;
import app.muslim.core.database.DuaDbHelper;
import app.home.model.DuaItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.zensarix.muslimstar.ActivityPrivacy;
import com.zensarix.muslimstar.R;

import java.util.ArrayList;
import java.util.List;

public class ActivityDoua extends AppCompatActivity {
    public Toolbar toolbar;
    public DuaListAdapter duaAdapter;
    public RecyclerView recyclerView;
    public List<DuaItem> duaList;
    public DuaDbHelper duaDbHelper;
    /**
     * The activity itself, passed to the database helper, the layout manager and the adapter.
     */
    public Context context;

    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dua);

        context = this;


        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Valid only after setSupportActionBar, which makes the toolbar the action bar.
        getSupportActionBar().setTitle("DUA");

        duaList = new ArrayList<>();
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_wite_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        duaDbHelper = new DuaDbHelper(context);

        recyclerView = findViewById(R.id.rcl_dua_list);

        // load every dua from the database
        ArrayList<DuaItem> duaItems = new ArrayList<>();
        Log.e("DUA", "SELECT * FROM dua");
        // Runs on the main thread while onCreate builds the screen and reads every row, with no
        // filter or order.
        Cursor cursor = duaDbHelper.getReadableDatabase().rawQuery("SELECT * FROM dua", null);
        // moveToFirst is false on an empty table, which skips the loop and leaves the list empty.
        if (cursor.moveToFirst()) {
            do {
                DuaItem duaItem = new DuaItem();
                // The column names must match the table; getColumnIndex returns -1 for a name it
                // cannot find.
                duaItem.text = cursor.getString(cursor.getColumnIndex("Description"));
                duaItem.categoryId = cursor.getInt(cursor.getColumnIndex("IdCategorie"));
                duaItems.add(duaItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // SQLiteOpenHelper hands back the database it already opened for the query, so this closes
        // that connection. The cursor is closed first because it reads through it.
        SQLiteDatabase readableDatabase = duaDbHelper.getReadableDatabase();
        if (readableDatabase != null && readableDatabase.isOpen()) {
            readableDatabase.close();
        }
        // The adapter gets duaList itself, so later changes to this list appear after a notify.
        duaList.addAll(duaItems);
        recyclerView.setLayoutManager( new LinearLayoutManager(context));
        duaAdapter = new DuaListAdapter(duaList,context);
        recyclerView.setAdapter(duaAdapter);
        duaAdapter.notifyDataSetChanged();
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_acceuil, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            case R.id.nav_rate:
                // Tries the store app first through a market URI; startActivity throws
                // ActivityNotFoundException when no app handles it.
                Intent rateIntent = new Intent(Intent.ACTION_VIEW);
                rateIntent.setData(Uri.parse("market://details?id=com.zensarix.muslimstar"));
                boolean marketFound = false;
                try {
                    startActivity(rateIntent);
                    marketFound = true;
                } catch (ActivityNotFoundException e) {
                    // no market app, handled below
                }

                // if GP not present on device, open web browser
                if (!marketFound) {
                    // The same intent is pointed at the store's web page so a browser can open it.
                    rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.zensarix.muslimstar"));
                    boolean browserFound = false;
                    try {
                        startActivity(rateIntent);
                        browserFound = true;
                    } catch (ActivityNotFoundException e) {
                        // no browser either, handled below
                    }
                    if (!browserFound) {
                        // Reached only when neither the store app nor a browser accepts the
                        // intent.
                        Toast.makeText(this, "Could not open Android market, please install the market app", Toast.LENGTH_SHORT).show();
                    }
                }

                return true;



            case R.id.nav_privacy:
                // Finishing after the start means going back from the privacy screen does not
                // return to this list.
                Intent mainIntent = new Intent(ActivityDoua.this, ActivityPrivacy.class);
                startActivity(mainIntent);
                finish();


                return true;

            case R.id.share:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.zensarix.muslimstar");
                // The chooser lets the user pick any app that accepts plain text.
                startActivity(Intent.createChooser(shareIntent, "Share"));
                return true;

        }

        return super.onOptionsItemSelected(item);
    }

}
