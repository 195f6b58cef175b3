/*
 * Opens a dialog with a lynched player's name and lynch remark when that player's row in GameEnd's
 * list is tapped; the Ok button only dismisses it.
 */
package com.lorrivex.insider;

import android.view.View;
import android.widget.AdapterView;

class GameEndLynchedItemClickListener implements AdapterView.OnItemClickListener {

    final GameEnd gameEnd;

    GameEndLynchedItemClickListener(GameEnd gameEnd)
    {
        this.gameEnd = gameEnd;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
    {
        // The row position indexes lynchedPlayers directly, so the list shown must keep the same
        // order as that field.
        Player selectedPlayer = gameEnd.lynchedPlayers.get(i);

        //show the player's story
        android.support.v7.app.AlertDialog.Builder builderSingle = new android.support.v7.app.AlertDialog.Builder(gameEnd);
        builderSingle.setIcon(R.drawable.ic_death);
        builderSingle.setTitle(selectedPlayer.getName() + "'s Story");
        builderSingle.setMessage(selectedPlayer.getLynchRemark());

        builderSingle.setPositiveButton("Ok", null);

        builderSingle.show();
    }
}
