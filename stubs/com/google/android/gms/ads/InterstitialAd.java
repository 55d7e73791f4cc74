// Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that cannot be had here.
// A full-screen ad shown between screens; here none is ever loaded, so none is ever shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    /**
     * Here loadAd needs no ad unit ID set first; the library throws without one.
     */
    public InterstitialAd(Context context) {
    }

    /** Accepted and not used: there is no service to ask for this ad unit. */
    public void setAdUnitId(String adUnitId) {
    }

    /** Does nothing: no ad can come without the service. */
    public void loadAd(AdRequest request) {
    }

    /** Always false: no ad ever arrives without the service. */
    public boolean isLoaded() {
        return false;
    }

    /** Does nothing: there is nothing to show while no ad is loaded. */
    public void show() {
    }

    /** Accepted and not used: with no ad shown, no ad event (such as closing) ever happens. */
    public void setAdListener(AdListener listener) {
    }
}
