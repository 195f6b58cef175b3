package com.lorrivex.insider;

/* thread running a CPU vote in the day cycle */
class CpuDayVoteThread extends Thread{
    final GameController g;
    CpuDayVoteThread(GameController g1){
        super();
        this.g = g1;
    }
    /*casts the CPU vote and wakes the game thread */
    @Override
    public void run(){
        g.cpuVoter.castVote();
        // Marking the vote finished before the notify lets the waiting loop in dayCycle exit.
        g.cpuVoter.finishVote();
        synchronized(g.gameThread){
            g.gameThread.notify();
        }
    }
}
