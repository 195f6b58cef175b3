package com.lorrivex.insider;

/**
 * Runs the main game loop off the calling thread, so that thread is not blocked while play waits.
 */
class PlayThread extends Thread{
    final GameController g;
    PlayThread(GameController g1){
        super();
        this.g = g1;
    }
    @Override
    public void run() {
        g.play();
    }
}
