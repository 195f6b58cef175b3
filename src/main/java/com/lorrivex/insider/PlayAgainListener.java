package com.lorrivex.insider;

import android.support.v4.app.FragmentManager;
import android.view.View;

//click listener for play again
class PlayAgainListener implements View.OnClickListener {

    final GameEnd end;

    /**
     * Holds the finishing activity so the dialog can read its player lists, pack name and ad flag
     * when clicked.
     */
    PlayAgainListener(GameEnd game) {
        end = game;
    }

    @Override
    public void onClick(View v) {
        //create a new play again fragment and pass the package name and player data
        //to it and open it to restart a game
        FragmentManager fm = end.getSupportFragmentManager();
        PlayAgainFragment startDialog = new PlayAgainFragment();
        // The fragment needs the previous game's data before it is shown, so the replay starts
        // with the same players and pack.
        startDialog.setGameData(end.playerNames, end.CPUnames, end.packName, end.hasAds);
        startDialog.show(fm, "fragment_playagain");
    }
}
