package com.lorrivex.insider;

/**
 * Opens the discussion screen; its result later arrives with request code 79.
 */
class DiscussThread extends Thread{
    final GameController g;
    DiscussThread(GameController g1){
        super();
        this.g = g1;
    }

    @Override
    public void run(){
        g.discussTimer = new DiscussionLauncher(g.activity, g.context);
        g.discussTimer.launch();
    }
}
