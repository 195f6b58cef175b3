/*
 * On a click, builds a link share with a fixed title, description and store page address, and
 * shows it in the HomeScreen's Facebook share dialog.
 */
package com.lorrivex.insider;

import android.net.Uri;
import android.view.View;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

//listener for the facebook sharing button on the home screen
class FacebookShareListener implements View.OnClickListener {

    final HomeScreen screen;

    FacebookShareListener(HomeScreen home) {
        screen = home;
    }

    @Override
    public void onClick(View v) {
        //check if sharing is available
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            // Reached only when canShow allows link shares; otherwise the click does nothing at
            // all.
            ShareLinkContent content = new ShareLinkContent.Builder()
                    .setContentTitle("Insider: The Ultimate Party Game")
                    .setContentDescription("Bored out of your mind? Become the life of the party with this cool game.")
                    .setContentUrl(Uri.parse("http://play.google.com/store/apps/details?id="
                            + "com.lorrivex.insider"))
                    .build();
            // shareDialog is created by FacebookInitRunnable; if that has not run yet, this throws
            // NullPointerException.
            screen.shareDialog.show(content);
        }
    }
}
