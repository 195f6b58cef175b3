package com.lorrivex.insider;

/**
 * Casts a CPU night vote and wakes the game thread.
 */
class CpuNightVoteThread extends Thread{
    final GameController g;
    final Player player;
    CpuNightVoteThread(GameController g1, Player p){
        super();
        this.g = g1;
        this.player = p;
    }

    @Override
    public void run(){
        g.cpuVoter.castVote();
        int id = g.cpuVoter.getVoteId();
        System.out.println(String.format("(THREAD) %s: Voted for ID: %s", this.player.getName(),
                id));
        // The finished flag is set before the notify, so the game thread's loop check sees it.
        g.cpuVoter.finishVote();
        synchronized(g.gameThread){
            g.gameThread.notify();
        }
    }
}
