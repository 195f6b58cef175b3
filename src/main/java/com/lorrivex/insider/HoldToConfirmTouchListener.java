package com.lorrivex.insider;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

//Touch listener that starts the hold to confirm logic after
//a certain amount of time
class HoldToConfirmTouchListener implements View.OnTouchListener {

    final NextPlayer player;
    final Runnable pressRunnable;
    final Handler handler;

    HoldToConfirmTouchListener(NextPlayer next, Runnable onPress, Handler hand) {
        player = next;
        pressRunnable = onPress;
        handler = hand;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        //handle user interactions with the screen
        switch (event.getAction()) {
            //when the user first touches the screen
            case MotionEvent.ACTION_DOWN:
                //we cancel the hide timer if there is one
                if(player.hideTimer != null) {
                    player.hideTimer.cancel();
                }

                // Resumes the progress bar from where the last hold stopped.
                player.revealProgress.setProgress(player.lastHoldTime);

                    new ProgressTimerStarter(this).run();

                // The press runnable fires only if the finger stays down for 1000 ms.
                handler.postDelayed(pressRunnable, player.holdDurationMs);
                break;
            case MotionEvent.ACTION_UP:
                //the user released their finger before the progress bar
                //completed, we stop the counter and leave the main screen
                //rolling again
                handler.removeCallbacks(pressRunnable);
                //cancel the reveal timer
                player.revealTimer.cancel();
                //reset the reveal progress bar/counter
                player.updateReveal(player.revealProgress.getProgress());
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture drops the pending confirm but leaves the reveal timer
                // running.
                handler.removeCallbacks(pressRunnable);
                break;
        }
        // Consuming every event keeps the matching UP and CANCEL events coming to this listener.
        return true;
    }
}
