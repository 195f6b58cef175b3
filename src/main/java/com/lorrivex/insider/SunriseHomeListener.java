/*
 * Dialog click handler that leaves the sunrise screen for HomeScreen, forwarding SunriseDisplay's
 * hasAds flag and finishing it without setting a result here.
 */
package com.lorrivex.insider;

import android.content.DialogInterface;
import android.content.Intent;

//HOME NAV LISTENER
class SunriseHomeListener implements DialogInterface.OnClickListener
{
    final SunriseDisplay display;

    SunriseHomeListener(SunriseDisplay display)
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
