/*
 * Turns each compass heading into two matching rotation animations, one for the dial and one for
 * the qibla needle. It reads the previous heading from the activity and writes the new one back
 * there, so each animation starts where the last one ended.
 */
package app.home;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.zensarix.muslimstar.CompActivity;

public class CompassRotator implements CompassSensor.CompassListener {

    public final CompActivity activity;


    public CompassRotator(CompActivity activity) {
        this.activity = activity;
    }

    /**
     * Each animation rotates about the view's centre. For example, with a previous heading of 10
     * and a new heading of 30, the dial turns from -10 to -30 degrees.
     */
    public void rotateCompass(float azimuth) {
        final float derajat = -azimuth;
        RotateAnimation kompas = new RotateAnimation(-activity.lastAzimuth, derajat, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        kompas.setDuration(500);
        kompas.setRepeatCount(0);
        kompas.setFillAfter(true);

        activity.dialImage.startAnimation(kompas);

        //rotate kiblat
        float kiblat = activity.prefs.getFloat("kiblat_derajat", 0);

        // Starts where the needle was last drawn, kiblat less the previous heading, and ends at
        // kiblat less this heading.
        RotateAnimation rKiblat = new RotateAnimation((-activity.lastAzimuth + kiblat), kiblat + derajat, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        // The old heading is overwritten only after both animations have read it.
        activity.lastAzimuth = azimuth;
        rKiblat.setDuration(500);
        rKiblat.setRepeatCount(0);
        rKiblat.setFillAfter(true);
        activity.qiblaImage.startAnimation(rKiblat);

        // A stored bearing of 0, which is also the default when none is saved, hides the needle,
        // so a needle pointing exactly north is never shown.
        if (kiblat > 0) {
            activity.qiblaImage.setVisibility(View.VISIBLE);
        } else {
            activity.qiblaImage.setVisibility(View.INVISIBLE);
            activity.qiblaImage.setVisibility(View.GONE);
        }


    }
}
