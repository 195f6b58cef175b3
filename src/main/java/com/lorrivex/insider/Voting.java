/*
 * Lets one player cast a vote by picking a name from a shuffled grid, then hands the chosen
 * player's ID back to the launching activity as its result. onCreate reads the player list, the
 * voting player's ID and the question from the Intent. It then removes the voter from the choices
 * unless the exception in its comment applies, builds two name lists in the same order for the
 * grid, and attaches the item and button listeners. Cell colours come from each NamedCount's
 * count, and voteForAnswer acts only once selected is true.
 */
package com.lorrivex.insider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

public class Voting extends android.support.v7.app.AppCompatActivity implements Serializable
{
    ArrayList<String> AnswerOptions;
    int choice, questionType, stageWidth;
    String questionText, PlayerName;
    int VotingPlayerId, voteindex;
    ArrayList<Player> PlayerList;
    ArrayList<NamedCount> myGridObjects;
    FloatingActionButton voteFAB;
    ProgressBar votedProgress;

    TextView playernametxt, questiontxt;
    GridView answerGridView;
    boolean selected = false, hasAds;
    VotingGridAdapter gridAdapter;



    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        //Checks if Ads are enabled
        hasAds = GameController.counter.hasAds();

        // The ad setting comes from the shared GameController.counter rather than from an Intent
        // extra.
        if(hasAds)
        {
            setContentView(R.layout.activity_voting);

            //Loads the banner ad
            AdRequest adRequest = new AdRequest.Builder().build();

            AdView ad = (AdView) findViewById(R.id.adView);
            ad.loadAd(adRequest);
            System.out.println("Add is shown?: " + ad.isShown());
        }
        else
        {
            setContentView(R.layout.ad_free_activity_voting);
        }


        System.out.println("IN VOTING.JAVA");

        votedProgress = (ProgressBar) findViewById(R.id.votedProgress);
        votedProgress.setVisibility(View.INVISIBLE);

        voteFAB = (FloatingActionButton) findViewById(R.id.voteFab);
        voteFAB.setVisibility(View.INVISIBLE);

        //Recieve Intent from previous activity
        Bundle votingBundle = getIntent().getExtras();

        // Unchecked cast: the sender must put an ArrayList<Player> under the key PlayerList.
        PlayerList = (ArrayList<Player>) votingBundle.getSerializable("PlayerList");
        // getInt returns 0 when VotingPlayerId is absent.
        VotingPlayerId = votingBundle.getInt("VotingPlayerId");
        choice = votingBundle.getInt("QuestionID");
        questionText = votingBundle.getString("QuestionText", "Why are you so error prone?");
        questionType = votingBundle.getInt("questionType", 1663);

        questiontxt = (TextView)findViewById(R.id.questiontxt);
        questiontxt.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Regular.otf"));

        questiontxt.setText(questionText);


        answerGridView = (GridView)findViewById(R.id.answerGridView);

        AnswerOptions = new ArrayList<>();

        myGridObjects = new ArrayList<NamedCount>();

        // Scans by index so the voter can be removed mid-loop.
        for (int i=0; i<PlayerList.size(); i++)
        {
            if (PlayerList.get(i).getId() == VotingPlayerId)
            {
                PlayerName = PlayerList.get(i).getName();

                //The voting player stays among the options only as type 3 outside the night
                if (PlayerList.get(i).getType() != 3 || GameController.counter.getStage() == GameStage.NIGHT)
                {
                    // Stepping i back after remove re-checks the player that shifted into slot i,
                    // so no entry is skipped.
                    PlayerList.remove(i);
                    i--;
                }

            }
        }

        //Iterating through our PlayerList and adding the names in there
        for (Player elem: PlayerList )
        {
            myGridObjects.add(new NamedCount(elem.getName(), 0));
        }

        // Shuffling before the filler is appended keeps the blank cell last.
        Collections.shuffle(myGridObjects);

        //If the PlayerList's size isn't even and it's not edge case
        if ((PlayerList.size() % 2 != 0) && (PlayerList.size() > 4))
        {
            //Add a filler item
            myGridObjects.add(new NamedCount(" ", 0));

        }

        //And because I have a special case for 3 people and 4 people games
        if (PlayerList.size() <= 4)
        {
            // Example: 5 remaining players are odd and more than 4, so a blank filler makes 6
            // cells; 3 players get no filler and a single column, one name per row.
            answerGridView.setNumColumns(1);
        }

        //Iterating through our grid objects and adding the names in there
        for (NamedCount elem: myGridObjects)
        {
            // AnswerOptions mirrors myGridObjects in order, so one grid position indexes both
            // lists alike, which the adapter and voteForAnswer rely on.
            AnswerOptions.add(elem.getName());
        }

