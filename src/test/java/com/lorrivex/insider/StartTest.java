/*
 * Finds the launcher activity through the package manager rather than by name, runs it, waits for
 * the activity it starts, and checks that this is HomeScreen with hasAds true and that the
 * launcher is finishing. It then builds HomeScreen from that same intent and prints its title,
 * subtitle and button labels; the print is only output and checks nothing.
 */
package com.lorrivex.insider;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// The app's start: the launcher activity, its billing check, and the home screen that follows.
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherChecksBillingThenOpensHomeScreenWithAds() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.lorrivex.insider");
        // The component's class name is loaded and narrowed to Activity, so the test follows
        // whatever class the manifest marks as launcher.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        final Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        // The next activity can come only after the billing check, so the lookup is handed to
        // Idle.until instead of being read once right after setup.
        Intent next = Idle.until(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(HomeScreen.class.getName(), next.getComponent().getClassName());
        // With false as the default, a missing extra also fails here, so the launcher must put
        // hasAds explicitly.
        assertTrue("nothing is bought, so ads stay on", next.getBooleanExtra("hasAds", false));
        assertTrue(splash.isFinishing());

        HomeScreen home = Robolectric.buildActivity(HomeScreen.class, next).setup().get();
        System.out.println("Started " + launcher.getSimpleName() + ", then HomeScreen (hasAds "
                + home.hasAds + ") showing: "
                + ((TextView) home.findViewById(R.id.TitleText)).getText() + " / "
                + ((TextView) home.findViewById(R.id.SubTitle)).getText() + " / buttons "
                + ((Button) home.findViewById(R.id.Play)).getText() + ", "
                + ((Button) home.findViewById(R.id.Instructions)).getText() + ", "
                + ((Button) home.findViewById(R.id.storeButt)).getText());
    }
}
