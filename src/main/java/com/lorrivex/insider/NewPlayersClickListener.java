/*
 * Button handler in the play-again dialog that opens GameSetup carrying only the ad flag, so
 * players and pack are chosen afresh; the intent is kept on the fragment.
 */
package com.lorrivex.insider;

import android.content.Intent;
import android.view.View;

class NewPlayersClickListener implements View.OnClickListener
{
    final PlayAgainFragment fragment;

    NewPlayersClickListener(PlayAgainFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.newPlayersIntent = new Intent(fragment.getActivity(), GameSetup.class);
        fragment.newPlayersIntent.putExtra("hasAds", fragment.hasAds);
        fragment.startActivity(fragment.newPlayersIntent);
    }
}
