package com.lorrivex.insider;

import android.util.Log;

import com.lorrivex.insider.util.BillingResult;
import com.lorrivex.insider.util.IabHelper;
import com.lorrivex.insider.util.BillingInventory;
import com.lorrivex.insider.util.BillingPurchase;

//IabHelper listener that fires when the query of inventory completes
class InventoryQueryListener implements IabHelper.InventoryListener {

    final GameSetup setup;

    InventoryQueryListener(GameSetup game) {
        setup = game;
    }

    @Override
    public void onInventoryQueried(BillingResult result, BillingInventory inventory) {
        Log.d("INSIDER", "Query inventory finished.");

        // Have we been disposed of in the meantime? If so, quit.
        if (setup.billingHelper == null) return;

        // Is it a failure?
        if (result.isFailure()) {
            setup.showError("Failed to query inventory: " + result);
            return;
        }

        Log.d("INSIDER", "Query inventory was successful.");
        setup.loadPackNames(inventory);

        //add the default package
        setup.packOwned.put("pack_default", true);

        /*
         * Check for items we own. Each purchase is checked
         * for validity before it counts as owned.
         */
        Log.d("INSIDER", "Get all packnames/ownership from inventory");
        //check if the user purchased "all packs"
        BillingPurchase allwolves = inventory.getPurchase("pack_all");
        // An owned and valid "pack_all" marks every pack as owned, so single pack purchases are
        // not checked.
        if (allwolves != null && setup.isPurchaseValid(allwolves)) {
            //if yes set all packs to true
            for (String packId: GameSetup.packIds) {
                setup.packOwned.put(packId, true);
            }
        } else {
            //otherwise check for each pack
            for (String packId: GameSetup.packIds) {
                BillingPurchase purchase = inventory.getPurchase(packId);
                // Missing and invalid purchases both give false, so every pack id gets an explicit
                // entry.
                Boolean hasPurchase = (purchase != null && setup.isPurchaseValid(purchase));
                setup.packOwned.put(packId, hasPurchase);
            }
        }

        Log.d("INSIDER", "Initial inventory query finished; enabling main UI.");
    }
}
