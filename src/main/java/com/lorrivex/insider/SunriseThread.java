/*
 * Prepares an Android Looper on this worker thread, then builds the sunrise results screen from
 * the current players and shows it; sunrise waits until onActivityResult signals completion.
 */
package com.lorrivex.insider;

import android.os.Looper;

class SunriseThread extends Thread{
    final GameController controller;
    SunriseThread(GameController controller){
        super();
        this.controller = controller;
    }
    @Override
    public void run(){
        Looper.prepare();
        controller.sunriseScreen = new SunriseResultsBuilder(controller.activity, controller.context, controller.players);
        controller.sunriseScreen.showSunriseResults();
    }
}
