/*
 * Shows one dua passed in the launching intent and lets the user copy it to the clipboard or share
 * it as plain text from the options menu. onCreate reads the intent extras and a category id from
 * preferences. It also opens a local database, which stays open until onDestroy. The toolbar's
 * back arrow finishes the activity.
 */
package com.zensarix.muslimstar.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.zensarix.muslimstar.R;

import es.dmoral.toasty.Toasty;

public class ShowDuaActivity extends AppCompatActivity {

    public Context context;
    public Toolbar toolbar;
    public String dua;
    public int duaId;
    public TextView duaText;
    public SharedPreferences prefs;
    public String categoryId;
    public SQLiteDatabase database;
    public ClipboardManager clipboard;
    public ClipData clipData;

    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_dua);


        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        context = this;

        //********************************  Toolabr ***************************//

      toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        duaText=findViewById(R.id.txt_show_text);

        // The intent must carry extras with a "dua" string; the extras are used without a null
        // check. A missing "id" reads as 0.
        Bundle extras = getIntent().getExtras();
        dua = extras.getString("dua");
        duaId =extras.getInt("id");
        Log.e("dua",dua);

        Log.e("id",String.valueOf(duaId));
        duaText.setText(dua);

        prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // Defaults to an empty string when nothing was saved; here it is only logged.
        categoryId = prefs.getString("idCategorie", "");
        Log.e("idCategorie",categoryId);
        // Creates the database file if it does not exist; the handle is closed in onDestroy.
        database = openOrCreateDatabase("duaAmour" ,Context.MODE_PRIVATE , null);

        // Fetched once in onCreate and reused by every copy action.
        clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);


        getSupportActionBar().setTitle("DUA");

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_wite_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_show_dua, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.copy:

                // Gets a handle to the clipboard service.
              clipData = ClipData.newPlainText("text",duaText.getText().toString());

                // Set the clipboard's primary clip.
                clipboard.setPrimaryClip(clipData);

                // Toasty shows a success-styled toast for 5000 ms, with its icon.
                Toasty.success(context, "Copy avec success", 5000, true).show();


                // break leaves the switch, so copy returns whatever the superclass returns for
                // this item.
                break;
            case R.id.share:

                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The shared text is the dua on screen; the subject extra is a fixed string.
                String shareBody = duaText.getText().toString();
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject here");
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                // Returns true so that the superclass does not also handle share.
                startActivity(Intent.createChooser(shareIntent, "Shearing Option"));
              return true;

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the handle opened in onCreate.
        database.close();
    }

}
