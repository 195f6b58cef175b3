/*
 * Opens PickNames as GameSetup would: six seats, three CPU names, a pack, and the human names
 * entered so far, with currentName as the index of the human entering now. submit types a name and
 * presses the submit button. The tests check the errors shown for rejected names, the
 * pass-the-phone dialog that starts PickNames again for the next human with the new name added,
 * and the last human's name starting GamePlay.
 */
package com.lorrivex.insider;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

// Name entry: three humans and three CPUs, started as GameSetup starts it.
@RunWith(RobolectricTestRunner.class)
public class PickNamesTest {

    /**
     * A copy is put in each intent, so this list stays unchanged for the comparison in the last
     * test.
     */
    private static final ArrayList<String> CPUS =
            new ArrayList<>(Arrays.asList("Tom (CPU)", "Zazu (CPU)", "Nala (CPU)"));

    private static PickNames open(int current, String... named) {
        ArrayList<String> seats = new ArrayList<>();
        // The seats are labelled Player 1 to Player 6 and sent as playerAmnt.
        for (int i = 1; i <= 6; i++) seats.add("Player " + i);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PickNames.class)
                .putExtra("GameSetup", 3).putExtra("totPlayers", 6)
                .putExtra("currentName", current).putExtra("packName", "pack_horror")
                .putStringArrayListExtra("playerNames", new ArrayList<>(Arrays.asList(named)))
                .putStringArrayListExtra("playerAmnt", seats)
                .putStringArrayListExtra("CPUnames", new ArrayList<>(CPUS))
                .putExtra("hasAds", true);
        return Robolectric.buildActivity(PickNames.class, intent).setup().get();
    }

    private static void submit(PickNames picker, String name) {
        ((TextView) picker.findViewById(R.id.nameText)).setText(name);
        picker.findViewById(R.id.submitButt).performClick();
    }

    @Test
    public void rejectsShortLongCpuAndTakenNames() {
        // Each case pairs a name with its error: "Al" is too short, the 17-character name is too
        // long, a CPU's name is taken, and "alice" clashes with "Alice", so the name check ignores
        // case.
        String[][] cases = {{"Al", "Please use a name greater than 3 characters"},
                {"Bartholomew Jones", "Please use a name shorter than 15 characters"},
                {"Tom (CPU)", "This name has already been taken"},
                {"alice", "This name has already been taken"}};
        for (int current = 1; current <= 2; current++) { // passing on, and the last human
            PickNames picker = open(current, "Alice", "Bob");
            for (String[] c : cases) {
                submit(picker, c[0]);
                assertEquals(c[0], c[1], ((TextInputLayout) picker
                        .findViewById(R.id.input_layout_name)).getError().toString());
            }
            // A rejected name shows no dialog and starts nothing.
            assertNull(ShadowDialog.getLatestDialog());
            assertNull(shadowOf(picker).getNextStartedActivity());
        }
    }

    @Test
    public void passesPhoneToNextPlayer() {
        PickNames picker = open(0);
        // Lower-case input is stored as "Alice", as the extra checked below shows.
        submit(picker, "alice");
        AlertDialog pass = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog counts from 1, so index 0 passes to player 2.
        assertEquals("Pass the phone to player 2",
                ((TextView) pass.findViewById(android.R.id.message)).getText().toString());
        pass.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Pressing OK posts the next launch, which runs when the looper idles.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(PickNames.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("currentName", 0));
        assertEquals(Arrays.asList("Alice"), next.getStringArrayListExtra("playerNames"));
    }

    @Test
    public void lastNameStartsGamePlay() {
        // Index 2 is the third and last human, since three of the six seats are CPUs.
        PickNames picker = open(2, "Alice", "Bob");
        submit(picker, "carol");
        Intent play = shadowOf(picker).getNextStartedActivity();
        assertEquals(GamePlay.class.getName(), play.getComponent().getClassName());
        assertEquals(Arrays.asList("Alice", "Bob", "Carol"),
                play.getStringArrayListExtra("playerNames"));
        // The CPU names and the pack pass through to GamePlay unchanged.
        assertEquals(CPUS, play.getStringArrayListExtra("CPUnames"));
        assertEquals("pack_horror", play.getStringExtra("packName"));
    }
}
