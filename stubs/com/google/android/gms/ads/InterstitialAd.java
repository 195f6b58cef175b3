// Stand-in for Google Mobile Ads' interstitial ad; there is no ad network, so a load completes
// later on the main thread with an empty ad, and showing it shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private volatile AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Starts a load; it ends later on the main thread, reporting an (empty) ad to the listener set by then. */
    public void loadAd(AdRequest request) {
        // Google's loadAd throws when no ad unit id is set; here adUnitId is never checked.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                AdListener current = listener;
                if (current != null) {
                    current.onAdLoaded();
                }
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Shows the loaded ad; the ad is empty, so nothing appears. */
    public void show() {
    }
}
