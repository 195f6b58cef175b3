/*
 * Runs the two timed screens while the clock is advanced by hand. CPUVoting must still be open at
 * 4 seconds and must have finished with RESULT_OK by 5.5 seconds. DiscussTimer must show 4:59
 * after one second and return RESULT_OK when done is clicked.
 */
package com.lorrivex.insider;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// The timed screens: CPU players "voting" for 5 seconds, and the town's 5-minute discussion.
@RunWith(RobolectricTestRunner.class)
public class CountdownScreensTest {

    // Their endless wave animation's frames would otherwise run the countdowns out at once.
    @Before
    public void framesFollowTheTestClock() {
        // Pausing the choreographer holds frame callbacks until the test advances time.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void cpuVotingReturnsOkWhenItsFiveSecondsEnd() {
        Activity host = Launch.host(false);
        new CPUVotingLauncher(host, host).launchCpuVoting();
        CPUVoting screen = Launch.screen(CPUVoting.class, host);

        Launch.idle(4000);
        assertFalse(screen.isFinishing());
        // 4000 + 1500 = 5500 ms brackets the 5000 ms limit, so a countdown that ends early fails
        // the first check and one that ends late fails the second.
        Launch.idle(1500);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void discussionCountsDownAndDoneReturnsOk() {
        Activity host = Launch.host(false);
        new DiscussionLauncher(host, host).launch();
        DiscussTimer screen = Launch.screen(DiscussTimer.class, host);

        Launch.idle(1000);
        // 300 seconds minus the one idled second leaves 299, shown as minutes and zero-padded
        // seconds: 4:59.
        assertEquals("4:59 remaining", Launch.text(screen, R.id.timeleftTxt));
        screen.findViewById(R.id.doneBttn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
