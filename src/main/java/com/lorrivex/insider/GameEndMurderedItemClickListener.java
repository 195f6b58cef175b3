/*
 * Opens a dialog with a murdered player's name and death remark when that player's row in
 * GameEnd's list is tapped; the Ok button only dismisses it.
 */
package com.lorrivex.insider;

import android.view.View;
import android.widget.AdapterView;

class GameEndMurderedItemClickListener implements AdapterView.OnItemClickListener {

    final GameEnd gameEnd;

    GameEndMurderedItemClickListener(GameEnd gameEnd)
    {
        this.gameEnd = gameEnd;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
    {
        // The row position indexes murderedPlayers directly, so the list shown must keep the same
        // order as that field.
        Player selectedPlayer = gameEnd.murderedPlayers.get(i);

        //show the player's story
        android.support.v7.app.AlertDialog.Builder builderSingle = new android.support.v7.app.AlertDialog.Builder(gameEnd);
        builderSingle.setIcon(R.drawable.ic_death);
        builderSingle.setTitle(selectedPlayer.getName() + "'s Story");
        builderSingle.setMessage(selectedPlayer.getDeathRemark());

        builderSingle.setPositiveButton("Ok", null);

        builderSingle.show();
    }
}
