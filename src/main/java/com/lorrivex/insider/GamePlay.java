package com.lorrivex.insider;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Activity which calls the gamecontroller class.
 *
 */
public class GamePlay extends android.support.v7.app.AppCompatActivity {
    private Context appContext;
    private String packName = "default";

    private ArrayList<String> playerNames, cpuNames, shuffledNames;
    private ArrayList<Player> players;

    boolean hasAds;
    GameController gameManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_play);


        hasAds = getIntent().getBooleanExtra("hasAds", true);
        System.out.println("DO I HAVE ADS?: " + hasAds);


        appContext = getApplicationContext();
        playerNames = getIntent().getStringArrayListExtra("playerNames");
        cpuNames = getIntent().getStringArrayListExtra("CPUnames");
        System.out.println("CPU Names " + cpuNames);

        packName = getIntent().getStringExtra("packName");
        players = new ArrayList<>();
        shuffledNames = new ArrayList<>();
        // Names are shuffled before createPlayers, so a name's position, and with it the role, is
        // random.
        shuffledNames = combineAndShuffle(playerNames, cpuNames);

        //Create Players from names, then put the human players first.
        createPlayers();
        // The reorder runs after createPlayers, so each player's id still holds its shuffled
        // index, not its new position.
        orderPlayers();

        //Intialize game controller, and start game
        setupGameManager();

    }


    private void setupGameManager() {

        // The controller receives the reordered list, so the human players come first.
        gameManager = new GameController(GamePlay.this, appContext, packName, players);
        gameManager.setNames(playerNames, cpuNames);
        gameManager.startGame(hasAds);

    }

    /**
     * Allot player roles: the first player is the doctor, every fourth player after that is mafia,
     * and the rest are innocent.
     */
    private void createPlayers() {
        // Roles go by shuffled index: 0 is the Doctor, 4, 8, 12 and so on are Mafia, and the rest
        // are Innocent. For example, 9 players give 1 Doctor, 2 Mafia and 6 Innocent.
        for (int num = 0; num < shuffledNames.size(); num++) {

            if (num == 0) {

                // A player is a CPU exactly when its name contains "(CPU)".
                if (!shuffledNames.get(num).contains("(CPU)"))
                    players.add(new Doctor(false, num, shuffledNames.get(num)));
                else
                    players.add(new Doctor(true, num, shuffledNames.get(num)));


            }

            else if (num % 4 == 0) {

                if (!shuffledNames.get(num).contains("(CPU)"))
                    players.add(new Mafia(false, num, shuffledNames.get(num)));
                else
                    players.add(new Mafia(true, num, shuffledNames.get(num)));
            } else {
                if (!shuffledNames.get(num).contains("(CPU)"))
                    players.add(new Innocent(false, num, shuffledNames.get(num)));
                else
                    players.add(new Innocent(true, num, shuffledNames.get(num)));


            }

        }


    }

    /**
     * Combine and shuffle two given arraylists. Useful for combining cpu and human names
     *
     * @param humanNames names of the human players
     * @param cpuPlayerNames names of the CPU players
     * @return Combined and shuffled array
     */
    private ArrayList<String> combineAndShuffle(ArrayList<String> humanNames, ArrayList<String> cpuPlayerNames) {
        ArrayList<String> combined = new ArrayList<>();

        // A null list from either intent extra throws here.
        combined.addAll(humanNames);
        combined.addAll(cpuPlayerNames);

        Collections.shuffle(combined);

        return combined;

    }

    /**
     * Reorders the player list so that all human players come before the CPU players.
     */
    private void orderPlayers() {
        ArrayList<Player> tempPlayers = new ArrayList<>();

        //Organize player list according to whether they are cpu or not
        for (int j = 0; j < players.size(); j++) {
            // CPUs are appended in their original order. Each human is inserted at index 0, so the
            // humans end up in reverse order.
            if (players.get(j).isCpu())
                tempPlayers.add(players.get(j));
            else
                tempPlayers.add(0, players.get(j));
        }

        players.clear();
        // The field now points at a new list, so an older reference to the cleared list ends up
        // empty.
        players = new ArrayList(tempPlayers);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is passed to the controller, which is the one that started the
        // child screens.
        gameManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        new android.support.v7.app.AlertDialog.Builder(this)
                .setIcon(R.drawable.ic_warning)
                .setTitle("Exiting Game")
                .setMessage("Are you sure you want to leave the current game?")
                .setPositiveButton("Yes", new GamePlayExitListener(this))
                .setNegativeButton("No", null).show();

    }
}
