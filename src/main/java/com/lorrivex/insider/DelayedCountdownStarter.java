/*
 * Runnable that starts a PlayerCountdownTimer lasting totalMillis and ticking every totalMillis/30
 * ms, so 3000 gives ticks of 100 ms, and stores it in player.hideTimer.
 */
package com.lorrivex.insider;

class DelayedCountdownStarter implements Runnable
{

    final NextPlayer player;
    final float totalMillis;

    DelayedCountdownStarter(NextPlayer nextPlayer, float millis)
    {
        player = nextPlayer;
        totalMillis = millis;
    }

    @Override
    public void run()
    {
        player.hideTimer = new PlayerCountdownTimer(this,(int) totalMillis, (int) totalMillis / 30).start();
    }
}
