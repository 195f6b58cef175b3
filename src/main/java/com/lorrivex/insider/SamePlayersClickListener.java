/*
 * Button handler in the play-again dialog that restarts GamePlay with the previous game's human
 * names, CPU names, pack and ad flag, so the same group plays again. It sends no player counts,
 * unlike the PickNames path; the intent is kept on the fragment.
 */
package com.lorrivex.insider;

import android.content.Intent;
import android.view.View;

class SamePlayersClickListener implements View.OnClickListener
{

    final PlayAgainFragment fragment;

    SamePlayersClickListener(PlayAgainFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.samePlayersIntent = new Intent(fragment.getActivity(), GamePlay.class);
        fragment.samePlayersIntent.putExtra("playerNames", fragment.playerNames);
        fragment.samePlayersIntent.putExtra("CPUnames", fragment.cpuNames);
        fragment.samePlayersIntent.putExtra("packName", fragment.packName);
        fragment.samePlayersIntent.putExtra("hasAds", fragment.hasAds);

        fragment.startActivity(fragment.samePlayersIntent);
    }
}
