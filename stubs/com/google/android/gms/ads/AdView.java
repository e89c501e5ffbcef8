// Stand-in for Google's ads SDK banner view, which no registry here serves: an empty frame that
// requests and shows nothing, and so, like the real banner before an ad loads, takes no room.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
