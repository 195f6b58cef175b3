/*
 * Countdown that drains the reveal progress bar: each tick stores the remaining time as the
 * player's lastHoldTime and shows it on the bar, and finishing sets the bar to zero.
 */
package com.lorrivex.insider;

import android.os.CountDownTimer;

class PlayerCountdownTimer extends CountDownTimer
{
    final DelayedCountdownStarter starter;

    PlayerCountdownTimer(DelayedCountdownStarter starter, long millis, long interval)
    {
        super(millis, interval);
        this.starter = starter;
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
        starter.player.lastHoldTime = millisUntilFinished;
        starter.player.revealProgress.setProgress(millisUntilFinished);
    }

    @Override
    public void onFinish()
    {
        starter.player.revealProgress.setProgress(0.0f);
    }
}
