// Stand-in for the Mobile Ads SDK, which is not served: it shows no ads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Empty body; the real SDK initializes itself here.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
