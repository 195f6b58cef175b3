/*
 * Click handler that hands control back to the NextPlayer activity by calling its returnToGame.
 */
package com.lorrivex.insider;

import android.view.View;

class PlayerClickListener implements View.OnClickListener
{
    final NextPlayer player;

    PlayerClickListener(NextPlayer player)
    {
        this.player = player;
    }

    @Override
    public void onClick(View v)
    {
        player.returnToGame();
    }
}
