// Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that cannot be had here.
// A banner ad's place in a layout; no ad ever comes, so it stays without children and takes no room.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Here loadAd needs no ad size or unit ID; the library throws without them.
 */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Does nothing: no ad can come without the service, so nothing is added. */
    public void loadAd(AdRequest request) {
    }
}
