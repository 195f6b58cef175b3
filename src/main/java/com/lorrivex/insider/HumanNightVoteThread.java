package com.lorrivex.insider;

/**
 * Shows a human's night vote screen; its result later arrives with request code 27.
 */
class HumanNightVoteThread extends Thread{
    final GameController g;
    final Player player;
    HumanNightVoteThread(GameController g1, Player p){
        super();
        this.g = g1;
        this.player = p;
    }

    @Override
    public void run(){
        this.player.applyStage(g.context, g.activity, g.players, g.night);
    }
}
