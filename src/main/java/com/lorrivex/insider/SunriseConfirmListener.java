/*
 * Confirm button handler on the sunrise screen: returns RESULT_OK with moveType and bigKillId to
 * the activity that started SunriseDisplay, then finishes it, which delivers the result.
 */
package com.lorrivex.insider;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class SunriseConfirmListener implements View.OnClickListener
{
    final SunriseDisplay display;

    //returns the move result to the calling activity
    SunriseConfirmListener(SunriseDisplay display)
    {
        this.display = display;
    }

    @Override
    public void onClick(View v)
    {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("moveType", display.moveType);
        returnIntent.putExtra("bigKillId", display.bigKillId);
        display.setResult(Activity.RESULT_OK, returnIntent);
        display.finish();
    }

}
