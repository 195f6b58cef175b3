/*
 * Starts GamePlay under Robolectric with five human and four CPU names, then checks the players
 * its game manager holds: id 0 is the doctor, ids divisible by four are mafia, the rest are
 * innocent, each CPU flag matches a "(CPU)" name, and every human comes before every CPU.
 */
package com.lorrivex.insider;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

// The roles GamePlay deals out when a game starts.
@RunWith(RobolectricTestRunner.class)
public class RolesTest {

    @Test
    public void doctorFirstEveryFourthMafiaRestInnocentHumansBeforeCpus() {
        Intent start = new Intent()
                .putExtra("playerNames", new ArrayList<>(Arrays.asList("A", "B", "C", "D", "E")))
                .putExtra("CPUnames", new ArrayList<>(Arrays.asList("F (CPU)", "G (CPU)",
                        "H (CPU)", "I (CPU)")))
                .putExtra("packName", "pack_default")
                .putExtra("hasAds", false);
        // The game thread starts too and waits for the first hand-over screen.
        ArrayList<Player> players =
                Robolectric.buildActivity(GamePlay.class, start).create().get().gameManager.players;

        assertEquals(9, players.size());
        int[] roles = new int[3];
        boolean cpuSeen = false;
        for (Player p : players) {
            // The id is the player's place in the shuffled names.
            PlayerRole dealt = p.getId() == 0 ? PlayerRole.DOCTOR
                    : p.getId() % 4 == 0 ? PlayerRole.MAFIA : PlayerRole.INNOCENT;
            assertEquals(p.getName(), dealt, p.getRole());
            roles[p.getRole().ordinal()]++;
            assertEquals(p.getName(), p.getName().contains("(CPU)"), p.isCpu());
            // cpuSeen becomes true at the first CPU, so any human met after it fails this check.
            assertFalse(p.getName() + " after a CPU", cpuSeen && !p.isCpu());
            cpuSeen |= p.isCpu();
        }
        // Nine players have ids 0 to 8: 0 is the doctor, 4 and 8 are mafia and the six others are
        // innocent, so the counts indexed by role ordinal read [6, 2, 1].
        assertEquals("innocent, mafia, doctor", "[6, 2, 1]", Arrays.toString(roles));
    }
}
