package com.zensarix.muslimstar.alq_activity;

import android.app.Fragment;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.fragment.SurahListFragment;

import com.zensarix.muslimstar.R;

/**
 * The Quran reader: the surah list first, then a surah's ayahs, then an ayah's tafsir, each in
 * the same container.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alq_activity_main);
        // After a configuration change the fragment manager restores the screens itself.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.container, new SurahListFragment()).commit();
        }
    }

    /**
     * Replaces the screen shown with this fragment; Back returns to the one before.
     */
    public void show(Fragment fragment) {
        getFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
    }

    /**
     * Goes back through the screens that show() opened before leaving the reader.
     */
    @Override
    public void onBackPressed() {
        if (!getFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }
}
