/*
 * Countdown that adds 10 to the voting screen's shared progress on each tick and once more at the
 * end, pushing it to the loader, then flattens the wave amplitude.
 */
package com.lorrivex.insider;

import android.os.CountDownTimer;

class WaveProgressTimer extends CountDownTimer
{
    final VoteTimerStarter host;

    WaveProgressTimer(VoteTimerStarter host, long millis, long interval)
    {
        super(millis, interval);
        this.host = host;
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
        host.voting.loader.setProgress(host.voting.progress += 10);

    }

    @Override
    public void onFinish()
    {
        host.voting.loader.setProgress(host.voting.progress += 10);
        host.voting.loader.setAmplitudeRatio(0.0f);
        // showDone runs only here, once the countdown ends.
        host.voting.showDone();
    }
}
