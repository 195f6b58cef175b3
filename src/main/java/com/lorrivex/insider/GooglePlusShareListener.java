package com.lorrivex.insider;

import android.net.Uri;
import android.view.View;

import com.google.android.gms.plus.PlusShare;

//listener for the Google+ sharing button on the home screen
class GooglePlusShareListener implements View.OnClickListener {

    final HomeScreen screen;

    GooglePlusShareListener(HomeScreen home) {
        screen = home;
    }

    @Override
    public void onClick(View v) {
        //start an intent to share using google+ by guiding
        //the user to a post view
        screen.plusShareIntent = new PlusShare.Builder(
                screen)
                .setType("text/plain")
                .setText("Bored out of your mind? Become the life of the party with " +
                        "this cool new game based off of the popular card game Mafia.")
                .setContentUrl(Uri.parse("http://play.google.com/store/apps/details?id="
                        + "com.lorrivex.insider"))
                .getIntent();

        // Request code 0 is used, so any result handler must match on 0.
        screen.startActivityForResult(screen.plusShareIntent, 0);
    }//end on click
}
