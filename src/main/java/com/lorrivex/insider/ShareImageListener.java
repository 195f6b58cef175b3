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
        screen.shareImageIntent = new Intent();
        screen.shareImageIntent.setAction(Intent.ACTION_SEND);
        screen.shareImageIntent.putExtra(Intent.EXTRA_TEXT, screen.shareText);
        screen.shareImageIntent.putExtra(Intent.EXTRA_STREAM, screen.iconUri);
        screen.shareImageIntent.setType("image/*");
        //grant read permission on the shared uri

        screen.shareImageIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        //open the sharing menu
        screen.startActivity(Intent.createChooser(screen.shareImageIntent, "Spread the Word..."));
    }//end on click
}
