// Stand-in for Google Mobile Ads' banner view; there is no ad network here, so it shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain View here, unlike Google's ViewGroup banner.
 */
public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the request; with no ad network to ask, the view stays empty. */
    public void loadAd(AdRequest request) {
    }
}
