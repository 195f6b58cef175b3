/*
 * Shows one player their secret role behind a hold-to-reveal gesture, then hands control back to
 * the calling screen. onCreate picks the ad or ad-free layout, reads the player's name, role type,
 * type name and teammates from the intent, and builds the teammates line once. The reveal button's
 * touch listener gets this activity, a NextPlayerRunnable and a Handler; showRole uncovers the
 * role, and updateReveal moves the progress bar and hides the role again. The continue listener
 * gets the activity, returnToGame ends it with RESULT_OK, and a back press asks before leaving the
 * game.
 */
package com.lorrivex.insider;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class NextPlayer extends android.support.v7.app.AppCompatActivity {

    String playerName;
    ArrayList<String> teammates;
    TextView playerNameView;
    TextView teammatesText;

    Button revealButton;
    Button continueButton;
    ImageView roleImage;
    TextView roleText;
    RoundCornerProgressBar revealProgress;

    boolean hasAds;

    CountDownTimer revealTimer;
    CountDownTimer hideTimer;

    int type;
    String typeName;
    /**
     * Both placeholders are replaced in buildTeammatesText with the type name and the joined
     * teammate names.
     */
    String template = "Other %%TYPE%%: %%TEAMMATES%%";

    /**
     * Also the progress bar maximum, so progress values are in milliseconds out of 1000.
     */
    final int holdDurationMs = 1000; // 1000 milliseconds is 1 second
    long lastHoldTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra defaults to true, so callers that don't pass it get the ad layout.
        hasAds = getIntent().getBooleanExtra("hasAds", true);
        if(hasAds) {
            setContentView(R.layout.activity_next_player);

            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            AdView mAdView = (AdView) findViewById(R.id.adView);
            mAdView.loadAd(adRequest);
            System.out.println("Add is shown?: " + mAdView.isShown());
        } else {
            setContentView(R.layout.ad_free_activity_next_player);
        }

        Bundle extras = getIntent().getExtras();
        playerName = extras.getString("PlayerName", "<null>");
        typeName = extras.getString("TypeName", "PANDA");
        // A missing "Type" extra gives 0, which no case in showRole matches, so the image stays at
        // role_default.
        type = extras.getInt("Type", 0);
        teammates = extras.getStringArrayList("Teammates");

        // Extras must be read before buildTeammatesText, which reads type, typeName and teammates.
        System.out.println("Teammates: " + teammates);

        playerNameView = (TextView) findViewById(R.id.playerName);
        Typeface fontRegular = Typeface.createFromAsset(this.getAssets(), "Proxima-Nova-Alt-Regular.otf");
        playerNameView.setTypeface(fontRegular);
        playerNameView.setText(playerName);

        revealButton = (Button) findViewById(R.id.revealrolebttn);
        revealButton.setTypeface(Typeface.createFromAsset(this.getAssets(), "Proxima-Nova-Alt-Regular.otf"));

        continueButton = (Button) findViewById(R.id.continuebttn);
        continueButton.setTypeface(Typeface.createFromAsset(this.getAssets(), "Proxima-Nova-Alt-Regular.otf"));

        roleImage = (ImageView) findViewById(R.id.roleImageView);
        teammatesText = (TextView) findViewById(R.id.teammatesTextView);
        revealProgress = (RoundCornerProgressBar) findViewById(R.id.revealProgress);

        roleImage.setImageResource(R.drawable.role_default);

        roleText = (TextView) findViewById(R.id.roleTextView);
        roleText.setText("Hold to Reveal Role");
        roleText.setTypeface(Typeface.createFromAsset(this.getAssets(), "Proxima-Nova-Alt-Thin.otf"));

        // Built once and kept invisible until showRole, so only the role reveal exposes teammates.
        teammatesText.setText(buildTeammatesText());
        teammatesText.setTypeface(Typeface.createFromAsset(this.getAssets(), "Proxima-Nova-Alt-Thin.otf"));
        teammatesText.setVisibility(View.INVISIBLE);

        // Setting the maximum amount of time for the role to be revealed
        revealProgress.setMax(holdDurationMs);

        Handler handler = new Handler();
        NextPlayerRunnable nextPlayerRunnable = new NextPlayerRunnable(this);

        revealButton.setOnTouchListener(new HoldToConfirmTouchListener(this, nextPlayerRunnable, handler));

        continueButton.setOnClickListener(new PlayerClickListener(this));
    }

    final void showRole() {
        // Types 1, 2 and 3 pick the innocent, mafia and doctor images and 4 picks the default one;
        // any other value keeps the current image.
        switch (type) {
            case 1:
                roleImage.setImageResource(R.drawable.role_innocent);
                break;
            case 2:
                roleImage.setImageResource(R.drawable.role_mafia);
                break;
            case 3:
                roleImage.setImageResource(R.drawable.role_doctor);
                break;
            case 4:
                roleImage.setImageResource(R.drawable.role_default);
                break;
            default:
                break;
        }

        roleText.setText(typeName);
        // For types other than 2 the teammates text is empty, so making it visible shows nothing.
        teammatesText.setVisibility(View.VISIBLE);
    }

    void updateReveal(float progress) {
        // DelayedCountdownStarter is run directly on this thread, not posted to a handler.
        revealProgress.setProgress(progress);
        (new DelayedCountdownStarter(this, progress)).run();

        // hide everything in case it has already been shown
        roleImage.setImageResource(R.drawable.role_default);
        roleText.setText("Hold to Reveal Role");
        teammatesText.setVisibility(View.INVISIBLE);
    }

    private String buildTeammatesText() {
        String names;

        // An empty list gives "none"; otherwise names are joined with ", " and no trailing
        // separator, so ["A","B"] gives "A, B".
        if(teammates.size() == 0) {
            names = "none";
        } else {
            names = "";
            for (int i = 0; i < teammates.size(); i++) {
                if(i == teammates.size() - 1 ) {
                    names += teammates.get(i);
                } else {
                    names += teammates.get(i) + ", ";
                }
            }
        }

        String replacedTemplate = "";

        // only type 2 is told about its teammates
        switch (type) {
            case 2:
                // With typeName "MAFIA" and names "A, B", this gives "Other MAFIA: A, B"; every
                // other type returns the empty string.
                replacedTemplate = template.replace("%%TYPE%%", typeName).replace("%%TEAMMATES%%", names);
                break;
            default:

        }

        return replacedTemplate;
    }



    final void returnToGame() {
        // An empty intent carries no data; the caller gets only the OK result code.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onBackPressed() {
        // Leaving needs confirmation: "Yes" goes to HomeNavigationListener, and "No" has no
        // listener, so it just closes the dialog.
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.ic_warning)
                .setTitle("Exiting Game")
                .setMessage("Are you sure you want to leave the current game?")
                .setPositiveButton("Yes", new HomeNavigationListener(this))
                .setNegativeButton("No", null)
                .show();
    }


}
