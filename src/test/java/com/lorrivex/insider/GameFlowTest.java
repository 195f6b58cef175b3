/*
 * Drives a whole game of two humans and four CPUs. Each screen that GamePlay requests for a result
 * is rebuilt from a copy of its intent, played by answer, and its result fed back, until GamePlay
 * requests GameEnd. Along the way the loop records which screens appeared and the living players
 * from each Voting request. After each sunrise it also records whether a discussion must come
 * next. GameEnd is then opened from the final intent and checked against it: winner text, turn
 * count, six players in all, and the lynched and murdered rows.
 */
package com.lorrivex.insider;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

// A whole game from GamePlay, each screen that the game opens answered as a player would.
@RunWith(RobolectricTestRunner.class)
public class GameFlowTest {

    @Test
    @SuppressWarnings("unchecked")
    public void twoHumansAndFourCpusPlayUntilOneSideWins() throws Exception {
        // Two human and four CPU names make six players, the total checked against GameEnd's lists
        // at the end.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), GamePlay.class)
                .putStringArrayListExtra("playerNames", new ArrayList<>(Arrays.asList("Ann", "Bob")))
                .putStringArrayListExtra("CPUnames", new ArrayList<>(Arrays.asList(
                        "Tom (CPU)", "Simba (CPU)", "Nala (CPU)", "Zazu (CPU)")))
                .putExtra("packName", "pack_default")
                .putExtra("hasAds", false);
        GamePlay game = Robolectric.buildActivity(GamePlay.class, start).setup().get();
        ShadowActivity gameShadow = shadowOf(game);
        Set<String> screens = new HashSet<>();
        ArrayList<Player> alive = null;
        // Null when no check is due; each sunrise sets it to whether the next screen must be
        // DiscussTimer.
        Boolean discussionDue = null;

        Intent request;
        // The game ends by starting GameEnd, which Robolectric records among the other screens.
        while (!(request = Idle.until(gameShadow::getNextStartedActivityForResult).intent)
                .getComponent().getClassName().equals(GameEnd.class.getName())) {
            Activity screen = answer(request);
            String name = screen.getClass().getSimpleName();
            if (discussionDue != null) {
                // Discussion follows sunrise only while more than one human is left.
                assertEquals(discussionDue, name.equals("DiscussTimer"));
                discussionDue = null;
            }
            if (screen instanceof Voting) {
                // Read from a copy of the request, the same way answer opens each screen; these
                // players are counted at the next sunrise.
                alive = (ArrayList<Player>) Launch.copy(request).getSerializableExtra("PlayerList");
            } else if (screen instanceof SunriseDisplay) {
                int humans = 0;
                for (Player player : alive) {
                    // moveType 1 with a bigKillId matching this player means the sunrise reports
                    // that player's death, so they are not counted. Example: Ann, Bob and two CPUs
                    // alive, moveType 1 and bigKillId equal to Ann's id give humans = 1, so no
                    // discussion is due.
                    boolean killed = request.getIntExtra("moveType", 0) == 1
                            && player.getId() == request.getIntExtra("bigKillId", -1);
                    humans += player.isCpu() || killed ? 0 : 1;
                }
                discussionDue = humans > 1;
            }
            screens.add(name);
            // Hands the screen's result code and intent back to GamePlay, as a finished child
            // screen would, so the game can make its next request.
            gameShadow.receiveResult(request, shadowOf(screen).getResultCode(),
                    shadowOf(screen).getResultIntent());
        }
        // Each of these screens must have appeared at least once. DiscussTimer is not required,
        // since it depends on how many humans survive.
        assertTrue(screens.containsAll(Arrays.asList("NextPlayer", "Voting", "CPUVoting",
                "SunriseDisplay", "SunsetDisplay")));

        Intent end = request;
        // Waits until GamePlay is finishing after its request for GameEnd.
        Idle.until(game::isFinishing);
        GameEnd gameEnd = Robolectric.buildActivity(GameEnd.class, Launch.copy(end)).setup().get();
        String winner = ((TextView) gameEnd.findViewById(R.id.winnerDescription)).getText().toString();
        boolean mafiaLeft = false;
        // The expected winner follows from whether any Mafia is among the survivors.
        for (Player player : gameEnd.PlayerList) {
            mafiaLeft |= player.getRole() == PlayerRole.MAFIA;
        }
        assertEquals(mafiaLeft ? "Mafia Win !!!" : "Townsfolk Win!!!", winner);
        assertEquals(String.valueOf(end.getIntExtra("turns", 0)),
                ((TextView) gameEnd.findViewById(R.id.numTurns)).getText().toString());
        // The living, murdered and lynched lists together must account for all six starting
        // players.
        assertEquals(6, gameEnd.PlayerList.size() + gameEnd.murderedPlayers.size()
                + gameEnd.lynchedPlayers.size());
        assertTrue(gameEnd.lynchedPlayers.size() > 0);
        assertRow("Day ", gameEnd.lynchedPlayers, (ListView) gameEnd.findViewById(R.id.lynchedListView));
        assertRow("Night ", gameEnd.murderedPlayers, (ListView) gameEnd.findViewById(R.id.murderedListView));
    }

    private static void assertRow(String time, ArrayList<Player> players, ListView rows) {
        assertEquals(players.size(), rows.getAdapter().getCount());
        for (int i = 0; i < players.size(); i++) {
            Player player = players.get(i);
            // Example: a player lynched on day 2 named Cy, whose getTypename gave Mafia, must show
            // as "Day 2: Cy (Mafia)".
            assertEquals(time + player.getDate() + ": " + player.getName() + " (" + player.getTypename() + ")",
                    rows.getAdapter().getItem(i));
        }
    }

    // Opens the requested screen from a copy of its intent, as a device would, and plays it.
    private Activity answer(Intent request) {
        Class<? extends Activity> type;
        try {
            // The screen class is loaded by the name in the request's component, so any screen
            // GamePlay asks for can be built; an unknown name fails the test.
            type = Class.forName(request.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        Activity screen = Robolectric.buildActivity(type, Launch.copy(request)).setup().get();
        if (screen instanceof NextPlayer) {
            screen.findViewById(R.id.continuebttn).performClick();
        } else if (screen instanceof Voting) {
            GridView options = (GridView) screen.findViewById(R.id.answerGridView);
            for (int i = 0; i < options.getChildCount(); i++) {
                View option = options.getChildAt(i);
                // Cells whose text is a single space are skipped, so the vote goes to the first
                // option with other text.
                if (!((TextView) option.findViewById(R.id.answerOption)).getText().toString().equals(" ")) {
                    options.performItemClick(option, i, i);
                    break;
                }
            }
            screen.findViewById(R.id.voteFab).performClick();
        } else if (screen instanceof CPUVoting) {
            // Six seconds passes the five-second CPU voting limit, so the screen finishes on its
            // own.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        } else if (screen instanceof DiscussTimer) {
            screen.findViewById(R.id.doneBttn).performClick();
        } else if (screen instanceof SunriseDisplay) {
            screen.findViewById(R.id.sunriseFAB).performClick();
        } else if (screen instanceof SunsetDisplay) {
            screen.findViewById(R.id.sunsetFAB).performClick();
        }
        // Runs the work posted by the click, including any finish, before the check below.
        idleMainLooper();
        assertTrue(screen.getClass().getSimpleName() + " returns", screen.isFinishing());
        return screen;
    }
}
