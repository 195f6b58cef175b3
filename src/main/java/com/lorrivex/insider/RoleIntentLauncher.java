/*
 * Opens the NextPlayer screen for one player: it finds that player's type name and type in the
 * shared list, gathers the names of the other mafia players when the type is 2, and starts
 * NextPlayer for a result. The calling activity receives that result under request code 55.
 */
package com.lorrivex.insider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public class RoleIntentLauncher{

        Activity activity;
        Context context;
        ArrayList<Player> players;
        String playerName;
        int playerId;
        Intent intent;

        RoleIntentLauncher(Activity activity, Context context, ArrayList<Player> players, String playerName, int playerId) {
            super();

            this.activity = activity;
            this.context = context;
            this.players = players;
            this.playerName = playerName;
            this.playerId = playerId;
        }

    public void startNextPlayer()
        {

            // Defaults used when no player has playerId: type 0 with this placeholder type name.
            String typeName = "AMANDA";
            int type = 0;

                for(Player player : players)
                {
                    // The break means the first player with a matching id wins.
                    if(player.getId()==playerId)
                    {
                        typeName = player.getTypename();
                        type = player.getType();
                        break;
                    }
                }

                ArrayList<String> teammates = new ArrayList<>();

                //type 2 gets the names of the other mafia players
                if(type == 2)
                {
                    // Teammates are chosen by role MAFIA rather than by type, excluding the player
                    // themself; any other type gets an empty list.
                    for(Player player : players)
                    {
                        if(player.getRole() == PlayerRole.MAFIA && player.getId() != playerId)
                        {
                            teammates.add(player.getName());
                        }
                    }
                }

                intent = new Intent(context, NextPlayer.class);
                intent.putExtra("PlayerName", playerName);
                intent.putExtra("TypeName", typeName);
                intent.putExtra("Type", type);
                // ArrayList is Serializable, so the list is stored as a serializable extra.
                intent.putExtra("Teammates", teammates);
                // The ad flag comes from the game status rather than from a stored hasAds value.
                intent.putExtra("hasAds",GameController.counter.hasAds());

                activity.startActivityForResult(intent, 55);
        }
}
