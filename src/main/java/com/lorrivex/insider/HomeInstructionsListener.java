package com.lorrivex.insider;

import android.view.View;

//listener on the home screen that opens the instructions
class HomeInstructionsListener implements View.OnClickListener {

    final HomeScreen screen;

    /**
     * The listener keeps this screen, and every click calls its openInstructions. A null home
     * makes each click throw.
     */
    HomeInstructionsListener(HomeScreen home) {screen = home;}

    @Override
    public void onClick(View v) {
        //open the instructions screen
        screen.openInstructions();
    }
}
