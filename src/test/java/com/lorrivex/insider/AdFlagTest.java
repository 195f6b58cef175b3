/*
 * Builds SunsetDisplay twice from the same start intent, differing only in hasAds, and checks
 * which layout it picks. With ads, the adView banner exists and its loadAd was called; without
 * ads, no view has that id. LoadRecorder replaces AdView's loadAd so that the call is only
 * recorded.
 */
package com.lorrivex.insider;

import android.content.Intent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowView;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

// The hasAds flag picks a screen's layout: with ads it holds a banner that is loaded.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdFlagTest.LoadRecorder.class)
public class AdFlagTest {

    // Records the banner's load request (the ads stand-in shows nothing).
    @Implements(AdView.class)
    public static class LoadRecorder extends ShadowView {
        /**
         * Set by loadAd; false means the screen built the banner but never requested an ad.
         */
        boolean loaded;

        @Implementation
        public void loadAd(AdRequest request) {
            loaded = true;
        }
    }

    private SunsetDisplay sunset(boolean hasAds) {
        // Message, day and lynched id stay the same in both tests; only hasAds varies.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SunsetDisplay.class)
                .putExtra("messageStr", "Ann was lynched.").putExtra("days", 2)
                .putExtra("lynchedID", 1).putExtra("hasAds", hasAds);
        // setup() runs create, start and resume, so any ad load made while the screen starts has
        // happened before the assertions.
        return Robolectric.buildActivity(SunsetDisplay.class, start).setup().get();
    }

    @Test
    public void withAdsTheBannerIsShownAndLoaded() {
        AdView banner = (AdView) sunset(true).findViewById(R.id.adView);
        assertTrue(((LoadRecorder) Shadow.extract(banner)).loaded);
    }

    @Test
    public void withoutAdsThereIsNoBanner() {
        assertNull(sunset(false).findViewById(R.id.adView));
    }
}
