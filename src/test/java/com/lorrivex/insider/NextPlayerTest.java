/*
 * Tests the role reveal. RoleIntentLauncher starts NextPlayer from a Launch host, and the screen
 * is built from the parcelled intent. touch sends one MotionEvent to a view and then moves the
 * looper clock forward, so a hold is a DOWN event followed by elapsed time and a release is an UP
 * event. The tests check that a long enough hold shows the role and the other mafia, and that an
 * early release keeps the role hidden.
 */
package com.lorrivex.insider;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

// The role reveal: a player holds the button for a second to see their role.
@RunWith(RobolectricTestRunner.class)
public class NextPlayerTest {

    /**
     * The name and id choose whose role is shown. Ann and Bob are mafia and Cy is innocent.
     */
    private NextPlayer reveal(int id, String name) {
        Activity host = Launch.host(false);
        ArrayList<Player> players = new ArrayList<>(Arrays.asList(
                new Mafia(false, 1, "Ann"), new Mafia(true, 2, "Bob"), new Innocent(false, 3, "Cy")));
        new RoleIntentLauncher(host, host, players, name, id).startNextPlayer();
        return Launch.screen(NextPlayer.class, host);
    }

    private static void touch(View view, int action, long thenMs) {
        // Position, times and meta state are all zero; only the action matters to the button.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
        Launch.idle(thenMs);
    }

    @Test
    public void holdingShowsMafiaRoleAndOtherMafiaThenContinueReturnsOk() {
        NextPlayer screen = reveal(1, "Ann");
        // 1100 ms is past the one-second hold.
        touch(screen.findViewById(R.id.revealrolebttn), MotionEvent.ACTION_DOWN, 1100);

        assertEquals("Mafia", Launch.text(screen, R.id.roleTextView));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.teammatesTextView).getVisibility());
        // The teammate line names only Bob, never the revealing player herself.
        assertEquals("Other Mafia: Bob", Launch.text(screen, R.id.teammatesTextView));

        screen.findViewById(R.id.continuebttn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void releasingBeforeASecondKeepsRoleHidden() {
        NextPlayer screen = reveal(3, "Cy");
        View button = screen.findViewById(R.id.revealrolebttn);
        touch(button, MotionEvent.ACTION_DOWN, 500);
        // Releasing after 500 ms and then waiting 2000 ms more still shows the prompt, so the
        // release cancels the pending reveal rather than delaying it.
        touch(button, MotionEvent.ACTION_UP, 2000);

        assertEquals("Hold to Reveal Role", Launch.text(screen, R.id.roleTextView));
    }
}
