package com.lorrivex.insider.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

//Receives the store's PURCHASES_UPDATED broadcast and asks for a new inventory query
public class BillingBroadcastReceiver extends BroadcastReceiver {

    public interface Listener {
        void queryInventory();
    }

    /**
     * Every broadcast calls the listener, so a null listener makes onReceive throw.
     */
    final Listener listener;

    public BillingBroadcastReceiver(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Registered only for the purchases-updated action, so any intent means a refresh
        listener.queryInventory();
    }
}
