/*
 * Returns from the GameEnd screen to HomeScreen on click, carrying GameEnd's hasAds flag forward
 * and finishing GameEnd so back does not return to it.
 */
package com.lorrivex.insider;

import android.content.Intent;
import android.view.View;

class GameEndHomeClickListener implements View.OnClickListener {

    final GameEnd gameEnd;

    GameEndHomeClickListener(GameEnd gameEnd)
    {
        this.gameEnd = gameEnd;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(gameEnd, HomeScreen.class);
        intent.putExtra("hasAds", gameEnd.hasAds);
        gameEnd.startActivity(intent);
        gameEnd.finish();
    }
}
