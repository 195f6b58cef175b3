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
        Player selectedPlayer = gameEnd.lynchedPlayers.get(i);

        //show the player's story
        android.support.v7.a.m.a builderSingle = new android.support.v7.a.m.a(gameEnd);
        builderSingle.a(R.drawable.ic_death);
        builderSingle.a(selectedPlayer.getName() + "'s Story");
        builderSingle.b(selectedPlayer.getLynchRemark());

        builderSingle.a("Ok", null);

        builderSingle.c();
    }
}
