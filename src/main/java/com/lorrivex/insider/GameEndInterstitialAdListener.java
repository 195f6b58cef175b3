package com.lorrivex.insider;

import com.google.android.gms.ads.a;

class GameEndInterstitialAdListener extends a {

    final GameEnd gameEnd;

    GameEndInterstitialAdListener(GameEnd gameEnd)
    {
        this.gameEnd = gameEnd;
    }

    @Override
    public void a()
    {
        gameEnd.mInterstitialAd.a();
    }

}
