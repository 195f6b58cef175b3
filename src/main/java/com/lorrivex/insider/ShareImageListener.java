package com.lorrivex.insider;

import android.content.Intent;
import android.view.View;

//listener for the image sharing button on the home screen
class ShareImageListener implements View.OnClickListener {

    final HomeScreen screen;

    ShareImageListener(HomeScreen home) {
        screen = home;
    }

    @Override
    public void onClick(View v) {
        //create an intent to send a file
        screen.facebookIntent = new Intent();
        screen.facebookIntent.setAction(Intent.ACTION_SEND);
        screen.facebookIntent.putExtra(Intent.EXTRA_TEXT, screen.shareText);
        screen.facebookIntent.putExtra(Intent.EXTRA_STREAM, screen.iconUri);
        screen.facebookIntent.setType("image/*");
        //grant read permission on the shared uri

        screen.facebookIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        //open the sharing menu
        screen.startActivity(Intent.createChooser(screen.facebookIntent, "Spread the Word..."));
    }//end on click
}
