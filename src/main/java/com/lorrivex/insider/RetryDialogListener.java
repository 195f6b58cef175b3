/*
 * Dialog button handler that starts the purchase flow again on GameSetup.
 */
package com.lorrivex.insider;

import android.content.DialogInterface;

//Button listener for the purchase dialog
class RetryDialogListener implements DialogInterface.OnClickListener {

    final GameSetup setup;

    RetryDialogListener(GameSetup game) {
        setup = game;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The button index is ignored, so every click launches the purchase.
        setup.launchPurchase();
    }
}
