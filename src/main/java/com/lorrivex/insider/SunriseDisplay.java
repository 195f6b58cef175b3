/*
 * Shows the morning screen of a game day: a day counter plus a main and a side message, each typed
 * out by a runnable posted on its own Handler. onCreate picks a layout with or without a banner ad
 * from the hasAds extra and reads the texts and counters from the Intent extras. It then wires the
 * confirm button and starts typing only the main text. The back button leads through a
 * confirmation dialog rather than closing the screen.
 */
package com.lorrivex.insider;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SunriseDisplay extends android.support.v7.app.AppCompatActivity
{
    boolean hasAds;
    FloatingActionButton sunriseFab;
    TextView messageView, dayCountView, sideMessageView;

    String answerText, sideAnswerText;
    int days, moveType, bigKillId;
    CharSequence displayedText, sideDisplayedText;
    int charIndex, sideCharIndex; // to track progress

    final int typeDelayMs = 50;
    Handler titleHandler, sideHandler;
    Runnable titleTypeRunnable, sideTypeRunnable;
    boolean sideTyped = false;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // A missing extra counts as true, so the layout with the AdView is used.
        hasAds = getIntent().getBooleanExtra("hasAds", true);
        if(hasAds)
        {
            setContentView(R.layout.activity_sunrise);

            // Gets an AdRequest object
            AdRequest adRequest = new AdRequest.Builder().build();

            AdView ad = (AdView) findViewById(R.id.adView);
            ad.loadAd(adRequest);
            System.out.println("Add is shown?: " + ad.isShown());
        }
        else
        {
            setContentView(R.layout.ad_free_activity_sunrise);
        }

        //Putting all the extras into a Bundle so we can use them
        Bundle theLittleBundle = getIntent().getExtras();

        //...and we're extra.ctin' on out of that little bundle
        answerText = theLittleBundle.getString("AnswerText", "Hi, I'm An Error :)");
        sideAnswerText = theLittleBundle.getString("SideAnswerText", "Hi, I'm An Error :)");
        // When a key is absent, the string fields get the error text and the int fields get 1663,
        // so a missing day count shows as DAY 1663.
        days = theLittleBundle.getInt("days", 1663);

        moveType = theLittleBundle.getInt("moveType", 1663);
        bigKillId = theLittleBundle.getInt("bigKillId", 1663);

        dayCountView = (TextView)findViewById(R.id.dayCount);
        dayCountView.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Regular.otf"));


        dayCountView.setText("DAY " + days);

        messageView = (TextView)findViewById(R.id.message);
        messageView.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Light.otf"));

        sideMessageView = (TextView)findViewById(R.id.sideMessage);
        sideMessageView.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Light.otf"));

        sunriseFab = (FloatingActionButton) findViewById(R.id.sunriseFAB);
        sunriseFab.setOnClickListener(new SunriseConfirmListener(this));

        sideTyped = false;

        titleHandler = new Handler();
        titleTypeRunnable = new SunriseAnswerTypewriter(this);

        sideHandler = new Handler();
        sideTypeRunnable = new SunriseSideTypewriter(this);

        // Only the main text starts typing here; typeSideText is not called in onCreate, and
        // sideTyped starts false.
        typeMainText(answerText);
    }

    /**
     * Restarts the main typewriter: it clears the view, rewinds charIndex to 0 and removes any
     * pending post before scheduling the runnable 50 ms later, so a restart never leaves two runs
     * typing into the same view.
     */
    private void typeMainText(CharSequence toType)
    {
        displayedText = toType;
        charIndex = 0;
        messageView.setText("");
        titleHandler.removeCallbacks(titleTypeRunnable);
        titleHandler.postDelayed(titleTypeRunnable, typeDelayMs);
    }

    /**
     * Same restart for the side message. It uses its own Handler, runnable and index, so it can
     * run alongside the main text without either resetting the other.
     */
    void typeSideText(CharSequence toType)
    {
        sideDisplayedText = toType;
        sideCharIndex = 0;
        sideMessageView.setText("");
        sideHandler.removeCallbacks(sideTypeRunnable);
        sideHandler.postDelayed(sideTypeRunnable, typeDelayMs);
    }

    /**
     * Back is overridden without calling super, so the screen closes only if Yes is chosen; the
     * null listener on No just dismisses the dialog.
     */
    @Override
    public void onBackPressed()
    {

        android.support.v7.app.AlertDialog.Builder dialogMessage = new android.support.v7.app.AlertDialog.Builder(this);
        dialogMessage.setIcon(R.drawable.ic_warning);
        dialogMessage.setTitle("Exiting Game");
        dialogMessage.setMessage("Are you sure you want to leave the current game?");
        dialogMessage.setPositiveButton("Yes", new SunriseHomeListener(SunriseDisplay.this));
        dialogMessage.setNegativeButton("No", null);

        // Show the dialog
        dialogMessage.show();


    }
}
