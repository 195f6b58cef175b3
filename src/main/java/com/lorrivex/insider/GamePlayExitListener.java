/*
 * Dialog button handler that leaves GamePlay for HomeScreen and passes the ad flag along.
 */
package com.lorrivex.insider;

import android.content.DialogInterface;
import android.content.Intent;

//on click listener for exiting game to home screen
class GamePlayExitListener implements DialogInterface.OnClickListener {

    final GamePlay play;

    GamePlayExitListener(GamePlay game) {
        play = game;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        Intent myIntent = new Intent(play, HomeScreen.class);
        // The current hasAds value rides along under the "hasAds" extra.
        myIntent.putExtra("hasAds", play.hasAds);
        play.startActivity(myIntent);
        // Finishing after the start drops GamePlay from the back stack, so Back won't return to
        // it.
        play.finish();
    }
}
