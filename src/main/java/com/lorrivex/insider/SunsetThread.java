/*
 * Builds the sunset screen from the current players on a separate thread and launches it; sunset
 * waits until onActivityResult signals completion.
 */
package com.lorrivex.insider;

class SunsetThread extends Thread{
    final GameController controller;
    SunsetThread(GameController controller){
        super();
        this.controller = controller;
    }
    @Override
    public void run(){
        controller.sunsetScreen = new SunsetLauncher(controller.activity, controller.context, controller.players);
        controller.sunsetScreen.launch();
    }
}
