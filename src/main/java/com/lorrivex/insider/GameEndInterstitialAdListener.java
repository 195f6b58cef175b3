/*
 * Shows GameEnd's interstitial ad as soon as the ad library reports that it has finished loading.
 */
package com.lorrivex.insider;

import com.google.android.gms.ads.AdListener;

class GameEndInterstitialAdListener extends AdListener {

    final GameEnd gameEnd;

    GameEndInterstitialAdListener(GameEnd gameEnd)
    {
        this.gameEnd = gameEnd;
    }

    @Override
    public void onAdLoaded()
    {
        gameEnd.mInterstitialAd.show();
    }

}
