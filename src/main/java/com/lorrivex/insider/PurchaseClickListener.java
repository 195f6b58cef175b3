package com.lorrivex.insider;

import android.app.AlertDialog;
import android.view.View;

//Custom click listener to handle purchasing cards
class PurchaseClickListener implements View.OnClickListener {

    final CardAdapter adapter;
    final boolean purchased;
    final int position;
    final StoreItem card;

    PurchaseClickListener(CardAdapter cards, boolean purchase, int index, StoreItem item) {
        adapter = cards;
        purchased = purchase;
        position = index;
        card = item;
    }

    @Override
    public void onClick(View v) {
        //if we haven't already purchased the item
        if (!purchased) {
            try {
                //let the parent activity handle the purchase
                adapter.callback.onPurchaseRequested(position);
            } catch (ClassCastException e) {}
        } else {
            //tell the user we already own it
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
            // Owned items only get an informational dialog and never start a purchase.
            builder.setMessage("You already have " + card.getName());
            builder.setNeutralButton("OK", null);
            builder.create().show();
        }
    }
}
