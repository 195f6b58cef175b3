// Stand-in for Google Mobile Ads' interstitial ad (under the short name the app uses); there is no ad
// network, so a load completes later on the main thread with an empty ad, and showing it shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class h {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private volatile a listener;

    public h(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Starts a load; it ends later on the main thread, reporting an (empty) ad to the listener set by then. */
    public void a(AdRequest request) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                a current = listener;
                if (current != null) {
                    current.a();
                }
            }
        });
    }

    /** Sets the listener. */
    public void a(a listener) {
        this.listener = listener;
    }

    /** Shows the loaded ad; the ad is empty, so nothing appears. */
    public void a() {
    }
}
