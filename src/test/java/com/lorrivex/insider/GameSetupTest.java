/*
 * Tests GameSetup under Robolectric: the pack spinner, the player and CPU spinners, and the start
 * button's checks before it starts PickNames. It also covers buying an unowned pack from the
 * dialog the start button shows. BillingStore.setPurchasesPaid decides whether a purchase
 * succeeds; without it the purchase ends in an error message. The store's answers arrive later, so
 * open() and the purchase tests poll with Idle.until, which runs the main looper between checks.
 */
package com.lorrivex.insider;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.android.vending.billing.BillingStore;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// Game setup: the pack and player count spinners, the start button and buying a pack there.
@RunWith(RobolectricTestRunner.class)
public class GameSetupTest {

    /**
     * The activity is only built here, so each test chooses how far to run its lifecycle; one test
     * stops after create.
     */
    private static ActivityController<GameSetup> build() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameSetup.class)
                .putExtra("hasAds", true);
        return Robolectric.buildActivity(GameSetup.class, intent);
    }

    private static GameSetup open() throws Exception {
        final GameSetup setup = build().setup().get();
        // The store has answered once there is an ownership entry for each of the nine packs
        // listed in the spinner.
        Idle.until(() -> setup.packOwned.size() == 9);
        return setup;
    }

    // Clicks the item in the spinner's drop-down list, which hides the selected item.
    private static void pick(MaterialSpinner spinner, int index) {
        // Items after the selected one move up a row. For example, with item 0 selected, index 4
        // is at row 3, while an index before the selection keeps its row.
        int row = index > spinner.getSelectedIndex() ? index - 1 : index;
        spinner.getListView().performItemClick(null, row, row);
    }

    private static String buyHalloweenFromStart(GameSetup setup) {
        // Index 1 is the Halloween Pack, which is not owned at the start.
        pick(setup.packSpinner, 1);
        setup.startButton.performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sorry! Seems like you don't have the Halloween Pack. Want to buy it now?",
                shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the looper lets the purchase result post its own dialog, whose message is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void defaultPackStartsNamesFromSixPlayers() throws Exception {
        GameSetup setup = open();
        assertEquals(Arrays.asList("Default", "Halloween Pack", "Christmas Pack", "Superhero Pack",
                "Political Pack", "Sports Pack", "Horror Pack", "Animal Pack", "Food Pack"),
                setup.packSpinner.getItems());

        // With player index 4 and no CPUs, start is refused with a toast and no activity starts.
        pick(setup.numPlayersSpinner, 4);
        setup.startButton.performClick();
        assertEquals("Please select six or more players...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(setup).getNextStartedActivity());

        // Adding a CPU at index 1 to the same player pick lets start go through, with totPlayers
        // 6.
        pick(setup.numCpusSpinner, 1);
        setup.startButton.performClick();
        Intent names = shadowOf(setup).getNextStartedActivity();
        assertEquals(PickNames.class.getName(), names.getComponent().getClassName());
        assertEquals("pack_default", names.getStringExtra("packName"));
        assertEquals(6, names.getIntExtra("totPlayers", 0));
        assertEquals(5, names.getIntExtra("GameSetup", 0));
        // The generated CPU names carry the " (CPU)" suffix.
        assertTrue(names.getStringArrayListExtra("CPUnames").get(0).endsWith(" (CPU)"));
    }

    @Test
    public void startBeforeTheStoreAnswersUsesTheDefaultPack() {
        // Only created: the store's setup, posted to the main thread, has not run yet.
        GameSetup setup = build().create().get();
        // Index 5 is enough to start without CPUs, unlike index 4 above.
        pick(setup.numPlayersSpinner, 5);
        setup.startButton.performClick();
        // No ownership has arrived yet, so the default pack is sent.
        assertEquals("pack_default",
                shadowOf(setup).getNextStartedActivity().getStringExtra("packName"));
    }

    @Test
    public void unownedPackOffersPurchaseThatFailsWhenCancelled() throws Exception {
        GameSetup setup = open();
        assertTrue(buyHalloweenFromStart(setup).startsWith("Error purchasing: "));
        // A failed purchase starts no game.
        assertNull(shadowOf(setup).getNextStartedActivity());
    }

    @Test
    public void boughtPackThanksThenStartsGameWithIt() throws Exception {
        final GameSetup setup = open();
        BillingStore.setPurchasesPaid(setup, true);
        assertTrue(buyHalloweenFromStart(setup).startsWith("Thank you for purchasing the Halloween Pack"));

        // Idle.until waits while the entry is false or not yet present.
        Idle.until(() -> setup.packOwned.get("pack_halloween"));
        assertEquals("the refresh keeps one entry a pack", 9, setup.packSpinner.getItems().size());
        // The Halloween pick from the purchase is still selected, so the game now starts with that
        // pack.
        pick(setup.numPlayersSpinner, 5);
        setup.startButton.performClick();
        assertEquals("pack_halloween",
                shadowOf(setup).getNextStartedActivity().getStringExtra("packName"));
    }
}
