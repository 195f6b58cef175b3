package com.lorrivex.insider;

import android.content.IntentFilter;
import android.util.Log;

import com.lorrivex.insider.util.BillingResult;
import com.lorrivex.insider.util.IabHelper;
import com.lorrivex.insider.util.BillingBroadcastReceiver;

//IabHelper listener that fires when the initial attempt to connect to the google
//play store billing services completes
class MarketSetupFinishedListener implements IabHelper.SetupListener {

    final MarketPlace market;

    MarketSetupFinishedListener(MarketPlace place) {
        market = place;
    }

    @Override
    public void onSetupFinished(BillingResult result) {
        Log.d("Insider", "Setup finished.");

        if (!result.isSuccess()) {
            // Oh noes, there was a problem.
            market.showError("Problem setting up in-app billing: " + result);
            return;
        }
        // Have we been disposed of in the meantime? If so, quit.
        if (market.iabHelper == null) return;

        // IAB is fully set up. Now, let's get an inventory of stuff we own.
        //create and register a broadcast receiver for purchase updates
        market.receiver = new BillingBroadcastReceiver(market);
        IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        market.registerReceiver(market.receiver, filter);
        Log.d("Insider", "Setup successful. Querying inventory.");
        try {
            // The inventory is queried for all SKUs; results reach the market inventory listener.
            market.iabHelper.queryInventoryAsync(true, market.allSkus, null, market.inventoryListener);
        } catch (IabHelper.IabAsyncInProgressException e) {
            market.showError("Error querying inventory. Another async operation in progress.");
        }
    }
}
