package com.lorrivex.insider;

import com.lorrivex.insider.util.BillingInventory;
import com.lorrivex.insider.util.BillingPurchase;
import com.lorrivex.insider.util.BillingResult;
import com.lorrivex.insider.util.IabHelper;

class BillingInventoryListener implements IabHelper.InventoryListener
{
    final Splash splash;

    BillingInventoryListener(Splash splash)
    {
        this.splash = splash;
    }

    @Override
    public void onInventoryQueried(BillingResult result, BillingInventory inv)
    {
        // Have we been disposed of in the meantime? If so, quit.
        if (splash.billingHelper == null) return;

        // Is it a failure?
        if (result.isFailure())
        {
            splash.showError("Failed to query inventory: " + result);
            return;
        }

        // Do we own the no-ads purchase?
        BillingPurchase noAdsPurchase = inv.getPurchase("noads");
        // Ads are removed only when the "noads" purchase exists and passes the validity check.
        // Otherwise ads stay on.
        boolean removesAds = (noAdsPurchase != null && splash.isPurchaseValid(noAdsPurchase));
        splash.hasAds = !removesAds;

        // The home screen is started only after the ad flag has been set.
        splash.startHomeScreen();
    }
}
