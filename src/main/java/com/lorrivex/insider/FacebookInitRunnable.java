package com.lorrivex.insider;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.share.widget.ShareDialog;

//Runnable that initializes the facebook sdk and sharing objects
class FacebookInitRunnable implements Runnable {

    final HomeScreen screen;

    FacebookInitRunnable(HomeScreen home) {
        screen = home;
    }

    @Override
    public void run() {
        // The SDK is initialized before the callback manager and share dialog are created.
        FacebookSdk.sdkInitialize(
                screen.getApplicationContext());

        //create the callback manager and alternate share dialog
        screen.callbackManager = CallbackManager.Factory.create();
        screen.shareDialog = new ShareDialog(screen);

    }
}
