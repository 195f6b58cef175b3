/*
 * Creates the discussion launcher on a separate thread, stores it on the controller, and then
 * opens the discussion screen.
 */
package com.lorrivex.insider;

class DiscussThread extends Thread{
    final GameController controller;
    DiscussThread(GameController controller){
        super();
        this.controller = controller;
    }

    @Override
    public void run(){
        controller.discussTimer = new DiscussionLauncher(controller.activity, controller.context);
        controller.discussTimer.launch();
    }
}
