package com.lorrivex.insider;

import android.view.View;

//Listener for the start button on the home screen
class HomeStartListener implements View.OnClickListener {

    final HomeScreen screen;

    /**
     * Delegates to the home screen so navigation logic stays in the activity.
     */
    HomeStartListener(HomeScreen home) {screen = home;}

    @Override
    public void onClick(View v) {
        //open the game setup screen
        screen.openGameSetup();
    }
}
