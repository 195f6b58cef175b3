package com.lorrivex.insider;

import android.view.View;

//listener on the home screen that opens the instructions
class HomeOptionsListener implements View.OnClickListener {

    final HomeScreen screen;

    /**
     * Opens the instructions even though the class name says options.
     */
    HomeOptionsListener(HomeScreen home) {screen = home;}

    @Override
    public void onClick(View v) {
        //open the instructions screen
        screen.openInstructions();
    }
}
