package com.lorrivex.insider;

/**
 * Opens the sunset screen; its result later arrives with request code 41.
 */
class SunsetThread extends Thread{
    final GameController g;
    SunsetThread(GameController g1){
        super();
        this.g = g1;
    }
    @Override
    public void run(){
        g.sunsetScreen = new SunsetLauncher(g.activity, g.context, g.players);
        g.sunsetScreen.launch();
    }
}
