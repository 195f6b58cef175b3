package com.lorrivex.insider;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class PickNames extends android.support.v7.app.AppCompatActivity {

    // layout assets
    Button submitButton;
    TextInputEditText nameInput;
    PlayerListAdapter rosterAdapter;
    Typeface typefaceRegular;
    Typeface typefaceThin;
    TextInputLayout inputLayout;

    // game data
    int totalPlayers; // total number of players
    int humanPlayers; // number of human players
    int currentPlayer; // which player is the user entering the name for?
    ArrayList<String> playerNames; // names so far
    ArrayList<String> cpuNames; // names for CPU players
    ArrayList<String> roster; // used to give feedback to user. May contain "Pending..."
    ArrayList playerAmounts;
    String packName;
    int cpuIndex = 0;

    // ad data
    boolean hasAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hasAds = getIntent().getBooleanExtra("hasAds", true);
        if(hasAds) {
            setContentView(R.layout.activity_namer);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            AdView mAdView = (AdView) findViewById(R.id.adView);
            mAdView.loadAd(adRequest);
            System.out.println("Add is shown?: " + mAdView.isShown());
        } else {
            setContentView(R.layout.ad_free_activity_namer);
        }

        typefaceRegular = Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Regular.otf");
        typefaceThin = Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Thin.otf");

        // assigning assets coming from layout
        submitButton = (Button) findViewById(R.id.submitButt);
        submitButton.setTypeface(typefaceRegular);
        nameInput = (TextInputEditText) findViewById(R.id.nameText);
        nameInput.setTypeface(typefaceRegular);
        nameInput.setTextColor(Color.parseColor("#F4F4F4"));
        inputLayout = (TextInputLayout) findViewById(R.id.input_layout_name);

        // loading from previous activity
        packName = getIntent().getStringExtra("packName"); // name of active pack
        // These default to 0 when missing, which gives an empty roster. The list extras are not
        // defaulted, and cpuNames and playerNames are used without null checks.
        totalPlayers = getIntent().getIntExtra("totPlayers", 0); // total number of players
        humanPlayers = getIntent().getIntExtra("GameSetup", 0); // number of human players
        System.out.println("num of human players: " + humanPlayers);
        currentPlayer = getIntent().getIntExtra("currentName", 0); // which player is it?
        playerAmounts = getIntent().getStringArrayListExtra("playerAmnt"); // representation of player amounts
        cpuNames = getIntent().getStringArrayListExtra("CPUnames"); // bot names
        System.out.println("num of CPUs: " + cpuNames.size());
        playerNames =   getIntent().getStringArrayListExtra("playerNames"); // names so far

        // create the roster from the number of players. Sub Pending... for human players who have not been
        // added, and bot names for computer players
        roster = new ArrayList<>();
        // Slots already named keep their names. Unnamed slots at index humanPlayers and above take
        // bot names in order, and the rest show "Pending...". For example, with 4 total, 2 humans
        // and 1 name entered, the roster is name, Pending..., bot0, bot1.
        for (int i = 0; i < totalPlayers; i++) {
            if(playerNames.size() >= i + 1) {
                roster.add(playerNames.get(i));
            } else if(i >= humanPlayers) {
                // cpuNames needs at least totalPlayers minus the number of bot slots already
                // named, or this index runs past the end.
                roster.add(cpuNames.get(cpuIndex));
                cpuIndex++;
            } else {
                roster.add("Pending...");
            }
        }

        // display "Player #" at top
        TextView playerID = (TextView) findViewById(R.id.playerPos);
        playerID.setTypeface(typefaceThin);
        // currentPlayer is zero-based, so it is shown plus one.
        playerID.setText("Player " + (currentPlayer + 1));

        // initialize roster
        ListView rosterView = (ListView) findViewById(R.id.rosterList);
        rosterAdapter = new PlayerListAdapter(this, roster, playerAmounts, totalPlayers, typefaceRegular,  typefaceThin);
        rosterView.setAdapter(rosterAdapter);

        // set tapping listener
        submitButton.setOnClickListener(new PlayerNameSubmitListener(this));
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.ic_warning)
                .setTitle("Exiting Game")
                .setMessage("Are you sure you want to leave the current game?")
                .setPositiveButton("Yes", new PickNamesHomeListener(this))
                .setNegativeButton("No", null)
                .show();
    }
}
