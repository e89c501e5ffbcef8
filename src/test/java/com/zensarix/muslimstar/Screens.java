package com.zensarix.muslimstar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts screens the way the app does: the home screen through the launcher intent, the others
 * from its tiles.
 */
public class Screens {

    public static AccueilActivity home() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(AccueilActivity.class, launch).setup().get();
    }

    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 2400);
        return list;
    }

    /** Taps the home tile at this position and returns the intent that it started. */
    public static Intent tap(int tile) {
        AccueilActivity home = home();
        laidOut(home.recyclerView).getChildAt(tile).findViewById(R.id.lyt_parent).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    /** Opens the screen that the home tile at this position leads to. */
    public static <T extends Activity> T open(Class<T> screen, int tile) {
        return Robolectric.buildActivity(screen, tap(tile)).setup().get();
    }
}
