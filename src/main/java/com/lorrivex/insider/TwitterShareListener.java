package com.lorrivex.insider;

import android.view.View;

import com.twitter.sdk.android.tweetcomposer.TweetComposer;

//listener for the twitter share button on the home screen
class TwitterShareListener implements View.OnClickListener {

    final HomeScreen screen;

    TwitterShareListener(HomeScreen home) {
        screen = home;
    }

    @Override
    public void onClick(View v) {
        //create an instance of a tweet composer with a default message and
        //a link to the app download online with the image attached
        screen.tweetComposer = new TweetComposer.Builder(screen).text(
                "Bored? Become the life of the party with this cool game. " +
                        "Check it out at: http://play.google.com/store/apps/details?id="
                        + "com.lorrivex.insider")
                .image(screen.iconUri);
        screen.tweetComposer.show();
    }//end on click
}
