package com.lorrivex.insider;

import android.os.Looper;

class SunriseThread extends Thread{
    final GameController g;
    SunriseThread(GameController g1){
        super();
        this.g = g1;
    }
    @Override
    public void run(){
        // Prepares a Looper for this worker thread before building the sunrise screen.
        Looper.prepare();
        g.sunriseScreen = new SunriseResultsBuilder(g.activity, g.context, g.players);
        g.sunriseScreen.showSunriseResults();
    }
}
