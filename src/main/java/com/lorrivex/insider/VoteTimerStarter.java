package com.lorrivex.insider;

//Runnable that creates and starts the voting timer
class VoteTimerStarter implements Runnable {

    final CPUVoting voting;
    final int countdownMillis;

    VoteTimerStarter(CPUVoting activity, int millis) {
        voting = activity;
        countdownMillis = millis;
    }

    @Override
    public void run() {
        // The returned started timer is kept on the activity so it can be cancelled later.
        voting.timer = new WaveProgressTimer(this, countdownMillis, 500).start();
    }
}
