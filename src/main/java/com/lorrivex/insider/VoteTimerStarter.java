package com.lorrivex.insider;

//Runnable that creates and starts the voting timer
class VoteTimerStarter implements Runnable {

    final CPUVoting voting;
    final int index;

    VoteTimerStarter(CPUVoting activity, int cpuIndex) {
        voting = activity;
        index = cpuIndex;
    }

    @Override
    public void run() {
        // The returned started timer is kept on the activity so it can be cancelled later.
        voting.timer = new WaveProgressTimer(this, index, 500).start();
    }
}
