/*
 * Dialog click handler that leaves PickNames for HomeScreen, forwarding its hasAds flag and
 * finishing PickNames so it is removed from the back stack.
 */
package com.lorrivex.insider;

import android.content.DialogInterface;
import android.content.Intent;

//HOME NAV LISTENER
class PickNamesHomeListener implements DialogInterface.OnClickListener
{
    final PickNames picker;

    PickNamesHomeListener(PickNames picker)
    {
        this.picker = picker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        Intent nextPlay = new Intent(picker, HomeScreen.class);
        nextPlay.putExtra("hasAds", picker.hasAds);

        picker.startActivity(nextPlay);
        picker.finish();
    }
}
