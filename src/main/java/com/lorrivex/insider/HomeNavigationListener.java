/*
 * Dialog click handler that opens HomeScreen from the NextPlayer activity, passing its hasAds flag
 * along, then finishes NextPlayer so it is removed from the back stack.
 */
package com.lorrivex.insider;

import android.content.DialogInterface;
import android.content.Intent;

class HomeNavigationListener implements DialogInterface.OnClickListener
{
    final NextPlayer player;

    HomeNavigationListener(NextPlayer nextPlayer)
    {
        player = nextPlayer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        Intent homeIntent = new Intent(player, HomeScreen.class);
        homeIntent.putExtra("hasAds", player.hasAds);

        player.startActivity(homeIntent);
        player.finish();
    }
}
