// Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that cannot be had here.
// Entry point of the ads SDK; here there is no service and no network, so there is nothing to start.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private MobileAds() {
    }

    /** Does nothing: there is no ad service to start. */
    public static void initialize(Context context, String applicationCode) {
    }
}
