/*
 * Tests the rules of a round by driving GameController from a bare Robolectric Activity. It covers
 * the win check, the CPU votes cast by nightCycle, dayCycle and GameTurn, the intents built for
 * the sunrise and sunset screens, and how onActivityResult removes players. GameController.counter
 * and GameController.questionGenerator are static and shared by every controller, so they are
 * replaced before each test, and winners and states are read back from that counter. A screen's
 * result is simulated by handing the captured intent straight back to onActivityResult: request
 * code 34 for sunrise and 41 for sunset.
 */
package com.lorrivex.insider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// The rules of a round: CPU votes, the tallies they feed, sunrise, sunset, removal and the win check.
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A bare Activity that is created, started and resumed serves as the screen the launchers
     * start activities from; shadowOf(screen) records what they start.
     */
    private final Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * These ids run 0 to 3, so when the four players are passed in this order each id equals its
     * list place. JUnit builds a new instance for each test, so vote counts start at zero in every
     * test but carry over between rounds inside one test.
     */
    private final Player ann = new Innocent(false, 0, "Ann");
    private final Player bob = new Innocent(true, 1, "Bob (CPU)");
    private final Player cat = new Mafia(false, 2, "Cat");
    private final Player doc = new Doctor(true, 3, "Doc (CPU)");

    @Before
    public void newGame() {
        // A fresh status has no CPUs counted, so the cycles skip the CPU summary screen.
        GameController.counter = new GameStatus();
        // A new generator means question ids drawn in earlier tests do not carry into this one.
        GameController.questionGenerator =
                new QuestionAnswerGenerator(new QuestionPack("pack_default", context));
    }

    /**
     * The players are copied into a new mutable list because the controller removes players from
     * game.players. The three result lists are set to empty here so the tests can compare them
     * after a removal.
     */
    private GameController game(Player... players) {
        GameController game = new GameController(screen, context, "pack_default",
                new ArrayList<>(Arrays.asList(players)));
        game.murderedPlayers = new ArrayList<>();
        game.lynchedPlayers = new ArrayList<>();
        game.savedPlayers = new ArrayList<>();
        return game;
    }

    private GameWinner winnerOf(Player... players) {
        // The winner is written to the static counter rather than returned, so it is read back
        // from there right after the check.
        game(players).checkWinCondition();
        return GameController.counter.getWinner();
    }

    @Test
    public void innocentsWinWithoutMafiaAndMafiaWinWithoutInnocentsOrDoctor() {
        // With no mafia the innocents win. That holds even with no players at all, which also
        // marks the game FINISHED.
        assertEquals(GameWinner.INNOCENT, winnerOf(ann, doc));
        assertEquals(GameWinner.INNOCENT, winnerOf());
        assertEquals(GameState.FINISHED, GameController.counter.getState());
        // Cat alone wins for the mafia, but with the doctor still alive the result is NONE.
        // Because the counter is shared within the test, this also shows that the check sets the
        // state back to RUNNING after the earlier FINISHED.
        assertEquals(GameWinner.MAFIA, winnerOf(cat));
        assertEquals(GameWinner.NONE, winnerOf(cat, doc));
        assertEquals(GameState.RUNNING, GameController.counter.getState());
    }

    @Test
    public void cpuNightVotesCountByRoleAndDayVotesAsLynch() {
        // Max takes id 0 and Inn id 2, while Doc keeps id 3, so Doc's id differs from its list
        // place 1.
        Player max = new Mafia(true, 0, "Max (CPU)");
        Player inn = new Innocent(true, 2, "Inn (CPU)");
        GameController game = game(max, doc, inn);
        game.nightCycle();
        // Each CPU votes once: the mafia's vote is a kill, the doctor's a save, the innocent's a
        // question about someone else.
        assertEquals(1, max.getVotesForKill() + doc.getVotesForKill() + inn.getVotesForKill());
        assertEquals(1, max.getVotesForSave() + doc.getVotesForSave() + inn.getVotesForSave());
        assertEquals(0, inn.getVotesForQuestion());
        assertEquals(1, max.getVotesForQuestion() + doc.getVotesForQuestion());
        // Night votes never count toward a lynch.
        assertEquals(0, max.getVotesForLynch() + doc.getVotesForLynch() + inn.getVotesForLynch());

        game.dayCycle();
        // During the day each of the three CPUs adds one lynch vote, so the total is 3.
        assertEquals(3, max.getVotesForLynch() + doc.getVotesForLynch() + inn.getVotesForLynch());
    }

    @Test
    public void cpuDayPickSkipsItselfAndFollowsLynchVotes() {
        // Giving Bob 99 lynch votes weights the day draw heavily toward him.
        bob.setVotesForLynch(99);
        int annPicks = 0;
        for (int i = 0; i < 200; i++) {
            // Cat (id 2) votes as a CPU mafia in daytime, across 200 draws so the randomness can
            // show.
            GameTurn turn = new GameTurn(new ArrayList<>(Arrays.asList(ann, bob, cat)), 2,
                    PlayerRole.MAFIA, GameStage.DAY);
            turn.castVote();
            // The voter never picks its own id.
            assertNotEquals(2, turn.getVoteId());
            annPicks += turn.getVoteId() == 0 ? 1 : 0;
        }
        // Ann has 1 entry in 100, so about 2 picks are expected; an even draw would give about 100.
        assertTrue("Ann picked " + annPicks + " times", annPicks < 30);
    }

    @Test
    public void cpuNightPicksFollowTheRoleAndNameLivingPlayers() {
        // Ids differ from list places, as after a removal; the day draw would follow Moe's votes.
        Player max = new Mafia(true, 5, "Max (CPU)");
        Player moe = new Mafia(true, 7, "Moe (CPU)");
        Player dan = new Doctor(true, 11, "Dan (CPU)");
        ArrayList<Player> players = new ArrayList<>(Arrays.asList(bob, max, moe, dan));
        moe.setVotesForLynch(99);
        int mafiaPicks = 0;
        for (int i = 0; i < 200; i++) {
            // Max (id 5) picks a victim at night. Any pick of 5 or 7 lands on a fellow mafia.
            GameTurn mafia = new GameTurn(players, 5, PlayerRole.MAFIA, GameStage.NIGHT);
            mafia.castVote();
            mafiaPicks += mafia.getVoteId() == 5 || mafia.getVoteId() == 7 ? 1 : 0;
            GameTurn doctor = new GameTurn(players, 11, PlayerRole.DOCTOR, GameStage.NIGHT);
            doctor.castVote();
            // The doctor's pick must be one of the listed ids, never a bare list place 0 to 3.
            assertTrue("doctor saved id " + doctor.getVoteId(),
                    Arrays.asList(1, 5, 7, 11).contains(doctor.getVoteId()));
        }
        // Only the mafia's one-in-nine random pick may fall on the mafia: about 11 picks expected.
        assertTrue("mafia picked " + mafiaPicks + " times", mafiaPicks < 40);
    }

    /**
     * The builder is given game.players itself, so it sees players removed in earlier rounds. The
     * intent it starts for a result is checked to target SunriseDisplay and is then returned to
     * the controller as an OK result.
     */
    private Intent sunrise(GameController game) {
        new SunriseResultsBuilder(screen, context, game.players).showSunriseResults();
        Intent shown = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SunriseDisplay.class.getName(), shown.getComponent().getClassName());
        game.onActivityResult(34, Activity.RESULT_OK, shown);
        return shown;
    }

    @Test
    public void sunriseKillsTheMostKillVotedUnlessTheDoctorSavedThem() {
        QuestionAnswerGenerator q = GameController.questionGenerator;
        // The humans' vote screens pick the round's questions; the CPU doctor picks none.
        q.nextQuestionAnswerId(QuestionAnswerType.INNOCENT);
        q.nextQuestionAnswerId(QuestionAnswerType.MAFIA);
        GameController game = game(ann, bob, cat, doc);
        // Bob has 2 kill votes against Ann's 1, and Bob has no save votes, so Bob dies and
        // moveType is 1.
        ann.setVotesForKill(1);
        bob.setVotesForKill(2);
        ann.setVotesForSave(1);
        // Cat has the most question votes (2 against Doc's 1), so Cat's name fills the innocent
        // side text.
        cat.setVotesForQuestion(2);
        doc.setVotesForQuestion(1);
        Intent shown = sunrise(game);
        assertEquals(1, shown.getIntExtra("moveType", 0));
        // Bob's id is 1.
        assertEquals(1, shown.getIntExtra("bigKillId", 0));
        // The expected text is the mafia pool's current side text with the %%PLAYERNAME
        // placeholder replaced by the victim's name.
        String killed = q.getSideText(QuestionAnswerType.MAFIA,
                q.currentQuestionId(QuestionAnswerType.MAFIA)).replace("%%PLAYERNAME", "Bob (CPU)");
        assertEquals(killed, shown.getStringExtra("AnswerText"));
        assertEquals(killed, bob.getDeathRemark());
        assertEquals(q.getSideText(QuestionAnswerType.INNOCENT,
                q.currentQuestionId(QuestionAnswerType.INNOCENT)).replace("%%PLAYERNAME", "Cat"),
                shown.getStringExtra("SideAnswerText"));
        // Bob moves to murderedPlayers and leaves players, and the others keep their order.
        assertEquals(Arrays.asList(bob), game.murderedPlayers);
        assertEquals(Arrays.asList(ann, cat, doc), game.players);

        // In the second round Doc's 3 kill votes and 2 save votes lead every other player, so Doc
        // is both the target and the one saved, which gives moveType 3.
        doc.setVotesForKill(3);
        doc.setVotesForSave(2);
        shown = sunrise(game);
        assertEquals(3, shown.getIntExtra("moveType", 0));
        assertEquals(3, shown.getIntExtra("bigKillId", 0));
        // A save joins the MAFIA_ALT side text and the DOCTOR side text with a space.
        String saved = q.getSideText(QuestionAnswerType.MAFIA_ALT,
                q.currentQuestionId(QuestionAnswerType.MAFIA_ALT)) + " "
                + q.getSideText(QuestionAnswerType.DOCTOR, q.currentQuestionId(QuestionAnswerType.DOCTOR));
        assertEquals(saved.replace("%%PLAYERNAME", "Doc (CPU)"), shown.getStringExtra("AnswerText"));
        // A saved player is recorded in savedPlayers and stays in players.
        assertEquals(Arrays.asList(doc), game.savedPlayers);
        assertEquals(Arrays.asList(ann, cat, doc), game.players);
    }

    @Test
    public void sunsetLynchesTheMostLynchVoted() {
        GameController game = game(ann, bob, cat, doc);
        // Cat has 3 lynch votes, more than Doc's 2 and Ann's 1, so Cat's id 2 is sent as
        // lynchedID.
        ann.setVotesForLynch(1);
        cat.setVotesForLynch(3);
        doc.setVotesForLynch(2);
        new SunsetLauncher(screen, context, game.players).launch();
        Intent shown = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(2, shown.getIntExtra("lynchedID", 0));
        QuestionAnswerGenerator q = GameController.questionGenerator;
        // The lynch remark comes from the ALL pool with Cat's name filled in. It is stored on the
        // player and also sent to the screen.
        String remark = q.getSideText(QuestionAnswerType.ALL,
                q.currentQuestionId(QuestionAnswerType.ALL)).replace("%%PLAYERNAME", "Cat");
        assertEquals(remark, cat.getLynchRemark());
        assertEquals(remark, shown.getStringExtra("messageStr"));

        // Request code 41 applies the lynch: Cat moves to lynchedPlayers and leaves players.
        game.onActivityResult(41, Activity.RESULT_OK, shown);
        assertEquals(Arrays.asList(cat), game.lynchedPlayers);
        assertEquals(Arrays.asList(ann, bob, doc), game.players);
    }

    @Test
    public void removalIgnoresUnknownIdsAndFailedResults() {
        GameController game = game(ann, bob);
        // Id 7 belongs to no player, so nothing is removed.
        game.onActivityResult(41, Activity.RESULT_OK, new Intent().putExtra("lynchedID", 7));
        // A cancelled sunrise result is ignored, even though it names Ann (id 0) as the kill.
        game.onActivityResult(34, Activity.RESULT_CANCELED,
                new Intent().putExtra("moveType", 1).putExtra("bigKillId", 0));
        assertEquals(Arrays.asList(ann, bob), game.players);
        assertEquals(0, game.murderedPlayers.size() + game.lynchedPlayers.size()
                + game.savedPlayers.size());
    }
}
