package com.lorrivex.insider;

import android.util.Log;

import com.lorrivex.insider.util.BillingResult;
import com.lorrivex.insider.util.IabHelper;
import com.lorrivex.insider.util.BillingInventory;
import com.lorrivex.insider.util.BillingPurchase;

//IabHelper listener that fires when the inventory query completes
class MarketInventoryListener implements IabHelper.InventoryListener {

    final MarketPlace market;

    MarketInventoryListener(MarketPlace place) {
        market = place;
    }

    @Override
    public void onInventoryQueried(BillingResult result, BillingInventory inventory) {
        Log.d("Insider", "Query inventory finished.");
        // Have we been disposed of in the meantime? If so, quit.
        if (market.iabHelper == null) return;

        // Is it a failure?
        if (result.isFailure()) {
            market.showError("Failed to query inventory: " + result);
            return;
        }

        Log.d("Insider", "Query inventory was successful.");
        //save the inventory so that we can consume purchases
        market.loadInventory(inventory);
        /*
         * Check for items we own. Each purchase is checked
         * for validity before it counts as owned.
         */
        Log.d("Insider", "Get all products was successful");
        BillingPurchase allPacks = inventory.getPurchase("pack_all");
        // A valid "pack_all" covers the content packs but not the ad-free SKUs, which are still
        // checked one by one.
        if (allPacks != null && market.isValidPayload(allPacks)) {
            //all packs are owned, the remaining items are checked one by one
            for (String sku : market.packSkus) {
                market.ownedItems.put(sku, true);
            }
            for (String sku : market.adFreeSkus) {
                BillingPurchase sale = inventory.getPurchase(sku);
                boolean adFree = (sale != null && market.isValidPayload(sale));
                market.ownedItems.put(sku, adFree);
            }
        } else {
            // Without "pack_all", every SKU is checked one by one, so every SKU gets an entry.
            for (String sku : market.allSkus) {
                BillingPurchase sale = inventory.getPurchase(sku);
                boolean your = (sale != null && market.isValidPayload(sale));
                market.ownedItems.put(sku, your);
            }
        }

        for (StoreItem item : market.items) {
            // Every item's sku must be a key in ownedItems; a missing key gives null and
            // fails on unboxing.
            item.setOwned(market.ownedItems.get(item.getSku()));
        }

        // Refreshes the cards so owned items show the bought icon.
        market.adapter.notifyDataSetChanged();

        Log.d("Insider", "Initial inventory query finished; enabling main UI.");
    }
}
