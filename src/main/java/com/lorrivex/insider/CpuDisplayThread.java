/*
 * Builds a CPUVotingLauncher on its own thread, stores it on the controller, and opens the screen
 * showing the CPU votes.
 */
package com.lorrivex.insider;

class CpuDisplayThread extends Thread{
    final GameController controller;
    CpuDisplayThread(GameController controller){
        super();
        this.controller = controller;
    }
    @Override
    public void run(){
        controller.cpuVotingScreen = new CPUVotingLauncher(controller.context, controller.activity);
        controller.cpuVotingScreen.launchCpuVoting();
    }
}
