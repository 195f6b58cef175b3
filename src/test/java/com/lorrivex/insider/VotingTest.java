/*
 * Each test builds four players, puts Ann into the NIGHT stage against a host activity, and opens
 * the Voting screen from the intent the host then started, keeping that intent in sent. The tests
 * check that the question comes from that intent and the choices are the other three players, that
 * a pick is returned as its player id, that voting with no pick only shows a toast, and that
 * backing out asks first and then goes home with hasAds false.
 */
package com.lorrivex.insider;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// Ann's (innocent) secret night vote: she answers her question by picking another player.
@RunWith(RobolectricTestRunner.class)
public class VotingTest {

    /**
     * Set by vote() and read afterwards for the extras the screen was opened with, so a test must
     * call vote() before using it.
     */
    private Intent sent;

    private Voting vote() {
        Activity host = Launch.host(false);
        ArrayList<Player> players = new ArrayList<>(Arrays.asList(new Innocent(false, 1, "Ann"),
                new Mafia(true, 2, "Bob"), new Doctor(false, 3, "Cy"), new Innocent(true, 4, "Dee")));
        players.get(0).applyStage(host, host, players, GameStage.NIGHT);
        sent = Launch.started(host);
        return Launch.screen(Voting.class, sent);
    }

    @Test
    public void showsQuestionAndTheOthersAndReturnsThePick() {
        Voting screen = vote();
        String question = Launch.text(screen, R.id.questiontxt);
        assertEquals(sent.getStringExtra("QuestionText"), question);
        assertTrue(question, question.startsWith("Ann, "));

        GridView grid = (GridView) screen.findViewById(R.id.answerGridView);
        ArrayList<String> options = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            options.add((String) grid.getAdapter().getItem(i));
        }
        // Cy's position is taken before sorting, because the click below needs the grid's own
        // index, not the sorted one.
        int cy = options.indexOf("Cy");
        Collections.sort(options);
        assertEquals(Arrays.asList("Bob", "Cy", "Dee"), options);

        // Idling first lets the grid lay out its children, so getChildAt returns a view for the
        // click instead of null.
        Launch.idle(0);
        grid.performItemClick(grid.getChildAt(cy), cy, 0);
        screen.findViewById(R.id.voteFab).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(3, shadowOf(screen).getResultIntent().getIntExtra("VotedPlayerId", -1));
    }

    @Test
    public void voteWithoutPickAsksForOne() {
        Voting screen = vote();
        screen.findViewById(R.id.voteFab).performClick();
        assertEquals("Please make a selection", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void backAsksAndYesGoesHomeKeepingAdFlag() {
        Voting screen = vote();
        screen.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Exiting Game", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Launch.idle(0);

        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeScreen.class.getName(), home.getComponent().getClassName());
        // The default here is true, so a missing extra fails too; the flag must reach HomeScreen
        // as false.
        assertFalse(home.getBooleanExtra("hasAds", true));
    }
}
