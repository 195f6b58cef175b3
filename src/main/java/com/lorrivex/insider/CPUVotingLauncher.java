/*
 * Starts the CPUVoting activity for a result under request code 62, passing the ad setting read
 * from GameController.counter, so the given activity's onActivityResult receives the outcome.
 */
package com.lorrivex.insider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class CPUVotingLauncher {

    Context context;
    Activity activity;
    Intent launchIntent;


    CPUVotingLauncher(Context context, Activity activity)
    {
        this.context = context;
        this.activity = activity;
    }

    public void launchCpuVoting()
    {
        launchIntent = new Intent(context, CPUVoting.class);
        launchIntent.putExtra("hasAds", GameController.counter.hasAds());
        activity.startActivityForResult(launchIntent, 62);
    }

}
