/*
 * Builds a finished game through GameController and captures the intent it starts, then opens
 * GameEnd from that intent. The tests check the story dialogs of the murdered and lynched rows,
 * the main-menu intent, both play-again choices and the interstitial. Ann is the only living
 * player, Bob the murdered Mafia and Cy the lynched Mafia. setNames gives the human names Ann and
 * Cy and the CPU name Bob, which play-again must pass on unchanged.
 */
package com.lorrivex.insider;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// The end of a game that Ann's town won after Bob was murdered and Cy lynched.
@RunWith(RobolectricTestRunner.class)
public class GameEndTest {

    /**
     * Copies the items into an ArrayList, the list type that the game's fields and the
     * string-array extras use.
     */
    private static <T> ArrayList<T> list(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    private static Intent endOfGame(boolean hasAds) {
        Activity host = Launch.host(hasAds);
        Mafia bob = new Mafia(true, 2, "Bob");
        bob.setDeathRemark("Bob was shot.");
        Mafia cy = new Mafia(false, 3, "Cy");
        cy.setLynchRemark("Cy was hanged.");
        GameController game = new GameController(host, host, "pack_default",
                list((Player) new Innocent(false, 1, "Ann")));
        game.murderedPlayers = list((Player) bob);
        game.lynchedPlayers = list((Player) cy);
        game.setNames(list("Ann", "Cy"), list("Bob"));
        // counter is static, so the FINISHED state set here is the one play() sees. The intent
        // that play() then starts is read back through Launch.started.
        GameController.counter.setState(GameState.FINISHED);
        game.play();
        return Launch.started(host);
    }

    private static GameEnd end() {
        return Robolectric.buildActivity(GameEnd.class, endOfGame(false)).setup().get();
    }

    private static void assertStory(GameEnd screen, int list, String title, String remark) {
        ListView rows = (ListView) screen.findViewById(list);
        // Clicks the first row; each list holds one player, Bob or Cy.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Dialog story = ShadowDialog.getLatestDialog();
        // The dialog's title is the player's name followed by "'s Story", and its message is the
        // remark set on that player.
        assertEquals(title, ((TextView) story.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals(remark, ((TextView) story.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void murderedAndLynchedRowsTellTheirStory() {
        GameEnd screen = end();
        assertNotNull("the layout's toolbar is the action bar", screen.getSupportActionBar());
        assertStory(screen, R.id.murderedListView, "Bob's Story", "Bob was shot.");
        assertStory(screen, R.id.lynchedListView, "Cy's Story", "Cy was hanged.");
    }

    @Test
    public void mainMenuOpensHomeKeepingAdFlag() {
        GameEnd screen = end();
        screen.findViewById(R.id.mainMenu).performClick();
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeScreen.class.getName(), home.getComponent().getClassName());
        // The default is true, so reading false proves the extra was copied and not missing.
        assertFalse(home.getBooleanExtra("hasAds", true));
    }

    private static Intent playAgain(int button) {
        GameEnd screen = end();
        screen.findViewById(R.id.playAgain).performClick();
        // Runs the posted fragment transaction so that the play-again dialog exists before it is
        // looked up by its tag.
        Launch.idle(0);
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("fragment_playagain"))
                .getView().findViewById(button).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void playAgainWithSamePlayersStartsGameWithThem() {
        Intent game = playAgain(R.id.sameplayersbttn);
        assertEquals(GamePlay.class.getName(), game.getComponent().getClassName());
        // Humans and CPUs must keep the names set on the finished game, so the same players start
        // again.
        assertEquals(list("Ann", "Cy"), game.getStringArrayListExtra("playerNames"));
        assertEquals(list("Bob"), game.getStringArrayListExtra("CPUnames"));
        assertEquals("pack_default", game.getStringExtra("packName"));
    }

    @Test
    public void playAgainWithNewPlayersOpensSetup() {
        assertEquals(GameSetup.class.getName(),
                playAgain(R.id.newplayersbttn).getComponent().getClassName());
    }

    @Test
    public void withAdsTheLoadedInterstitialIsShown() {
        // Only create() runs, so the interstitial can be swapped for a recorder before the looper
        // is idled and any later show() call is caught.
        GameEnd screen = Robolectric.buildActivity(GameEnd.class, endOfGame(true)).create().get();
        final boolean[] shown = {false};
        // The anonymous subclass overrides show() so that nothing is displayed; the one-element
        // array lets the inner class set the flag.
        screen.mInterstitialAd = new InterstitialAd(screen) {
            @Override
            public void show() {
                shown[0] = true;
            }
        };
        Launch.idle(0);
        assertTrue(shown[0]);
    }
}
