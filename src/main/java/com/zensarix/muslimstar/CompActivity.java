/*
 * Shows the qibla direction. On first use it asks for location permission and remembers a grant in
 * preferences. updateQibla computes the bearing to the Kaaba from the device location, caches it
 * under "kiblat_derajat", and later launches reuse the cached value. A CompassSensor feeding a
 * CompassRotator is built in onCreate and registered for accelerometer and magnetometer events
 * from onStart/onResume until onPause/onStop. The GPS menu item triggers a fresh computation, and
 * its icon shows whether the last attempt had a fix.
 */
package com.zensarix.muslimstar;

import android.Manifest;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.home.CancelClickListener;
import app.home.CompassRotator;
import app.home.CompassSensor;
import app.home.LocationService;
import app.home.LocationSettingsClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class CompActivity extends AppCompatActivity {

    public ImageView qiblaImage;
    public ImageView dialImage;
    public TextView topText;
    public TextView bottomText;

    public CompassSensor compass;

    /**
     * Null until onCreateOptionsMenu runs, so every icon change checks it first.
     */
    public MenuItem gpsMenuItem;

    public AdView adView;

    // qibla
    public float lastAzimuth;

    /**
     * Holds "permission_granted" and the cached bearing "kiblat_derajat" across launches.
     */
    public SharedPreferences prefs;

    // gps
    public LocationService gpsTracker;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_qibla);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        prefs = getSharedPreferences("", MODE_PRIVATE);

        gpsTracker = new LocationService(this);

        // Keeps the display awake while this window is shown, so the compass can be watched
        // without the screen timing out.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        qiblaImage = findViewById(R.id.main_image_qiblat);
        dialImage = findViewById(R.id.main_image_dial);
        topText = findViewById(R.id.teks_atas);
        bottomText = findViewById(R.id.teks_bawah);

        // The image stays hidden until a bearing is known; GONE, set last, is the state that holds
        // and also removes it from layout.
        qiblaImage.setVisibility(View.INVISIBLE);
        qiblaImage.setVisibility(View.GONE);

        // Only the stored flag is checked, not the live permission state;
        // onRequestPermissionsResult sets it after a grant.
        if (!prefs.getBoolean("permission_granted", false)) {

            topText.setText(getResources().getString(R.string.msg_permission_not_granted_yet));
            bottomText.setText(getResources().getString(R.string.msg_permission_not_granted_yet));

            // Request code 1 must match the case handled in onRequestPermissionsResult. Below
            // Android 6.0 ActivityCompat answers it at once with the grants made at install.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    1);
        } else {

            // A stored bearing not above 0.0001 counts as none, and this includes the default 0
            // when the key is missing. For example, 0 goes to updateQibla while 292.5 is shown at
            // once.
            float direction = prefs.getFloat("kiblat_derajat", 0);
            if (direction > 0.0001) {

                bottomText.setText(getResources().getString(R.string.your_location) + " " + getResources().getString(R.string.using_last_location));
                topText.setText(getResources().getString(R.string.qibla_direction) + " " + direction + " " + getResources().getString(R.string.degree_from_north));

                // The item is assigned only in onCreateOptionsMenu; until that runs, this is
                // skipped.
                if (gpsMenuItem != null) {
                    gpsMenuItem.setIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.gps_off));
                }

                qiblaImage.setVisibility(View.VISIBLE);
            } else {
                updateQibla();
            }
        }
        // Built whatever the permission branch did. onStart and onResume register it with the
        // sensor manager, so it must exist before they run.
        compass = new CompassSensor(this);
        compass.listener = new CompassRotator(this);
    }

    /**
     * Builds a new LocationService on every call and replaces the field, after ending the old one's
     * updates. It then computes the bearing to the Kaaba, stores it, and updates the texts, the
     * menu icon and the image.
     */
    public void updateQibla() {
        // Stops the old tracker's updates before the field is replaced; otherwise it would keep
        // getting callbacks with no reference left to remove it.
        gpsTracker.locationManager.removeUpdates(gpsTracker);
        gpsTracker = new LocationService(this);

        // When hasProvider is false, the else branch asks the user to turn on location instead of
        // computing anything.
        if(gpsTracker.hasProvider) {
            // A last known location overrides the tracker's coordinates; without one, whatever
            // values the new tracker already holds are used.
            if (gpsTracker.lastLocation != null) {
                gpsTracker.latitude = gpsTracker.lastLocation.getLatitude();
            }
            double latitude = gpsTracker.latitude;
            if (gpsTracker.lastLocation != null) {
                gpsTracker.longitude = gpsTracker.lastLocation.getLongitude();
            }
            double longitude = gpsTracker.longitude;

            bottomText.setText(getResources().getString(R.string.your_location)
                    +"\nLat: "+latitude
                    +" Long: "+longitude);

            Log.e("TAG","GPS is on");

            // When both coordinates are within 0.001 of zero there is treated as no fix yet. The
            // method returns without touching the cached bearing.
            if( Math.abs(latitude) < .001 && Math.abs(longitude) < .001) {
                // make sure that we have latitude/longitude value
                qiblaImage.setVisibility(View.INVISIBLE);
                qiblaImage.setVisibility(View.GONE);
                topText.setText(getResources().getString(R.string.location_not_ready));
                bottomText.setText(getResources().getString(R.string.location_not_ready));

                if (gpsMenuItem != null) {
                    gpsMenuItem.setIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.gps_off));
                }
                return;
            }

            // Reaching here means the coordinates passed the no-fix check, so the icon switches to
            // on.
            if (gpsMenuItem != null) {
                gpsMenuItem.setIcon(ContextCompat.getDrawable(getApplicationContext(),R.drawable.gps_on));
            }

            // Fixed coordinates of the Kaaba, in degrees.
            double kiblatLat = 21.422487;
            double kiblatLong = 39.826206;

            double kiblatLatRad = Math.toRadians(kiblatLat);

            double userLatRad = Math.toRadians(latitude);
            // Longitude difference from the user to the Kaaba. Example: a user at latitude 0,
            // longitude 39.826206 gets a difference of 0. The atan2 numerator is then 0 and the
            // denominator sin(21.42°) is positive, so the result is 0 degrees, due north.
            double longDiffRad = Math.toRadians(kiblatLong - longitude);

            // initial bearing from the user's position towards the Kaaba
            double angle = Math.toDegrees( Math.atan2(
                Math.cos(kiblatLatRad) * Math.sin(longDiffRad),
                    Math.sin(kiblatLatRad) * Math.cos(userLatRad)
                        - Math.cos(longDiffRad) * (Math.cos(kiblatLatRad) * Math.sin(userLatRad))
            ));

            // atan2 gives -180 to 180 degrees; adding 360 and taking the remainder maps this to 0
            // up to 360. For example, -90 becomes 270 and 45 stays 45.
            angle = (angle + 360) % 360;
            float direction = (float) angle;

            // Cached so that the next onCreate can show the bearing without waiting for a location
            // fix.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putFloat("kiblat_derajat", direction);
            editor.apply();

            topText.setText(getResources().getString(R.string.qibla_direction)+
                    " "+direction+" "+getResources().getString(R.string.degree_from_north));

            Toast.makeText(getApplicationContext(), getResources().getString(R.string.qibla_direction)+
                    " "+direction+" "+getResources().getString(R.string.degree_from_north), Toast.LENGTH_LONG).show();

            qiblaImage.setVisibility(View.VISIBLE);
        }else{
            // ask the user to turn on location services
            AlertDialog.Builder builder = new AlertDialog.Builder(gpsTracker.context);
            // The dialog and its texts use the tracker's context, and both button listeners
            // receive the current tracker.
            builder.setTitle(gpsTracker.context.getResources().getString(R.string.gps_settings_title));
            builder.setMessage(gpsTracker.context.getResources().getString(R.string.gps_settings_text));
            builder.setPositiveButton(gpsTracker.context.getResources().getString(R.string.settings_button_ok), new LocationSettingsClickListener(gpsTracker));
            builder.setNegativeButton(gpsTracker.context.getResources().getString(R.string.settings_button_cancel), new CancelClickListener(gpsTracker));
            builder.show();

            qiblaImage.setVisibility(View.INVISIBLE);
            qiblaImage.setVisibility(View.GONE);
            topText.setText(getResources().getString(R.string.pls_enable_location));
            bottomText.setText(getResources().getString(R.string.pls_enable_location));

            if (gpsMenuItem != null) {
                gpsMenuItem.setIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.gps_off));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                        String permissions[], int[] grantResults) {
        // Only request code 1, the one sent from onCreate, is handled; other codes fall through
        // and do nothing.
        switch (requestCode) {
            case 1: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // permission was granted, yay! Do the location-related task you need to do.

                    SharedPreferences.Editor spe = prefs.edit();
                    // The grant is saved so later onCreate calls skip the request. Only
                    // grantResults[0], the fine-location entry, decides the outcome.
                    spe.putBoolean("permission_granted", true);
                    spe.apply();

                    // No bearing is computed here; it comes from a later tap on the GPS item or
                    // from the next onCreate.
                    topText.setText(getResources().getString(R.string.msg_permission_granted));
                    bottomText.setText(getResources().getString(R.string.msg_permission_granted));

                    qiblaImage.setVisibility(View.INVISIBLE);
                    qiblaImage.setVisibility(View.GONE);

                } else {

                    // permission denied, boo! Disable the functionality that depends on this permission.
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.toast_permission_required), Toast.LENGTH_LONG).show();
                    // The screen needs location, so the activity closes after the toast.
                    finish();
                }
                return;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause and onStop both unregister, and onStart and onResume both register, so sensor
        // events arrive only while the activity is in front.
        if (compass != null) {
            compass.sensorManager.unregisterListener(compass);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (compass != null) {
            compass.sensorManager.registerListener(compass, compass.accelerometer, SensorManager.SENSOR_DELAY_GAME);
            compass.sensorManager.registerListener(compass, compass.magnetometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("CompActivity", "start compass");
        if (compass != null) {
            compass.sensorManager.registerListener(compass, compass.accelerometer, SensorManager.SENSOR_DELAY_GAME);
            compass.sensorManager.registerListener(compass, compass.magnetometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        Log.d("CompActivity", "stop compass");
        if (compass != null) {
            compass.sensorManager.unregisterListener(compass);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the current tracker; each earlier one was released in updateQibla when it was
        // replaced.
        gpsTracker.locationManager.removeUpdates(gpsTracker);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.gps, menu);
        // Kept so that onCreate and updateQibla can swap the GPS icon.
        gpsMenuItem = menu.findItem(R.id.gps);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.gps) {
            // Each tap rebuilds the tracker and recomputes and re-caches the bearing.
            updateQibla();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
