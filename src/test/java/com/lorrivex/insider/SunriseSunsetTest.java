/*
 * Builds three players by hand, sets their vote counts and runs the sunrise or sunset step against
 * a host activity. Each test takes the intent the host started, builds the display screen from it,
 * idles long enough for the message to be typed out, then checks the shown text against the
 * intent's extras and that the floating button returns RESULT_OK with the chosen player's id.
 */
package com.lorrivex.insider;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// Night and day outcomes (Ann murdered, Bob lynched), typed out and returned.
@RunWith(RobolectricTestRunner.class)
public class SunriseSunsetTest {

    private final Innocent ann = new Innocent(false, 1, "Ann");
    private final Mafia bob = new Mafia(true, 2, "Bob");
    private final Activity host = Launch.host(false);
    private final ArrayList<Player> players =
            new ArrayList<>(Arrays.asList(ann, bob, new Doctor(false, 3, "Cy")));

    @Test
    public void sunriseTypesTheMurderAndReturnsIt() {
        // Ann holds the only kill vote and Bob the only save vote, so Ann, id 1, is expected
        // murdered, which bigKillId 1 confirms below.
        ann.setVotesForKill(1);
        bob.setVotesForSave(1);
        new SunriseResultsBuilder(host, host, players).showSunriseResults();
        Intent sent = Launch.started(host);
        SunriseDisplay screen = Launch.screen(SunriseDisplay.class, sent);
        // The long idle lets the typing finish; comparing sooner could meet a half-typed message.
        Launch.idle(60000);

        assertEquals(sent.getStringExtra("AnswerText"), Launch.text(screen, R.id.message));
        assertTrue(Launch.text(screen, R.id.message).contains("Ann"));
        assertEquals(sent.getStringExtra("SideAnswerText"), Launch.text(screen, R.id.sideMessage));
        screen.findViewById(R.id.sunriseFAB).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent move = shadowOf(screen).getResultIntent();
        assertEquals(1, move.getIntExtra("moveType", -1));
        assertEquals(1, move.getIntExtra("bigKillId", -1));
    }

    @Test
    public void sunsetTypesTheLynchingAndReturnsIt() {
        // Bob's two lynch votes beat Ann's one, so Bob, id 2, is expected lynched.
        ann.setVotesForLynch(1);
        bob.setVotesForLynch(2);
        new SunsetLauncher(host, host, players).launch();
        Intent sent = Launch.started(host);
        SunsetDisplay screen = Launch.screen(SunsetDisplay.class, sent);
        Launch.idle(30000);

        assertEquals(sent.getStringExtra("messageStr"), Launch.text(screen, R.id.message));
        assertTrue(Launch.text(screen, R.id.message).contains("Bob"));
        screen.findViewById(R.id.sunsetFAB).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(2, shadowOf(screen).getResultIntent().getIntExtra("lynchedID", -1));
    }
}
