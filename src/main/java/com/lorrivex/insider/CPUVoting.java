/*
 * Shows a waiting screen while the CPU players vote, then hands control back to the activity that
 * started it. onCreate picks the ad or ad-free layout from the "hasAds" extra, styles the texts
 * and the circular fill loader, and runs a VoteTimerStarter built with this activity and a
 * five-second duration. showDone is the exit path: it returns RESULT_OK to the caller and closes
 * the screen. Pressing back asks for confirmation first, and CpuVotingExitListener handles the
 * "Yes" choice.
 */
package com.lorrivex.insider;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.mikhaellopez.circularfillableloaders.CircularFillableLoaders;

import java.util.concurrent.TimeUnit;

/**
 * Activity shown while the CPU players vote. Waits for a short countdown, then returns to the game.
 *
 */
public class CPUVoting extends android.support.v7.app.AppCompatActivity {
    int progress;
    Runnable countdown;
    CountDownTimer timer;
    boolean hasAds;

    TextView areVotingText, cpuText, waitText;
    CircularFillableLoaders loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        AdRequest adRequest = new AdRequest.Builder().build();
        // The default of true means a caller that leaves out the extra gets the layout with the
        // banner.
        hasAds = getIntent().getBooleanExtra("hasAds", true);


        // Only the ad layout is searched for R.id.adView, so the banner is requested only in this
        // branch.
        if (hasAds) {
            setContentView(R.layout.activity_cpuvoting);
            AdView adView = (AdView) findViewById(R.id.adView);
            adView.loadAd(adRequest);
            System.out.println("Add is shown?: " + adView.isShown());
        } else
        {
            setContentView(R.layout.ad_free_activity_cpuvoting);
        }

        cpuText = (TextView) findViewById(R.id.cpu);
        cpuText.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Regular.otf"));

        areVotingText = (TextView) findViewById(R.id.areVoting);
        areVotingText.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Regular.otf"));

        waitText = (TextView) findViewById(R.id.waitTxt);
        waitText.setText("Please Wait...");
        waitText.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Thin.otf"));


        loader = (CircularFillableLoaders) findViewById(R.id.circularFillableLoader);

        // Converts 10 dp to pixels; for example, a density of 2.0 gives a 20 px border.
        float border = 10 * getResources().getDisplayMetrics().density;

        loader.setBorderWidth(border);
        loader.setAmplitudeRatio(0.05f);


        // Five seconds becomes 5000 ms, and the cast to int is safe at this size.
        int countdownMillis = (int) TimeUnit.SECONDS.toMillis(5);
        progress = 0;
        // The starter receives this activity and the duration, so progress must be reset before
        // run() is called.
        countdown = new VoteTimerStarter(this, countdownMillis);

        countdown.run();

    }

    /**
     * Returns an empty Intent with RESULT_OK, so the caller only learns that the vote wait
     * finished.
     */
    final void showDone() {
        waitText.setText("Done!");
        Intent data = new Intent();
        setResult(RESULT_OK, data);
        finish();

    }

    @Override
    public void onBackPressed() {
        // The "No" button has a null listener, so it only closes the dialog and the vote
        // continues.
        new android.support.v7.app.AlertDialog.Builder(this)
                .setIcon(R.drawable.ic_warning)
                .setTitle("Exiting Game")
                .setMessage("Are you sure you want to leave the current game?")
                .setPositiveButton("Yes", new CpuVotingExitListener(this))
                .setNegativeButton("No", null).show();

    }
}
