package com.lorrivex.insider;

import android.util.Log;

import com.lorrivex.insider.util.BillingResult;
import com.lorrivex.insider.util.IabHelper;
import com.lorrivex.insider.util.BillingPurchase;

//IabHelper listener that fires when a purchase is made
class PurchaseFinishedListener implements IabHelper.PurchaseListener {

    final GameSetup setup;

    PurchaseFinishedListener(GameSetup game) {
        setup = game;
    }

    @Override
    public void onPurchaseFinished(BillingResult result,
                                            BillingPurchase purchase) {
        Log.d("INSIDER", "Purchase finished: " + result + ", purchase: " + purchase);

        // if we were disposed of in the meantime, quit.
        if (setup.billingHelper == null) return;

        // Both checks show an error and return without any thank-you message.
        if (result.isFailure()) {
            setup.showError("Error purchasing: " + result);
            return;
        }
        if (!setup.isPurchaseValid(purchase)) {
            setup.showError("Error purchasing. Authenticity verification failed.");
            return;
        }

        Log.d("INSIDER", "Purchase successful.");
        //display an alert to the user to let them know the package was successfully installed
        Log.d("INSIDER", "Purchase is premium upgrade. Congratulating user.");
        String message = "Thank you for purchasing the " + setup.packNames.get(purchase.getSku());
        setup.showAlert(message);
    }
}
