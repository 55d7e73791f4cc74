// Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that cannot be had here.
// Receives ad events; the app overrides onAdClosed. No event ever fires here, since no ad is shown.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** Called when the user closes a shown ad. Empty by default. */
    public void onAdClosed() {
    }
}
