package com.lorrivex.insider;

import android.util.Log;

import com.lorrivex.insider.util.BillingResult;
import com.lorrivex.insider.util.IabHelper;
import com.lorrivex.insider.util.BillingPurchase;

//IabHelper listener that fires when a purchase is completed
class MarketPurchaseListener implements IabHelper.PurchaseListener {

    final MarketPlace market;

    MarketPurchaseListener(MarketPlace place) {
        market = place;
    }

    @Override
    public void onPurchaseFinished(BillingResult result, BillingPurchase purchase) {
        Log.d("Insider", "Purchase finished: " + result + ", purchase: " + purchase);

        // if we were disposed of in the meantime, quit.
        if (market.iabHelper == null) return;

        if (result.isFailure()) {
            market.showError("Error purchasing: " + result);
            return;
        }
        if (!market.isValidPayload(purchase)) {
            market.showError("Error purchasing. Authenticity verification failed.");
            return;
        }

        Log.d("Insider", "Purchase successful.");
        //display an alert to the user to let them know the package was successfully installed
        for (StoreItem item : market.items) {
            // Only the first item with a matching SKU gets a thank-you; an unmatched SKU shows
            // nothing.
            if (purchase.getSku().equals(item.getSku())) {
                String message = "Thank you for purchasing " + item.getName();
                market.showAlert(message);
                return;
            }
        }
    }
}
