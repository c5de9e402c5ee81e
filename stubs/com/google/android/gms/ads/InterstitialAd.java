// Stand-in for the Google Mobile Ads SDK's InterstitialAd: it serves no ad, so it is never loaded.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public boolean isLoaded() {
        // Always false, unlike the SDK after loading.
        return false;
    }

    public void show() {
    }
}
