package com.lorrivex.insider;

/**
 * Opens the hand-over screen for the named player; its result later arrives with request code 55.
 */
class NextPlayerThread extends Thread{
    final GameController g;
    final String playerName;
    final int playerId;

    NextPlayerThread(GameController g1, String s, int i){
        super();
        this.g = g1;
        this.playerName = s;
        this.playerId = i;
    }

    @Override
    public void run(){
        g.nextPlayerScreen = new RoleIntentLauncher(g.activity, g.context, g.players, this.playerName, this.playerId);
        g.nextPlayerScreen.startNextPlayer();
    }
}
