package com.lorrivex.insider;

/**
 * Opens the CPU vote summary screen; its result later arrives with request code 62.
 */
class CpuDisplayThread extends Thread{
    final GameController g;
    CpuDisplayThread(GameController ctrl){
        super();
        this.g = ctrl;
    }
    @Override
    public void run(){
        g.cpuVotingScreen = new CPUVotingLauncher(g.context, g.activity);
        g.cpuVotingScreen.launchCpuVoting();
    }
}