        gridAdapter = new VotingGridAdapter(Voting.this, AnswerOptions);

        //Now connecting the GridView with the adapter
        answerGridView.setAdapter(gridAdapter);

        //While we're at it, let's add a listener to handle click events to each item of our gridview
        answerGridView.setOnItemClickListener(new VoteItemClickListener(this));

        voteFAB.setOnClickListener(new VoteButtonClickListener(this));
    }


    /**
     * Maps a grid position back to a player by name: the first PlayerList entry whose name equals
     * the cell's name supplies the returned ID, so duplicate names resolve to the earlier player.
     * The blank filler matches no player unless one is named with a single space, in which case
     * nothing is returned and the progress bar stays visible.
     */
    void voteForAnswer(int index)
    {
        if (selected)
        {
            //Show progress and return the first player matching the selected name
            votedProgress.setVisibility(View.VISIBLE);

            for (Player elem: PlayerList)
            {
                if (elem.getName().equals(myGridObjects.get(index).getName()))
                {
                    System.out.println("Matching Player (PlayerList): "+ elem.getName());
                    returnVote(elem.getId());
                    return;
                }
            }
        }
        else
        {
            Toast.makeText(this, "Please make a selection", Toast.LENGTH_LONG).show();
        }

    }


    /**
     * Puts the chosen ID under VotedPlayerId with RESULT_OK and finishes, so the caller's
     * onActivityResult receives it.
     */
    private void returnVote(int vote)
    {
        //going back to previous activity
        Intent previous_intent = new Intent();
        previous_intent.putExtra("VotedPlayerId", vote);
        setResult(Activity.RESULT_OK, previous_intent);
        finish();
    }

    /**
     * Adapter over the name list; each cell's selection state is read from myGridObjects at the
     * same position, so the two lists must stay aligned.
     */
    class VotingGridAdapter extends BaseAdapter
    {

        private Context context;
        private final ArrayList<String> answers;

        int lastPosition;

        public VotingGridAdapter(Context c, ArrayList<String> answerNames)
        {
            context = c;
            answers = answerNames;
        }

        @Override
        public int getCount()
        {
            return answers.size();
        }

        @Override
        public Object getItem(int position)
        {
            return answers.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            // Every item reports ID 0; positions, not IDs, identify cells.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent)
        {
            // Reuses convertView when one is given and inflates gridview_item otherwise. Every
            // cell is restyled on each call, so a recycled view never keeps the previous cell's
            // colours.
            NamedCount grid_obj = myGridObjects.get(position);

            if (convertView == null)
            {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.gridview_item, null);
            }

            //initializing our answer text
            TextView textView = (TextView) convertView.findViewById(R.id.answerOption);
            // The typeface is loaded from assets again on every getView call.
            textView.setTypeface(Typeface.createFromAsset(getAssets(), "Proxima-Nova-Alt-Regular.otf"));
            textView.setText(answers.get(position));

            //Sizing the cell's layout to the number of answers and the grid height
            CustomLinearLayout linearLayout = (CustomLinearLayout) convertView.findViewById(R.id.answerLayout);

            linearLayout.setArraySize(answers.size());
            linearLayout.setGvHeight(answerGridView.getHeight());


            // Holds only the most recently rendered position, which follows drawing order rather
            // than selection.
            lastPosition = position;

            //Colors the cell by its selection state
            if(grid_obj.getCount() == 1)//Selected Cell
            {
                // A count of exactly 1 marks the selected cell; any other count, including the 0
                // every cell starts with, draws the white cell.
                linearLayout.setBackgroundColor(Color.parseColor("#e28701"));
                textView.setTextColor(Color.parseColor("#ffffff"));

            }
            else//Unselected Cell
            {
                linearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                textView.setTextColor(Color.parseColor("#000000"));
            }

            return convertView;
        }
    }


    //And if someone accidentally hits the back button...
    @Override
    public void onBackPressed()
    {
        // Back is overridden without calling super, so voting is left only if Yes is chosen; the
        // null listener on No just dismisses the dialog.
        android.support.v7.app.AlertDialog.Builder dialogMessage = new android.support.v7.app.AlertDialog.Builder(this);
        dialogMessage.setIcon(R.drawable.ic_warning);
        dialogMessage.setTitle("Exiting Game");
        dialogMessage.setMessage("Are you sure you want to leave the current game?");
        dialogMessage.setPositiveButton("Yes", new VotingExitListener(Voting.this));
        dialogMessage.setNegativeButton("No", null);

        // Show the dialog
        dialogMessage.show();


    }

}
