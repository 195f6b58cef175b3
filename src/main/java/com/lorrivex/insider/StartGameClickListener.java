package com.lorrivex.insider;

import android.view.View;

//click listener for the start button on the game setup screen
class StartGameClickListener implements View.OnClickListener {

    final GameSetup setup;

    StartGameClickListener (GameSetup game) {
        setup = game;
    }

    @Override
    public void onClick(View v) {
        // An unowned pack never starts a game; the user is offered a purchase instead.
        if (setup.isPackOwned(setup.selectedPack)) {
            setup.startGame();
        } else {
            //if no then show confirm button
            String message = "Sorry! Seems like you don't have the " + setup.selectedPack +
                    ". Want to buy it now?";
            setup.showConfirm(message);
        }
    }
}
