/*
 * Runs the five-minute discussion phase of a game and returns to the caller when it ends. When the
 * "hasAds" extra is true (the default), it uses the ad layout, preloads an interstitial and loads
 * a banner; otherwise it uses the ad-free layout. After the views are styled, a CountdownStarter
 * built with this activity is run. The done button goes through DiscussTimerButtonListener.
 * endDiscussion cancels the timer and returns RESULT_OK, so timer must be assigned before it is
 * called. Pressing back asks for confirmation through DiscussTimerExitListener.
 */
package com.lorrivex.insider;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.mikhaellopez.circularfillableloaders.CircularFillableLoaders;

import java.util.concurrent.TimeUnit;

/**
 * The Discussion Timer that is useful for keeping track of time during the Discussion phase of the game.
 *
  */
public class DiscussTimer extends android.support.v7.app.AppCompatActivity {


	/**
	 * This is only created on the ad path, so it stays null when hasAds is false.
	 */
	InterstitialAd interstitialAd;
	boolean hasAds;
	CircularFillableLoaders loader;

	TextView timeLeftText, titleText;
	Button doneButton;
	CountDownTimer timer;

	/**
	 * Both values are in milliseconds; totalTime is the full length of the phase.
	 */
	int totalTime, elapsedTime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		hasAds = getIntent().getBooleanExtra("hasAds", true);

		if ( hasAds ) {
			setContentView(R.layout.activity_discuss_timer);


			// The interstitial must exist before loadAd() is called, because loadAd uses it
			// directly.
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

			//Preload the interstitial ad
			loadAd();

			AdRequest adRequest = new AdRequest.Builder().build();

			AdView adView =  (AdView) findViewById(R.id.adView);
			adView.loadAd(adRequest);
			System.out.println("Add is shown?: " + adView.isShown());
		} else {
			setContentView(R.layout.ad_free_activity_discuss_timer);
		}
		// This call is shared by both branches, so each of the two layouts must contain
		// R.id.toolbar.
		setSupportActionBar((Toolbar) findViewById(R.id.toolbar));



		timeLeftText = (TextView) findViewById(R.id.timeleftTxt);
		timeLeftText.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Thin.otf"));

		titleText = (TextView) findViewById(R.id.TitleText);
		titleText.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Regular.otf"));

		doneButton = (Button) findViewById(R.id.doneBttn);
		doneButton.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Regular.otf"));
		doneButton.setOnClickListener(new DiscussTimerButtonListener(this));

		loader = (CircularFillableLoaders) findViewById(R.id.discussLoader);


		// Five minutes becomes 300000 ms, which fits in an int.
		totalTime = (int) TimeUnit.MINUTES.toMillis(5);
		elapsedTime = 0;

		// The starter is given the activity, so the fields above must be ready before it runs.
		Runnable countdownStarter = new CountdownStarter(this);
		countdownStarter.run();

	}

	private void loadAd() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);


	}

	/**
	 * Stops the countdown, returns RESULT_OK with an empty Intent to the caller, then closes this
	 * screen.
	 */
	final void endDiscussion() {
			// This throws if the countdown was never created, so it depends on the starter having
			// set timer.
			timer.cancel();
			Intent data = new Intent();
			setResult(RESULT_OK, data);
			finish();

	}


	@Override
	public void onBackPressed() {
		new android.support.v7.app.AlertDialog.Builder(this)
				.setIcon(R.drawable.ic_warning)
				.setTitle("Exiting Game")
				.setMessage("Are you sure you want to leave the current game?")
				.setPositiveButton("Yes", new DiscussTimerExitListener(this))
				.setNegativeButton("No", null).show();

	}
}
