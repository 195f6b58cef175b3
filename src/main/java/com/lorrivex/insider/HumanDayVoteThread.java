/*
 * Runs one human player's day stage on a separate thread; dayCycle stays blocked until
 * onActivityResult records that player's vote.
 */
package com.lorrivex.insider;

class HumanDayVoteThread extends Thread{
    final GameController controller;
    final Player player;
    HumanDayVoteThread(GameController controller, Player p){
        super();
        this.controller = controller;
        this.player = p;
    }

    @Override
    public void run(){
        this.player.applyStage(controller.context, controller.activity, controller.players, controller.day);
    }
}
