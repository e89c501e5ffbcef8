package com.zensarix.muslimstar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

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

    /** Lays out the whole window that holds this view at a phone's size, as the window does. */
    public static <V extends View> V laidOut(V view) {
        ShadowLooper.idleMainLooper();
        int width = View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY);
        view.getRootView().measure(width, height);
        view.getRootView().layout(0, 0, 480, 800);
        return view;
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
