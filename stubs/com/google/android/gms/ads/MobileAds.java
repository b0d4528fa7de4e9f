// Stand-in for Google Mobile Ads' MobileAds: there is no ad network to initialize.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing here. The real call initializes the SDK.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
