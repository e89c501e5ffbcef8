/*
 * Holds the home activity so the menu adapter can cast its listener to this type and start screens
 * from that activity.
 */
package app.home;

import app.home.ui.HomeMenuAdapter;

import com.zensarix.muslimstar.AccueilActivity;

public class AccueilCallback implements HomeMenuAdapter.MenuClickListener {

    public final AccueilActivity activity;

    public AccueilCallback(AccueilActivity activity) {
        this.activity = activity;
    }
}
