/*
 * Runs the whole game loop, GameController.play, on its own thread; the same object is the
 * controller's wait monitor.
 */
package com.lorrivex.insider;

class PlayThread extends Thread{
    final GameController controller;
    PlayThread(GameController controller){
        super();
        this.controller = controller;
    }
    @Override
    public void run() {
        controller.play();
    }
}
