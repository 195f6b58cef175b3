package com.lorrivex.insider;

import android.view.View;

//listener for the store button on the home screen
class HomeStoreListener implements View.OnClickListener {

    final HomeScreen screen;

    /**
     * Delegates opening the store to the home screen.
     */
    HomeStoreListener(HomeScreen home) {screen = home;}

    @Override
    public void onClick(View v) {
        //open the in-app store
        screen.openMarketPlace();
    }
}
