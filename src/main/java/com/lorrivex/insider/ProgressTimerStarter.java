/*
 * Runnable that starts a ProgressCountDownTimer over holdDurationMs ticking every 33 ms, about 30
 * updates a second, and stores it as the player's revealTimer.
 */
package com.lorrivex.insider;

//runnable that starts the reveal countdown timer
class ProgressTimerStarter implements Runnable
{

    final HoldToConfirmTouchListener host;

    ProgressTimerStarter(HoldToConfirmTouchListener host)
    {
        this.host = host;
    }

    @Override
    public void run()
    {
        host.player.revealTimer = new ProgressCountDownTimer(this, host.player.holdDurationMs, 33).start();
    }
}
