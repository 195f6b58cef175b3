package com.lorrivex.insider;

import android.content.IntentFilter;
import android.util.Log;

import com.lorrivex.insider.util.BillingResult;
import com.lorrivex.insider.util.IabHelper;
import com.lorrivex.insider.util.BillingBroadcastReceiver;

//IabHelper listener that fires after connecting(or failing to connect) to the
//google play store billing services
class SetupFinishedListener implements IabHelper.SetupListener {

    final GameSetup setup;

    SetupFinishedListener(GameSetup game) {
        setup = game;
    }

    @Override
    public void onSetupFinished(BillingResult result) {
        Log.d("INSIDER", "Setup finished.");

        // On a failed connection no receiver is registered and no inventory is queried, so pack
        // ownership stays unset.
        if (!result.isSuccess()) {
            // Oh noes, there was a problem.
            setup.showError("Problem setting up in-app billing: " + result);
            return;
        }

        // Have we been disposed of in the meantime? If so, quit.
        if (setup.billingHelper == null) return;

        // IAB is fully set up. Now, let's get an inventory of stuff we own.
        setup.purchaseReceiver = new BillingBroadcastReceiver(setup);
        // The receiver is registered only after billing setup succeeds, so purchase broadcasts are
        // never handled before the helper is ready.
        IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        setup.registerReceiver(setup.purchaseReceiver, filter);
        Log.d("INSIDER", "Setup successful. Querying inventory.");
        try {
            // The inventory result arrives later through the inventory listener, not here.
            setup.billingHelper.queryInventoryAsync(true, setup.packIds, null, setup.inventoryListener);
        } catch (IabHelper.IabAsyncInProgressException e) {
            // Only one async billing call may run at a time; a concurrent call shows an error
            // instead of queuing.
            setup.showError("Error querying inventory. Another async operation in progress.");
        }
    }
}
