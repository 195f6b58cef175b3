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
        Player selectedPlayer = gameEnd.murderedPlayers.get(i);

        //show the player's story
        android.support.v7.a.m.a builderSingle = new android.support.v7.a.m.a(gameEnd);
        builderSingle.a(R.drawable.ic_death);
        builderSingle.a(selectedPlayer.getName() + "'s Story");
        builderSingle.b(selectedPlayer.getDeathRemark());

        builderSingle.a("Ok", null);

        builderSingle.c();
    }
}
