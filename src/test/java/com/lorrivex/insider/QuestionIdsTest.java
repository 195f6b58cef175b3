/*
 * Tests how QuestionAnswerGenerator hands out question ids from the default pack. Within a round,
 * repeating nextQuestionAnswerId for a pool returns the same id that currentQuestionId reports,
 * and MAFIA_ALT shares MAFIA's current id. resetQuestionIds starts a new round. Over three rounds
 * each pool gives out each of its three ids once, and it can only give them out again after that.
 */
package com.lorrivex.insider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

// Question ids of the default pack (three questions a pool) across the rounds of a game.
@RunWith(RobolectricTestRunner.class)
public class QuestionIdsTest {

    /**
     * These are the four pools drawn directly; MAFIA_ALT is only read through currentQuestionId.
     */
    private static final QuestionAnswerType[] POOLS = {QuestionAnswerType.INNOCENT,
            QuestionAnswerType.MAFIA, QuestionAnswerType.DOCTOR, QuestionAnswerType.ALL};

    private final QuestionAnswerGenerator ids = new QuestionAnswerGenerator(
            new QuestionPack("pack_default", RuntimeEnvironment.getApplication()));

    @Test
    public void eachPoolKeepsItsIdForTheRound() {
        // Three rounds use up each pool, so one round's pick is id 0.
        for (int round = 0; round < 3; round++) {
            int[] picked = new int[POOLS.length];
            for (int i = 0; i < POOLS.length; i++) {
                picked[i] = ids.nextQuestionAnswerId(POOLS[i]);
            }
            for (int i = 0; i < POOLS.length; i++) {
                // A second draw in the same round returns the first draw's id.
                assertEquals(POOLS[i].name(), picked[i], ids.nextQuestionAnswerId(POOLS[i]));
                assertEquals(POOLS[i].name(), picked[i], ids.currentQuestionId(POOLS[i]));
            }
            // MAFIA_ALT follows MAFIA's id for the round.
            assertEquals(picked[1], ids.currentQuestionId(QuestionAnswerType.MAFIA_ALT));
            ids.resetQuestionIds();
        }
    }

    @Test
    public void idsRepeatOnlyOnceThePoolIsUsedUp() throws Exception {
        List<Set<Integer>> cycles = new ArrayList<>();
        // A pool that never frees its ids would loop for good, so the rounds run on their own.
        Thread rounds = new Thread(() -> {
            for (QuestionAnswerType pool : POOLS) {
                for (int cycle = 0; cycle < 2; cycle++) {
                    Set<Integer> seen = new HashSet<>();
                    for (int round = 0; round < 3; round++) {
                        seen.add(ids.nextQuestionAnswerId(pool));
                        // Resetting after every draw makes each draw a new round, so three draws
                        // use up a pool of three.
                        ids.resetQuestionIds();
                    }
                    cycles.add(seen);
                }
            }
        });
        // As a daemon, a thread stuck in a loop cannot keep the test JVM running.
        rounds.setDaemon(true);
        rounds.start();
        rounds.join(10000);
        assertFalse("a used-up pool never picks again", rounds.isAlive());
        // Four pools times two cycles gives 8 sets, and each must hold ids 0, 1 and 2 exactly.
        assertEquals(2 * POOLS.length, cycles.size());
        for (Set<Integer> seen : cycles) {
            assertEquals(new HashSet<>(Arrays.asList(0, 1, 2)), seen);
        }
    }
}
