/*
 * Confirm handler on the sunset screen: returns RESULT_OK with the lynched player's id under
 * "lynchedID" to the starting activity, then finishes SunsetDisplay to deliver it.
 */
package com.lorrivex.insider;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class SunsetConfirmListener implements View.OnClickListener
{
    final SunsetDisplay display;

    SunsetConfirmListener(SunsetDisplay display)
    {
        this.display = display;
    }

    @Override
    public void onClick(View v)
    {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("lynchedID", display.lynchedId);
        display.setResult(Activity.RESULT_OK, returnIntent);
        display.finish();
    }
}
