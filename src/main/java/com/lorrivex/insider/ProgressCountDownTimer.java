/*
 * Countdown that fills the reveal progress bar while the player holds, starting from the
 * lastHoldTime left by an earlier hold, and runs the host's press action once the bar is full.
 */
package com.lorrivex.insider;

import android.os.CountDownTimer;

class ProgressCountDownTimer extends CountDownTimer
{

    final ProgressTimerStarter starter;

    ProgressCountDownTimer(ProgressTimerStarter starter, long time, long countdownTime)
    {
        super(time, countdownTime);
        this.starter = starter;
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
        // Elapsed time plus the earlier level: with holdDurationMs 3000, 1000 ms remaining and
        // lastHoldTime 500, progress becomes 2000 + 500 = 2500.
        starter.host.player.revealProgress.setProgress(Math.abs(starter.host.player.holdDurationMs - millisUntilFinished) + starter.host.player.lastHoldTime);

        //finish early once the progress is full
        if(starter.host.player.revealProgress.getProgress() == starter.host.player.holdDurationMs)
        {
            // Lets a resumed hold complete before the countdown itself ends.
            onFinish();
        }
    }

    @Override
    public void onFinish()
    {
        //fill the progress and run the press action
        starter.host.player.revealProgress.setProgress(starter.host.player.holdDurationMs);
        starter.host.pressRunnable.run();
    }
}
