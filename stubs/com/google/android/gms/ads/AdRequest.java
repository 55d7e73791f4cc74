// Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that cannot be had here.
// A request for an ad; it carries nothing, as no ad is ever fetched.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
