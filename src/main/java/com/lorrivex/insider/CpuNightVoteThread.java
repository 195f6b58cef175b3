/*
 * Casts one CPU player's night vote on a separate thread, logs the chosen id, finishes the
 * GameTurn and then notifies the game thread, which is waiting in nightCycle until that turn
 * reports its vote finished.
 */
package com.lorrivex.insider;

class CpuNightVoteThread extends Thread{
    final GameController controller;
    final Player player;
    CpuNightVoteThread(GameController controller, Player p){
        super();
        this.controller = controller;
        this.player = p;
    }

    @Override
    public void run(){
        controller.cpuVoter.castVote();
        int id = controller.cpuVoter.getVoteId();
        System.out.println(String.format("(THREAD) %s: Voted for ID: %s", this.player.getName(),
                id));
        controller.cpuVoter.finishVote();
        synchronized(controller.gameThread){
            controller.gameThread.notify();
        }
    }
}
