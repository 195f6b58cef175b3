/*
 * When run, sets up Fabric with the tweet composer and Twitter kits on the home screen's
 * application context.
 */
package com.lorrivex.insider;

import com.twitter.sdk.android.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import io.fabric.sdk.android.Fabric;

//Runnable that initializes the twitter sharing kits
class TwitterInitRunnable implements Runnable {

    final HomeScreen screen;

    TwitterInitRunnable(HomeScreen home) {
        screen = home;
    }

    @Override
    public void run() {
        // The consumer key and secret are taken exactly as the two literals given here.
        TwitterAuthConfig authConfig = new TwitterAuthConfig("consumerKey", "consumerSecret");
        // screen.appContext must be set before run, and the Twitter kit carries the auth config
        // built above.
        Fabric.with(screen.appContext, new TweetComposer(), new Twitter(authConfig));
    }
}
