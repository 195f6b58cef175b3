/*
 * Shows the end-of-game summary from the extras of the Intent that started it. These are the pack
 * name, the remaining players, a winner code, a turn count, the murdered and lynched lists, and
 * the human and CPU names. The winner code picks the headline, and each dead player becomes one
 * "Night N" or "Day N" line with their name and role in a list view. Item clicks, the main-menu
 * and play-again buttons, and the back-press "Yes" choice each go to a listener built with this
 * activity. The interstitial is created, loaded and given GameEndInterstitialAdListener only when
 * the "hasAds" extra (default true) is set.
 */
package com.lorrivex.insider;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Activity which displays information about the game after it ends: who won, how many turns
 * were played, and which players were murdered or lynched and when.
 *
 */
public class GameEnd extends android.support.v7.app.AppCompatActivity implements Serializable {
    /**
     * These are deserialized copies taken from the Intent, not the lists the game kept.
     */
    ArrayList<Player> PlayerList, murderedPlayers, lynchedPlayers;
    ArrayList<String> playerNames, CPUnames;

    Button mainMenu, playAgain;
    int turns;
    int winnerID;
    TextView murderedText, daysPlayed, numTurns, winnerDesc, hungText;
    ListView murderedListView, lynchedListView;
    String packName;

    InterstitialAd mInterstitialAd;
    boolean hasAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the in-game screens, one layout serves both the ad and ad-free cases here.
        setContentView(R.layout.activity_game_end);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        hasAds = getIntent().getBooleanExtra("hasAds", true);


        // When hasAds is false, mInterstitialAd stays null, so anything that uses it must check
        // hasAds first.
        if (hasAds) {

             mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

            loadInterstitialAd();

            //Listen for interstitial ad events.
            mInterstitialAd.setAdListener(new GameEndInterstitialAdListener(this));
        }


        winnerDesc = (TextView) findViewById(R.id.winnerDescription);
        winnerDesc.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Regular.otf"));

        numTurns = (TextView) findViewById(R.id.numTurns);
        numTurns.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Condensed-Thin.otf"));

        daysPlayed = (TextView) findViewById(R.id.daysPlayed);
        daysPlayed.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Thin.otf"));

        murderedText = (TextView) findViewById(R.id.mafiaKill);
        murderedText.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Thin.otf"));

        hungText = (TextView) findViewById(R.id.lynchedText);
        hungText.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Thin.otf"));

        mainMenu = (Button) findViewById(R.id.mainMenu);
        mainMenu.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Regular.otf"));

        playAgain = (Button) findViewById(R.id.playAgain);
        playAgain.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Regular.otf"));

        murderedListView = (ListView) findViewById(R.id.murderedListView);
        lynchedListView = (ListView) findViewById(R.id.lynchedListView);

//Get play through stats, winner and number of turns.
        Bundle extras = getIntent().getExtras();
        packName = getIntent().getStringExtra("packName");
        // These casts are unchecked. playerList and the two death lists must be present, because
        // their size() is read further down.
        PlayerList = (ArrayList<Player>) extras.getSerializable("playerList");

        // The defaults of 99 and 100000 apply only if the extras are missing; a winner code of 99
        // falls through to the fallback headline.
        winnerID = getIntent().getIntExtra("winnerID", 99);
        turns = getIntent().getIntExtra("turns", 100000);

        lynchedPlayers = (ArrayList<Player>) extras.getSerializable("lynchedPlayers");
        murderedPlayers = (ArrayList<Player>) extras.getSerializable("murderedPlayers");
        playerNames = extras.getStringArrayList("humanNames");
        CPUnames = extras.getStringArrayList("cpuNames");

        numTurns.setText(Integer.toString(turns));

        // Code 1 means the mafia won, and 2 means the townsfolk won; any other value shows the
        // fallback text.
        switch (winnerID) {
            case 1:
                winnerDesc.setText("Mafia Win !!!");
                break;
            case 2:
                winnerDesc.setText("Townsfolk Win!!!");
                break;
            default:
                winnerDesc.setText("Ummmm.... hi?");
        }

    //Show which players were murdered/lynched and when.
        ArrayList<String> murderedArray = new ArrayList<>();
        ArrayList<String> lynchedArray = new ArrayList<>();

        // Each line uses the player's date as the night number. For example, a type 1 player with
        // date 2 becomes "Night 2: <name> (Innocent)".
        for (int i = 0; i < murderedPlayers.size(); i++)
            murderedArray.add("Night " + murderedPlayers.get(i).getDate() + ": " + murderedPlayers.get(i).getName() + " (" + roleName(murderedPlayers.get(i).getType()) + ")");

        // These use the same format with "Day", so the lynched list reads by the day each lynching
        // happened.
        for (int j = 0; j < lynchedPlayers.size(); j++)
            lynchedArray.add("Day " + lynchedPlayers.get(j).getDate() + ": " + lynchedPlayers.get(j).getName() + " (" + roleName(lynchedPlayers.get(j).getType()) + ")");

        // simple_list_item_1 shows each string as one text row, in list order.
        ArrayAdapter<String> murderedAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, murderedArray);
        ArrayAdapter<String> lynchedAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lynchedArray);

        murderedListView.setAdapter(murderedAdapter);
        lynchedListView.setAdapter(lynchedAdapter);

        // The listeners get the activity, so they can read the lists and players held in its
        // fields.
        murderedListView.setOnItemClickListener(new GameEndMurderedItemClickListener(this));
        lynchedListView.setOnItemClickListener(new GameEndLynchedItemClickListener(this));


        // These log how many players survived, were murdered and were lynched, which helps check
        // the data passed in.
        System.out.println("Players Left: " + PlayerList.size());
        System.out.println("Murdered Players: " + murderedPlayers.size());
        System.out.println("Lynched Players: " + lynchedPlayers.size());

        mainMenu.setOnClickListener(new GameEndHomeClickListener(this));


        playAgain.setOnClickListener(new PlayAgainListener(this));
    }


    /**
     * Turns a player type code into a label: 1 is Innocent, 2 is Mafia, 3 is Doctor, and any other
     * value is Robin.
     */
    private String roleName(int type) {
        String s;
        switch (type) {
            case 1:
                s = "Innocent";
                break;
            case 2:
                s = "Mafia";
                break;
            case 3:
                s = "Doctor";
                break;
            default:
                s = "Robin";
        }
        return s;
    }


    /**
     * This is only reached when hasAds is true, after mInterstitialAd has been created in
     * onCreate.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Confirms before leaving; "Yes" goes to ExitToHomeListener, and "No" only closes the dialog.
     */
    @Override
    public void onBackPressed() {
        new android.support.v7.app.AlertDialog.Builder(this)
                .setIcon(R.drawable.ic_warning)
                .setTitle("Exiting Game")
                .setMessage("Are you sure you want to leave the current game?")
                .setPositiveButton("Yes", new ExitToHomeListener(this))
                .setNegativeButton("No", null).show();

    }
}
