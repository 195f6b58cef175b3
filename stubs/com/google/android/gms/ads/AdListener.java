// Stand-in for Google Mobile Ads' ad listener; onAdLoaded() is called when an ad has loaded.
package com.google.android.gms.ads;

/**
 * Google's AdListener also has onAdClosed and onAdFailedToLoad; only onAdLoaded exists here.
 */
public abstract class AdListener {

    /** Called when an ad has loaded. Does nothing by default. */
    public void onAdLoaded() {
    }
}
