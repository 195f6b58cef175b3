/*
 * On a separate thread, builds a RoleIntentLauncher for one named human player, stores it on the
 * controller and starts the screen announcing that player's turn; nextPlayer waits until
 * onActivityResult reports it done.
 */
package com.lorrivex.insider;

class NextPlayerThread extends Thread{
    final GameController controller;
    final String playerName;
    final int playerId;

    NextPlayerThread(GameController controller, String name, int id){
        super();
        this.controller = controller;
        this.playerName = name;
        this.playerId = id;
    }

    @Override
    public void run(){
        controller.nextPlayerScreen = new RoleIntentLauncher(controller.activity, controller.context, controller.players, this.playerName, this.playerId);
        controller.nextPlayerScreen.startNextPlayer();
    }
}
