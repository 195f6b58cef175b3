// Stand-in for Google Mobile Ads' ad listener (under the short name the app uses); a() is called when an ad has loaded.
package com.google.android.gms.ads;

public abstract class a {

    /** Called when an ad has loaded. Does nothing by default. */
    public void a() {
    }
}
