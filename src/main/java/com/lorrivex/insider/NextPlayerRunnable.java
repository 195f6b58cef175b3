package com.lorrivex.insider;

//Runnable that shows the player's role
class NextPlayerRunnable implements Runnable {

    final NextPlayer player;

    NextPlayerRunnable(NextPlayer next) {
        player = next;
    }

    @Override
    public void run() {
        // Posted to run after a delay, once the hold completes.
        player.showRole();
    }
}
