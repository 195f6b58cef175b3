package com.lorrivex.insider.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.vending.billing.BillingStore;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

//Talks to the billing store: setup, inventory queries and purchases.
//Only one async operation (inventory query or purchase) may run at a time.
public class IabHelper {

    /**
     * These codes are negative so they never match a store code. They are always passed with their
     * own message, because BillingResult(int) would turn them into "Unknown error".
     */
    private static final String TAG = "IabHelper";

    // Helper's own response codes, for answers the store did not give
    static final int BAD_RESPONSE = -1002;
    static final int UNKNOWN_PURCHASE_RESPONSE = -1006;

    public interface SetupListener {
        void onSetupFinished(BillingResult result);
    }

    public interface InventoryListener {
        void onInventoryQueried(BillingResult result, BillingInventory inventory);
    }

    public interface PurchaseListener {
        void onPurchaseFinished(BillingResult result, BillingPurchase purchase);
    }

    //Thrown when an async operation starts while another one runs
    public static class IabAsyncInProgressException extends Exception {
        private static final long serialVersionUID = 1L;

        public IabAsyncInProgressException(String message) {
            super(message);
        }
    }

    final Context context;
    // Kept, but the stand-in store cannot sign purchases, so nothing is verified against it
    final String publicKey;
    // All answers reach the listeners on the main thread
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    boolean debugLogging;
    boolean setupDone;
    /**
     * The inventory thread can post its answer after dispose has cleared the queue. This flag
     * makes that late answer do nothing.
     */
    volatile boolean disposed;
    /**
     * This enforces one operation at a time. It is cleared when the answer is delivered, not when
     * the store replies.
     */
    boolean asyncInProgress;
    String asyncOperation = "";

    // The previous inventory query, repeated by queryInventoryAsync(listener)
    boolean lastQuerySkuDetails;
    List<String> lastItemSkus;

    // The pending purchase
    boolean purchasePending;
    int purchaseRequestCode;
    PurchaseListener purchaseListener;

    public IabHelper(Context ctx, String base64PublicKey) {
        // The application context is kept so that a helper used across threads does not keep an
        // activity alive.
        context = ctx.getApplicationContext();
        publicKey = base64PublicKey;
    }

    public void enableDebugLogging(boolean enable) {
        debugLogging = enable;
    }

