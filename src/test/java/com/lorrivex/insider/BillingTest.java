/*
 * Checks IabHelper's ordering rules on one helper. Setup must finish first, and a second inventory
 * query throws while the first is pending. A purchase result the helper did not launch is refused.
 * A repeat query with no arguments reuses the first query's sku list and its request for details.
 */
package com.lorrivex.insider;

import android.app.Activity;
import android.content.Intent;

import com.lorrivex.insider.util.IabHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

// The billing helper's rules that the screens' error dialogs rest on.
@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    @Test
    public void oneAsyncOperationAtATimeAndOnlyItsOwnActivityResult() throws Exception {
        IabHelper helper = new IabHelper(RuntimeEnvironment.getApplication(), "key");
        AtomicBoolean setUp = new AtomicBoolean();
        helper.startSetup(result -> setUp.set(result.isSuccess()));
        Idle.until(setUp::get);

        AtomicBoolean answered = new AtomicBoolean();
        // Asking for details of MarketPlace.allSkus sets lastQuerySkuDetails to true and stores a
        // copy of the list, which the later one-argument query repeats.
        helper.queryInventoryAsync(true, MarketPlace.allSkus, null, (result, inventory) -> answered.set(true));
        try {
            helper.queryInventoryAsync((result, inventory) -> { });
            fail("a second query started while the first runs");
        } catch (IabHelper.IabAsyncInProgressException expected) {
            // the screens show "Another async operation in progress."
        }
        Idle.until(answered::get);
        // No purchase was launched, so purchasePending is false and any request code is refused.
        assertFalse(helper.handleActivityResult(1664, Activity.RESULT_OK, new Intent()));

        answered.set(false);
        helper.queryInventoryAsync((result, inventory) ->
                answered.set(inventory.getSkuDetails("pack_all") != null));
        // A non-null pack_all entry proves that the repeated query asked for SKU details again.
        assertTrue(Idle.until(answered::get));
    }
}
