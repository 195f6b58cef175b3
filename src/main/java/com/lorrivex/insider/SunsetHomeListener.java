/*
 * Dialog click handler that leaves the sunset screen for HomeScreen, forwarding SunsetDisplay's
 * hasAds flag and finishing it without setting a result here.
 */
package com.lorrivex.insider;

import android.content.DialogInterface;
import android.content.Intent;

//HOME NAV LISTENER
class SunsetHomeListener implements DialogInterface.OnClickListener
{
    final SunsetDisplay display;

    SunsetHomeListener(SunsetDisplay display)
    {
        this.display = display;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        Intent homeIntent = new Intent(display, HomeScreen.class);
        homeIntent.putExtra("hasAds", display.hasAds);
        display.startActivity(homeIntent);
        display.finish();
    }
}
