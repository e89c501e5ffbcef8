// Small replacement for the Toasty library, which no registry here serves: success(...) gives a
// plain Toast of the text and duration, without the styled icon.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }
}
