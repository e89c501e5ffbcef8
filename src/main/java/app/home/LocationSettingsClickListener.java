/*
 * A dialog button handler that opens the system screen where the user can turn location sources
 * on.
 */
package app.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

public class LocationSettingsClickListener implements DialogInterface.OnClickListener {

    public final LocationService locationService;


    public LocationSettingsClickListener(LocationService locationService) {
        this.locationService = locationService;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The screen is started from the service's stored context, so that context must be able to
        // start activities.
        locationService.context.startActivity(locationIntent);
    }
}
