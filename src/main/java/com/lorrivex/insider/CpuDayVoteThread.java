package com.lorrivex.insider;

/* thread running a CPU vote in the day cycle */
class CpuDayVoteThread extends Thread{
    final GameController controller;
    CpuDayVoteThread(GameController controller){
        super();
        this.controller = controller;
    }
    /*casts the CPU vote and wakes the game thread */
    @Override
    public void run(){
        controller.cpuVoter.castVote();
        // Marking the vote finished before the notify lets the waiting loop in dayCycle exit.
        controller.cpuVoter.finishVote();
        synchronized(controller.gameThread){
            controller.gameThread.notify();
        }
    }
}
