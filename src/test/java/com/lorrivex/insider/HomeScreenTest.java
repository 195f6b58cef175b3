/*
 * Starts HomeScreen with ads turned off, clicks one button per test, and checks the intent that
 * button starts. Play, Instructions and the store open the app's own screens; Play also finishes
 * the home screen, while the other two leave it open. The share buttons send the store link: one
 * through the social SDK's share activity, once the screen's shareDialog exists; the others
 * through ACTION_SEND intents, either directly or wrapped in a chooser.
 */
package com.lorrivex.insider;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// The home screen's buttons: where each one leads, and what each share button sends.
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * The store page link that every share must contain.
     */
    private static final String LINK = "http://play.google.com/store/apps/details?id=com.lorrivex.insider";
    /**
     * The resource Uri of the app icon that the image shares attach as EXTRA_STREAM.
     */
    private static final Uri ICON = Uri.parse("android.resource://com.lorrivex.insider/drawable/app_icon");

    /**
     * Set by start(), either lazily on the first click or earlier when a test needs setup before
     * the screen starts.
     */
    private HomeScreen home;

    private void start() {
        // Ads off, so passing the flag on differs from GameSetup's default (true).
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HomeScreen.class)
                .putExtra("hasAds", false);
        home = Robolectric.buildActivity(HomeScreen.class, start).setup().get();
    }

    private Intent click(int button) {
        // The screen is started here only if the test has not already started it.
        if (home == null) {
            start();
        }
        home.findViewById(button).performClick();
        // Returns the intent started by the click, or null if nothing was started.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void playOpensGameSetupWithTheAdFlag() {
        Intent next = click(R.id.Play);
        assertEquals(GameSetup.class.getName(), next.getComponent().getClassName());
        // The default of true means a false result proves the flag was passed on.
        assertFalse(next.getBooleanExtra("hasAds", true));
        assertTrue(home.isFinishing());
    }

    @Test
    public void instructionsShowHowToPlay() {
        Intent next = click(R.id.Instructions);
        assertEquals(Instructions.class.getName(), next.getComponent().getClassName());
        assertFalse("Back returns to the home screen", home.isFinishing());
        // The help screen is built from the captured intent to check that its mafia section has
        // text.
        Instructions help = Robolectric.buildActivity(Instructions.class, next).setup().get();
        assertTrue(((TextView) help.findViewById(R.id.mafiaBody)).getText().length() > 0);
    }

    @Test
    public void storeOpensMarketPlace() {
        Intent next = click(R.id.storeButt);
        assertEquals(MarketPlace.class.getName(), next.getComponent().getClassName());
        assertFalse(home.isFinishing());
    }

    @Test
    public void facebookAsksTheShareDialogForTheLink() throws Exception {
        // The INTERNET permission is granted before start, and the test then waits until
        // shareDialog is non-null.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        start();
        Idle.until(() -> home.shareDialog);
        Intent next = click(R.id.facebookButt);
        assertEquals("com.facebook.FacebookActivity", next.getComponent().getClassName());
        Bundle args = next.getBundleExtra("com.facebook.platform.protocol.METHOD_ARGS");
        // The link travels in the "params" bundle inside the protocol's method arguments.
        assertEquals(LINK, args.getBundle("params").getString("link"));
    }

    @Test
    public void twitterSendsTheLinkAndIcon() {
        Intent next = click(R.id.twitterButt);
        assertEquals(Intent.ACTION_SEND, next.getAction());
        assertTrue(next.getStringExtra(Intent.EXTRA_TEXT).contains(LINK));
        assertEquals(ICON, next.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void googlePlusSendsTheLink() {
        Intent next = click(R.id.googlePlus);
        assertEquals(Intent.ACTION_SEND, next.getAction());
        assertTrue(next.getStringExtra(Intent.EXTRA_TEXT).contains(LINK));
    }

    @Test
    public void shareIconOpensChooserWithTextAndIcon() {
        Intent next = click(R.id.shareButt);
        // The chooser wraps the real send intent in EXTRA_INTENT, which is unwrapped and checked.
        assertEquals(Intent.ACTION_CHOOSER, next.getAction());
        Intent send = next.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(LINK));
        assertEquals(ICON, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
