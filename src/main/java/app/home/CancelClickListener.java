/*
 * A dialog button handler that only cancels the dialog it belongs to; it ignores the location
 * service passed to it.
 */
package app.home;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener {

    public CancelClickListener(LocationService locationService) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
