package com.lorrivex.insider;

import android.content.IntentFilter;

import com.lorrivex.insider.util.BillingBroadcastReceiver;
import com.lorrivex.insider.util.BillingResult;
import com.lorrivex.insider.util.IabHelper;

//SETUP LISTENER
class BillingSetupListener implements IabHelper.SetupListener
{
    final Splash splash;

    BillingSetupListener(Splash splash)
    {
        this.splash = splash;
    }

    @Override
    public void onSetupFinished(BillingResult result)
    {
        if (!result.isSuccess())
        {
            // On failure, no receiver is registered and no inventory is queried, so
            // startHomeScreen is not reached from this path.
            splash.showError("Problem setting up in-app billing: " + result);
        }
        else
        {
            // Have we been disposed of in the meantime? If so, quit.
            if (splash.billingHelper == null)
            {
                return;
            }

            // Dynamically register for broadcast messages about updated purchases.
            splash.billingReceiver = new BillingBroadcastReceiver(splash);
            // Listens for the store's purchase-update broadcast while this screen is registered.
            IntentFilter broadcastFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            splash.registerReceiver(splash.billingReceiver, broadcastFilter);

            // Billing is set up. Now query the inventory.
            try
            {
                // Results arrive in billingListener, which decides the ad state and moves on.
                splash.billingHelper.queryInventoryAsync(splash.billingListener);
            }
            catch (IabHelper.IabAsyncInProgressException e)
            {
                // If another operation is already running, only an error is shown and the home
                // screen is not started from here.
                splash.showError("Error querying inventory. Another async operation in progress.");
            }


        }
    }
}
