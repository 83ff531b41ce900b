/*
 * Stand-in for Google Mobile Ads' InterstitialAd, which no registry here serves: the ad service is
 * not rebuilt. loadAd marks the ad loaded with no network; show logs that the interstitial was
 * shown and clears it, so the next one must be loaded again.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {

    public static final String TAG = "InterstitialAd";

    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // Loaded at once; the real one loads asynchronously.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            Log.i(TAG, "Interstitial shown: " + adUnitId);
            loaded = false;
        }
    }
}
