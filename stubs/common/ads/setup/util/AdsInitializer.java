// Stand-in for the ads SDK's start-up call, which no registry here serves: it starts nothing.
package common.ads.setup.util;

import android.content.Context;

public class AdsInitializer {

    public static void initialize(Context context, String appId) {
    }
}
