/*
 * Stand-in for Google Mobile Ads' AdRequest, which no registry here serves: the ad service is not
 * rebuilt. It holds just the members that the app calls.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
