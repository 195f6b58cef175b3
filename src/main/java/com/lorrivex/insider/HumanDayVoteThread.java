package com.lorrivex.insider;

/**
 * Shows a human's day vote screen; its result later arrives with request code 27.
 */
class HumanDayVoteThread extends Thread{
    final GameController g;
    final Player player;
    HumanDayVoteThread(GameController g1, Player p){
        super();
        this.g = g1;
        this.player = p;
    }

    @Override
    public void run(){
        this.player.applyStage(g.context, g.activity, g.players, g.day);
    }
}
