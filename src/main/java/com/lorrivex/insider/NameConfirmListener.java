/*
 * Positive-button handler of the pass dialog: it records the confirmed name, advances the player
 * index and restarts PickNames for the next player, carrying all setup state forward in extras
 * because the new activity instance starts with nothing.
 */
package com.lorrivex.insider;

import android.content.DialogInterface;
import android.content.Intent;

//CONFIRM PASS-OVER TO NEXT PLAYER
class NameConfirmListener implements DialogInterface.OnClickListener
{
    final PlayerNameSubmitListener listener;
    final String name;

    NameConfirmListener(PlayerNameSubmitListener listener, String name)
    {
        this.listener = listener;
        this.name = name;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // Capitalises only the first letter, so "sam" is stored as "Sam"; the submit check already
        // required at least 3 characters, so substring(0, 1) always has a character.
        listener.picker.playerNames.add(name.substring(0, 1).toUpperCase() + name.substring(1));

        listener.picker.currentPlayer = listener.picker.currentPlayer + 1;
        Intent nextPlay = new Intent(listener.picker, PickNames.class);
        nextPlay.putExtra("GameSetup", listener.picker.humanPlayers);
        nextPlay.putExtra("totPlayers", listener.picker.totalPlayers);
        nextPlay.putExtra("currentName", listener.picker.currentPlayer);
        nextPlay.putExtra("hasAds",listener.picker.hasAds);
        nextPlay.putStringArrayListExtra("playerNames",listener.picker.playerNames);
        nextPlay.putStringArrayListExtra("playerAmnt",listener.picker.playerAmounts);
        nextPlay.putStringArrayListExtra("CPUnames",listener.picker.cpuNames);
        nextPlay.putExtra("packName",listener.picker.packName);
        listener.picker.startActivity(nextPlay);
        // Finishing this instance means Back does not return to an already entered name.
        listener.picker.finish();
    }
}
