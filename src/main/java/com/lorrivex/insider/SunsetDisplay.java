/*
 * Shows the night screen of a game day: a NIGHT counter and one message typed out by a runnable
 * posted on a Handler. onCreate picks a layout with or without a banner ad from the hasAds extra,
 * reads the message, day count and lynched ID from the Intent extras, wires the confirm button and
 * starts typing. The back button leads through a confirmation dialog rather than closing the
 * screen.
 */
package com.lorrivex.insider;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SunsetDisplay extends android.support.v7.app.AppCompatActivity
{
    FloatingActionButton sunsetFab;
    TextView messageView, dayCountView;
    String messageStr;
    int days = 0;
    int lynchedId;
    boolean hasAds;

    CharSequence displayedText;
    int  charIndex; // to track progress

    final int typeDelayMs = 50;
    Handler handler;
    Runnable typeRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        //Purchase check
        hasAds = getIntent().getBooleanExtra("hasAds", true);
        // A missing hasAds extra counts as true, so the layout with the AdView is used.
        if(hasAds)
        {
            setContentView(R.layout.activity_sunset);

            //Pill Ad Set-Up
            // Gets an AdRequest object
            AdRequest adRequest = new AdRequest.Builder().build();

            AdView ad = (AdView) findViewById(R.id.adView);
            ad.loadAd(adRequest);
            System.out.println("Add is shown?: " + ad.isShown());

        }
        else
        {
            setContentView(R.layout.ad_free_activity_sunset);
        }

        //Putting all the extras into a Bundle so we can use them
        Bundle theLittleBundle = getIntent().getExtras();

        //...and we're extra.ctin' on out of that little bundle
        messageStr = theLittleBundle.getString("messageStr", "<null>");
        // Absent keys give "<null>" for the message, 1664 for days and 1663 for the lynched ID;
        // the lynched ID is read under the key lynchedID with a capital D, which senders must
        // match.
        days = theLittleBundle.getInt("days", 1664);
        lynchedId = theLittleBundle.getInt("lynchedID", 1663);

        dayCountView = (TextView)findViewById(R.id.dayCount);
        dayCountView.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Regular.otf"));

        // The value passed as days labels the night, so days 2 shows NIGHT 2.
        dayCountView.setText("NIGHT " + days);

        messageView = (TextView)findViewById(R.id.message);
        messageView.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Light.otf"));

        sunsetFab = (FloatingActionButton) findViewById(R.id.sunsetFAB);
        sunsetFab.setOnClickListener(new SunsetConfirmListener(this));

        handler = new Handler();
        typeRunnable = new SunsetTypewriter(this);
        typeMessage(messageStr);

    }

    //set up our char vars and handler reference
    private void typeMessage(CharSequence toType)
    {
        displayedText = toType;
        charIndex = 0;
        messageView.setText("");
        // Removing pending posts first means a second call restarts from index 0 instead of
        // running two typewriters on messageView.
        handler.removeCallbacks(typeRunnable);
        handler.postDelayed(typeRunnable, typeDelayMs);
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
        dialogMessage.setPositiveButton("Yes", new SunsetHomeListener(SunsetDisplay.this));
        dialogMessage.setNegativeButton("No", null);

        // Show the dialog
        dialogMessage.show();
    }

}
