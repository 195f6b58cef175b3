/*
 * Dialog button handler that leaves GameEnd for HomeScreen and passes the ad flag along.
 */
package com.lorrivex.insider;

import android.content.DialogInterface;
import android.content.Intent;

//click listener for exiting to the home screen
class ExitToHomeListener implements DialogInterface.OnClickListener {

    final GameEnd end;

    ExitToHomeListener(GameEnd game) {
        end = game;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent goHome = new Intent(end, HomeScreen.class);
        // The current hasAds value rides along under the "hasAds" extra.
        goHome.putExtra("hasAds", end.hasAds);
        end.startActivity(goHome);
        // Finishing after the start drops GameEnd from the back stack, so Back won't return to it.
        end.finish();
    }
}
