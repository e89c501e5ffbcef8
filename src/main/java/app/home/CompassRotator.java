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

    public void rotateCompass(float azimuth) {
        // The dial turns opposite to the heading so its north mark stays on north.
        final float derajat = -azimuth;
        // Starts from the previously stored heading so the animation continues from the last drawn
        // angle.
        RotateAnimation kompas = new RotateAnimation(-activity.v, derajat, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        activity.v = azimuth;
        kompas.setDuration(500);
        kompas.setRepeatCount(0);
        kompas.setFillAfter(true);

        activity.r.startAnimation(kompas);

        //rotate kiblat
        Float kiblat = Float.valueOf(activity.w.getFloat("kiblat_derajat", 0));

        // v already holds azimuth here, so this starts at kiblat - azimuth.
        RotateAnimation rKiblat = new RotateAnimation((-activity.v + kiblat), derajat, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        activity.v = azimuth;
        rKiblat.setDuration(500);
        rKiblat.setRepeatCount(0);
        rKiblat.setFillAfter(true);
        activity.q.startAnimation(rKiblat);

        // A stored value of 0, including the unset default, hides the qibla view.
        if (kiblat > 0) {
            activity.q.setVisibility(View.VISIBLE);
        } else {
            activity.q.setVisibility(View.INVISIBLE);
            activity.q.setVisibility(View.GONE);
        }


    }
}