    //Asks the store whether it supports in-app billing; the listener is answered on the main thread
    public void startSetup(final SetupListener listener) {
        checkNotDisposed();
        // setupDone is set only when the posted check succeeds, so a failed setup can be started
        // again.
        if (setupDone) {
            throw new IllegalStateException("IAB helper is already set up.");
        }
        logDebug("Starting in-app billing setup.");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (disposed) return;
                BillingResult result;
                if (BillingStore.isBillingSupported(context, "inapp")) {
                    setupDone = true;
                    result = new BillingResult(BillingStore.RESULT_OK, "Setup successful.");
                } else {
                    result = new BillingResult(BillingStore.RESULT_BILLING_UNAVAILABLE,
                            "Billing not supported.");
                }
                logDebug("Setup finished: " + result);
                if (listener != null) {
                    listener.onSetupFinished(result);
                }
            }
        });
    }

    //Queries again as the previous query of this helper did (no SKU details if there was none)
    public void queryInventoryAsync(InventoryListener listener) throws IabAsyncInProgressException {
        queryInventoryAsync(lastQuerySkuDetails, lastItemSkus, null, listener);
    }

    //Queries the owned purchases, and the details of moreItemSkus when querySkuDetails,
    //on a new thread. The stand-in store sells no subscriptions, so moreSubsSkus are not asked for.
    public void queryInventoryAsync(final boolean querySkuDetails, List<String> moreItemSkus,
            List<String> moreSubsSkus, final InventoryListener listener)
            throws IabAsyncInProgressException {
        checkSetupDone("queryInventory");
        // The setup check comes first, so a call before setup throws without marking an operation
        // as running.
        flagStartAsync("refresh inventory");

        // The list is copied so that later changes to the caller's list do not alter this query or
        // its repeats.
        lastQuerySkuDetails = querySkuDetails;
        lastItemSkus = (moreItemSkus == null) ? null : new ArrayList<String>(moreItemSkus);
        final List<String> itemSkus = lastItemSkus;

        new Thread(new Runnable() {
            @Override
            public void run() {
                BillingResult result;
                BillingInventory inventory = new BillingInventory();
                try {
                    // Purchases are read even when querySkuDetails is false. A null itemSkus with
                    // the flag set skips details without an error.
                    for (String json : BillingStore.purchases(context)) {
                        inventory.addPurchase(new BillingPurchase(json));
                    }
                    if (querySkuDetails && itemSkus != null) {
                        for (String json : BillingStore.skuDetails(context, itemSkus)) {
                            inventory.addSkuDetails(new SkuDetails(json));
                        }
                    }
                    result = new BillingResult(BillingStore.RESULT_OK, "Inventory refresh successful.");
                } catch (JSONException e) {
                    Log.e(TAG, "Bad JSON from the store", e);
                    result = new BillingResult(BAD_RESPONSE, "Error parsing the store's inventory.");
                    // A partly filled inventory is dropped, and the listener gets null together
                    // with the failure.
                    inventory = null;
                }
                answerInventory(listener, result, inventory);
            }
        }).start();
    }

    void answerInventory(final InventoryListener listener, final BillingResult result,
            final BillingInventory inventory) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (disposed) return;
                // The operation ends before the listener runs, so the listener may start the next
                // operation itself.
                flagEndAsync();
                logDebug("Inventory query finished: " + result);
                if (listener != null) {
                    listener.onInventoryQueried(result, inventory);
                }
            }
        });
    }

    //Asks the store to buy the sku; its answer comes back on the main thread through
    //handleActivityResult. The stand-in store shows no purchase screen, so act is not used.
    public void launchPurchaseFlow(Activity act, final String sku, final int requestCode,
            PurchaseListener listener, final String developerPayload)
            throws IabAsyncInProgressException {
        checkSetupDone("launchPurchaseFlow");
        flagStartAsync("launchPurchaseFlow");
        logDebug("Launching purchase flow for " + sku + ", request code " + requestCode);

        // These are recorded before posting, because handleActivityResult, called from the posted
        // task, matches the answer by requestCode.
        purchasePending = true;
        purchaseRequestCode = requestCode;
        purchaseListener = listener;

        // The store is asked inside the posted answer, so its purchase broadcast is delivered
        // only after the purchase has ended the async operation.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (disposed) return;
                Intent data = new Intent();
                int resultCode = BillingStore.buy(context, sku, developerPayload, data);
                handleActivityResult(requestCode, resultCode, data);
            }
        });
    }

    //Handles the answer to the pending purchase; false if requestCode is not that purchase's
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // If nothing is pending or the code differs, the result is left to the caller and state is
        // untouched.
        if (!purchasePending || requestCode != purchaseRequestCode) return false;

        // State is cleared before the listener runs. The listener may then launch another
        // purchase, and a repeated result for this one returns false.
        PurchaseListener listener = purchaseListener;
        purchasePending = false;
        purchaseListener = null;
        flagEndAsync();

        // A missing response code means OK, as with the real store
        int response = BillingStore.RESULT_OK;
        String purchaseData = null;
        if (data != null) {
            response = data.getIntExtra(BillingStore.RESPONSE_CODE, BillingStore.RESULT_OK);
            purchaseData = data.getStringExtra(BillingStore.INAPP_PURCHASE_DATA);
        }

        BillingResult result;
        // purchase stays null on every failure branch. The listener gets a non-null purchase only
        // with success.
        BillingPurchase purchase = null;
        // Cancellation is checked first, so RESULT_CANCELED means user cancelled whatever the
        // response extra says.
        if (resultCode == Activity.RESULT_CANCELED || response == BillingStore.RESULT_USER_CANCELED) {
            result = new BillingResult(BillingStore.RESULT_USER_CANCELED);
        } else if (resultCode != Activity.RESULT_OK) {
            result = new BillingResult(UNKNOWN_PURCHASE_RESPONSE,
                    "Unknown purchase result code " + resultCode);
        } else if (response != BillingStore.RESULT_OK) {
            // A store failure keeps the store's code, so 7 is reported as "Item already owned".
            result = new BillingResult(response);
        } else if (purchaseData == null) {
            // For example, RESULT_OK with null data leaves response OK and purchaseData null, and
            // ends here.
            result = new BillingResult(BAD_RESPONSE, "No purchase data in the store's answer.");
        } else {
            try {
                purchase = new BillingPurchase(purchaseData);
                result = new BillingResult(BillingStore.RESULT_OK, "Success");
            } catch (JSONException e) {
                Log.e(TAG, "Bad purchase data from the store", e);
                result = new BillingResult(BAD_RESPONSE, "Error parsing the purchase data.");
            }
        }

        logDebug("Purchase finished: " + result + ", purchase: " + purchase);
        if (listener != null) {
            listener.onPurchaseFinished(result, purchase);
        }
        // This returns true even with a null listener, because the result belonged to this
        // purchase.
        return true;
    }

    //The helper is unusable afterwards; answers still pending are dropped
    public void dispose() {
        logDebug("Disposing.");
        disposed = true;
        setupDone = false;
        // The pending purchase is forgotten, so a late activity result returns false.
        purchasePending = false;
        purchaseListener = null;
        // This drops every queued answer, including the pending purchase's task. The disposed
        // checks ignore answers the inventory thread posts later.
        mainHandler.removeCallbacksAndMessages(null);
    }

    void checkNotDisposed() {
        if (disposed) {
            throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
        }
    }

    void checkSetupDone(String operation) {
        checkNotDisposed();
        if (!setupDone) {
            throw new IllegalStateException("IAB helper is not set up. Can't perform operation: "
                    + operation);
        }
    }

    void flagStartAsync(String operation) throws IabAsyncInProgressException {
        if (asyncInProgress) {
            // The exception is thrown before any state changes, so the running operation keeps its
            // flag and name.
            throw new IabAsyncInProgressException("Can't start async operation (" + operation
                    + ") because another async operation (" + asyncOperation + ") is in progress.");
        }
        asyncInProgress = true;
        asyncOperation = operation;
        logDebug("Starting async operation: " + operation);
    }

    void flagEndAsync() {
        logDebug("Ending async operation: " + asyncOperation);
        asyncInProgress = false;
        asyncOperation = "";
    }

    void logDebug(String msg) {
        if (debugLogging) {
            Log.d(TAG, msg);
        }
    }
}
