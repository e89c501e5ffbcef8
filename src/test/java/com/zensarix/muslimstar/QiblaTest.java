/*
 * Robolectric tests of the qibla screen CompActivity, reached from the third home tile. They cover
 * the location permission request and the stored grant, the GPS menu item that turns the last
 * known network fix into a bearing stored under kiblat_derajat, what shows when there is no fix or
 * no provider, and how compass readings turn the dial and the needle. Helpers stage an earlier
 * grant and a fix, then read back the stored bearing or the angles of the rotation animations on
 * the two images.
 */
package com.zensarix.muslimstar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;

import app.home.CompassRotator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class QiblaTest {

    /**
     * Fine and coarse location, the two permissions the screen requests together.
     */
    static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    Application app;
    LocationManager locations;

    @Before
    public void providersOn() {
        app = RuntimeEnvironment.getApplication();
        locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    /** The state after an earlier grant, with this bearing stored (0 for none). */
    void granted(float bearing) {
        // The grant is recorded both with the system and in the preferences, so the screen starts
        // as after an earlier approval.
        shadowOf(app).grantPermissions(LOCATION);
        app.getSharedPreferences("", Context.MODE_PRIVATE).edit()
                .putBoolean("permission_granted", true).putFloat("kiblat_derajat", bearing).commit();
    }

    void at(double latitude, double longitude) {
        // Only the network provider gets a fix; GPS stays enabled but has none.
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
    }

    static String top(CompActivity qibla) {
        return qibla.topText.getText().toString();
    }

    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Taps the GPS item and returns the bearing it stored, or 0 when none was stored.
     */
    float tapGps(CompActivity qibla) {
        shadowOf(qibla).clickMenuItem(R.id.gps);
        return app.getSharedPreferences("", Context.MODE_PRIVATE).getFloat("kiblat_derajat", 0);
    }

    static float toDegrees(Animation rotation) {
        // Reads the private end angle of the rotation animation, since the animation has no getter
        // for it.
        return ReflectionHelpers.getField(rotation, "mToDegrees");
    }

    static float fromDegrees(Animation rotation) {
        // Reads the private start angle, which shows where the previous rotation left the image.
        return ReflectionHelpers.getField(rotation, "mFromDegrees");
    }

    @Test
    public void firstLaunchAsksForLocation() {
        CompActivity qibla = Screens.open(CompActivity.class, 2);
        // Request code 1 is the one onRequestPermissionsResult answers in the next tests.
        assertEquals(1, shadowOf(qibla).getLastRequestedPermission().requestCode);
        assertEquals(2, shadowOf(qibla).getLastRequestedPermission().requestedPermissions.length);
        assertEquals(text(R.string.msg_permission_not_granted_yet), top(qibla));
    }

    @Test
    public void aGrantIsStored() {
        CompActivity qibla = Screens.open(CompActivity.class, 2);
        // The result is delivered by calling the callback directly, as if the user granted both
        // permissions.
        qibla.onRequestPermissionsResult(1, LOCATION, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(qibla.prefs.getBoolean("permission_granted", false));
        assertEquals(text(R.string.msg_permission_granted), top(qibla));
    }

    @Test
    public void aDenialClosesTheScreen() {
        CompActivity qibla = Screens.open(CompActivity.class, 2);
        // Denying both permissions shows a toast and closes the screen without storing a grant.
        qibla.onRequestPermissionsResult(1, LOCATION, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(text(R.string.toast_permission_required), ShadowToast.getTextOfLatestToast());
        assertTrue(qibla.isFinishing());
        assertFalse(qibla.prefs.getBoolean("permission_granted", false));
    }

    @Test
    public void belowAndroid6TheInstallGrantIsStored() {
        shadowOf(app).grantPermissions(LOCATION);
        // The start intent is taken from the home tile before the SDK level is lowered.
        Intent start = Screens.tap(2);
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is set to 22 so the screen takes the path where permissions were granted at
        // install time.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP_MR1);
        try {
            CompActivity qibla = Robolectric.buildActivity(CompActivity.class, start).setup().get();
            // Work the screen posts to the main looper must run before the stored grant is
            // checked.
            ShadowLooper.idleMainLooper();
            assertTrue(qibla.prefs.getBoolean("permission_granted", false));
            assertEquals(text(R.string.msg_permission_granted), top(qibla));
        } finally {
            // Restored in finally so a failed assert can't leave later tests running on the
            // lowered SDK level.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void leavingTheScreenStopsLocationUpdates() {
        granted(0);
        at(48.8566, 2.3522);
        ActivityController<CompActivity> qibla = Robolectric.buildActivity(CompActivity.class, Screens.tap(2)).setup();
        tapGps(qibla.get());
        // Destroying the activity must unregister its location listener, or the manager would keep
        // calling a dead screen.
        qibla.destroy();
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void gpsShowsAndStoresTheBearing() {
        granted(0);
        at(48.8566, 2.3522);
        CompActivity qibla = Screens.open(CompActivity.class, 2);
        // A fix at 48.8566, 2.3522 gives a bearing of 119.16° from north, within 0.01.
        assertEquals(119.16, tapGps(qibla), 0.01);
        // Only the first decimal is checked, since how the number is printed after it may vary.
        assertTrue(top(qibla).startsWith(text(R.string.qibla_direction) + " 119.1"));
        // A successful fix switches the menu icon to gps_on and shows the needle.
        assertEquals(R.drawable.gps_on, shadowOf(qibla.gpsMenuItem.getIcon()).getCreatedFromResId());
        assertEquals(View.VISIBLE, qibla.qiblaImage.getVisibility());
    }

    @Test
    public void negativeCoordinatesAreAFixToo() {
        granted(0);
        at(-23.55, -46.63);
        // Southern and western coordinates still count as a fix and give 68.94°.
        assertEquals(68.94, tapGps(Screens.open(CompActivity.class, 2)), 0.01);
    }

    @Test
    public void noFixYetSaysSo() {
        granted(0);
        CompActivity qibla = Screens.open(CompActivity.class, 2);
        // Without a last known location nothing is stored, so the bearing reads back as 0.
        assertEquals(0, tapGps(qibla), 0);
        assertEquals(text(R.string.location_not_ready), top(qibla));
        assertEquals(R.drawable.gps_off, shadowOf(qibla.gpsMenuItem.getIcon()).getCreatedFromResId());
    }

    @Test
    public void providersOffOfferTheLocationSettings() {
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        granted(0);
        CompActivity qibla = Screens.open(CompActivity.class, 2);
        // With both providers off the screen asks the user to enable location and shows a dialog.
        assertEquals(text(R.string.pls_enable_location), top(qibla));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Dialog button clicks are handled through the main looper, so it is idled before checking
        // what started.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(qibla).getNextStartedActivity().getAction());

        // Tapping GPS with providers still off shows the dialog again.
        tapGps(qibla);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(shadowOf(dialog).hasBeenDismissed());
        // The negative button only dismisses; no settings screen is started.
        assertEquals(null, shadowOf(qibla).getNextStartedActivity());
    }

    @Test
    public void aStoredBearingShowsOnTheNextLaunch() {
        granted(119.16f);
        CompActivity qibla = Screens.open(CompActivity.class, 2);
        // A stored 119.16 is shown with two decimals between the direction and degree strings.
        assertEquals(text(R.string.qibla_direction) + " 119.16 " + text(R.string.degree_from_north), top(qibla));
        assertEquals(text(R.string.your_location) + " " + text(R.string.using_last_location), qibla.bottomText.getText().toString());
        // The dial is laid out at a height of 240.
        assertEquals(240, Screens.laidOut(qibla.dialImage).getHeight());
    }

    @Test
    public void sensorsTurnTheDialAndTheNeedle() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        granted(119.16f);
        CompActivity qibla = Screens.open(CompActivity.class, 2);
        // Lying flat, the phone's top pointing east: the magnetic field runs towards its left.
        SensorEvent gravity = SensorEventBuilder.newBuilder(qibla.compass.accelerometer, new float[]{0, 0, 9.81f}).build();
        SensorEvent field = SensorEventBuilder.newBuilder(qibla.compass.magnetometer, new float[]{-30, 0, -40}).build();
        // The pair is sent many times and only the angles after the last one are checked.
        for (int i = 0; i < 100; i++) {
            shadowOf(sensors).sendSensorEventToListeners(gravity);
            shadowOf(sensors).sendSensorEventToListeners(field);
        }
        // The dial turns opposite to the azimuth: 0 − 90 = −90.
        assertEquals(-90, toDegrees(qibla.dialImage.getAnimation()), 0.01);
        // The needle points at the stored bearing less the azimuth: 119.16 − 90 = 29.16.
        assertEquals(29.16, toDegrees(qibla.qiblaImage.getAnimation()), 0.01);
        assertEquals(View.VISIBLE, qibla.qiblaImage.getVisibility());
    }

    @Test
    public void theNeedleTurnsOnFromWhereItWasLastDrawn() {
        granted(119.16f);
        CompActivity qibla = Screens.open(CompActivity.class, 2);
        // Rotations are driven straight through the compass listener, without sensors.
        CompassRotator rotator = (CompassRotator) qibla.compass.listener;
        rotator.rotateCompass(10);
        rotator.rotateCompass(90);
        // The second rotation starts from where the first ended: the dial from −10.
        assertEquals(-10, fromDegrees(qibla.dialImage.getAnimation()), 0.01);
        // The needle starts from 119.16 − 10 = 109.16 and ends at 119.16 − 90 = 29.16.
        assertEquals(109.16, fromDegrees(qibla.qiblaImage.getAnimation()), 0.01);
        assertEquals(29.16, toDegrees(qibla.qiblaImage.getAnimation()), 0.01);
    }
}
