/*
 * Dialog fragment shown after a game: it holds the finished game's human names, CPU names, pack
 * name and ad flag, and wires its two buttons to listeners that read those fields when tapped. The
 * same-players path relaunches GamePlay with the stored lists; the new-players path returns to
 * GameSetup. setGameData must be called before a button is tapped, otherwise the same-players
 * listener forwards null lists and pack.
 */
package com.lorrivex.insider;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

public class PlayAgainFragment extends android.support.v4.app.DialogFragment
{
    ArrayList<String> playerNames;
    ArrayList<String> cpuNames;
    String packName;
    boolean hasAds;

    /**
     * Built by the button listeners on each click and kept here.
     */
    Intent samePlayersIntent;
    Intent newPlayersIntent;
    Button newPlayersButton;
    Button samePlayersButton;

    /**
     * Empty public constructor, since the framework recreates fragments through it; game data
     * therefore arrives through setGameData rather than as constructor arguments.
     */
    public PlayAgainFragment()
    {
    }

    public void setGameData(ArrayList<String> playerNames, ArrayList<String> cpuNames, String packName, boolean hasAds)
    {
        this.playerNames = playerNames;
        this.cpuNames = cpuNames;
        this.packName = packName;
        this.hasAds= hasAds;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_playagain, viewGroup);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Each view gets a typeface loaded from the app's assets; createFromAsset throws when the
        // file is missing, so these names must match the asset files exactly.
        newPlayersButton = (Button) view.findViewById(R.id.newplayersbttn);
        newPlayersButton.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Proxima-Nova-Alt-Regular.otf"));
        samePlayersButton = (Button) view.findViewById(R.id.sameplayersbttn);
        samePlayersButton.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Proxima-Nova-Alt-Regular.otf"));

        TextView playAgainText = (TextView) view.findViewById(R.id.playagaintxt);
        playAgainText.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Proxima-Nova-Alt-Semibold.otf"));
        TextView samePlayerText = (TextView) view.findViewById(R.id.sameplayerstxt);
        samePlayerText.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Proxima-Nova-Alt-Regular.otf"));
        TextView newPlayerText = (TextView) view.findViewById(R.id.newplayerstxt);
        newPlayerText.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "Proxima-Nova-Alt-Regular.otf"));

        // The listeners get the fragment itself, so they read its fields at click time rather than
        // when the buttons are wired.
        newPlayersButton.setOnClickListener(new NewPlayersClickListener(this));
        samePlayersButton.setOnClickListener(new SamePlayersClickListener(this));
    }

}
