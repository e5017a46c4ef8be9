package com.google.android.gms.ads;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd (the ads SDK is not served here): a request
 * "loads" at once, and show() puts up a toast in place of the full-screen ad, which then counts
 * as closed.
 */
public class InterstitialAd {

    private final Context context;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /**
     * The ID is ignored here; the real class needs it set before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // onAdLoaded is never called here, unlike the real SDK.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        Toast.makeText(context, "Interstitial ad (stand-in)", Toast.LENGTH_SHORT).show();
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
