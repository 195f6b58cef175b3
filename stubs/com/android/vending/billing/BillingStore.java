// A stand-in for Google Play's in-app billing service, which is not available here.
// IabHelper talks to this class in its place. It knows the app's products, keeps its state
// in a preferences file of its own, and answers purchases unpaid (cancelled by the buyer)
// unless a test has called setPurchasesPaid.
package com.android.vending.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class BillingStore {

    // Response codes, as the real service uses them
    public static final int RESULT_OK = 0;
    public static final int RESULT_USER_CANCELED = 1;
    public static final int RESULT_BILLING_UNAVAILABLE = 3;
    public static final int RESULT_ITEM_UNAVAILABLE = 4;
    public static final int RESULT_ITEM_ALREADY_OWNED = 7;

    // Extras of a purchase answer
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";

    // Sent when purchases change
    public static final String PURCHASES_UPDATED = "com.android.vending.billing.PURCHASES_UPDATED";

    private static final String PREFS_NAME = "billing_store_standin";
    private static final String KEY_PAID = "purchases_paid";
    // Owned purchases are kept as "owned_<sku>" -> purchase JSON
    private static final String OWNED_PREFIX = "owned_";

    // sku, title, description, price
    private static final String[][] PRODUCTS = {
            {"pack_halloween", "Halloween Pack (Insider)", "Spooky questions for Halloween night.", "$0.99"},
            {"pack_christmas", "Christmas Pack (Insider)", "Festive questions for the holidays.", "$0.99"},
            {"pack_superhero", "Superhero Pack (Insider)", "Questions about heroes and villains.", "$0.99"},
            {"pack_political", "Political Pack (Insider)", "Questions about politics and politicians.", "$0.99"},
            {"pack_sports", "Sports Pack (Insider)", "Questions about sports and athletes.", "$0.99"},
            {"pack_horror", "Horror Pack (Insider)", "Questions from horror movies.", "$0.99"},
            {"pack_animal", "Animal Pack (Insider)", "Questions about the animal kingdom.", "$0.99"},
            {"pack_food", "Food Pack (Insider)", "Questions about food and drink.", "$0.99"},
            {"noads", "No Ads (Insider)", "Removes the ads from the game.", "$1.99"},
            {"pack_all", "All Packs (Insider)", "Unlocks every question pack.", "$4.99"}
    };

    private BillingStore() {
    }

    // Only in-app products are sold, no subscriptions
    public static boolean isBillingSupported(Context context, String itemType) {
        return "inapp".equals(itemType);
    }

    // SKU details JSON for each known sku of the list; unknown skus are left out
    public static List<String> skuDetails(Context context, List<String> skus) {
        List<String> details = new ArrayList<String>();
        for (String sku : skus) {
            String[] product = product(sku);
            if (product == null) continue;
            try {
                // Google Play also sends price_amount_micros and price_currency_code; here the
                // price is only the fixed string.
                JSONObject json = new JSONObject();
                json.put("productId", product[0]);
                json.put("type", "inapp");
                json.put("title", product[1]);
                json.put("description", product[2]);
                json.put("price", product[3]);
                details.add(json.toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return details;
    }

    // Purchase JSON of every owned sku
    public static List<String> purchases(Context context) {
        SharedPreferences prefs = prefs(context);
        List<String> owned = new ArrayList<String>();
        for (String[] product : PRODUCTS) {
            String purchase = prefs.getString(OWNED_PREFIX + product[0], null);
            if (purchase != null) {
                owned.add(purchase);
            }
        }
        return owned;
    }

    // Buys the sku, as the purchase screen would: fills data with the response code (and the
    // purchase data when bought) and returns the activity result code
    public static int buy(Context context, String sku, String developerPayload, Intent data) {
        SharedPreferences prefs = prefs(context);
        if (product(sku) == null) {
            data.putExtra(RESPONSE_CODE, RESULT_ITEM_UNAVAILABLE);
            return Activity.RESULT_OK;
        }
        if (prefs.contains(OWNED_PREFIX + sku)) {
            data.putExtra(RESPONSE_CODE, RESULT_ITEM_ALREADY_OWNED);
            return Activity.RESULT_OK;
        }
        if (!prefs.getBoolean(KEY_PAID, false)) {
            // Nobody pays here: the buyer cancels
            data.putExtra(RESPONSE_CODE, RESULT_USER_CANCELED);
            return Activity.RESULT_CANCELED;
        }

        String purchase;
        try {
            // Unlike Google Play, no orderId or purchaseToken is set, and no INAPP_DATA_SIGNATURE
            // goes with the data.
            JSONObject json = new JSONObject();
            json.put("packageName", context.getPackageName());
            json.put("productId", sku);
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 0);
            json.put("developerPayload", developerPayload);
            purchase = json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        prefs.edit().putString(OWNED_PREFIX + sku, purchase).apply();

        data.putExtra(RESPONSE_CODE, RESULT_OK);
        data.putExtra(INAPP_PURCHASE_DATA, purchase);
        context.sendBroadcast(new Intent(PURCHASES_UPDATED));
        return Activity.RESULT_OK;
    }

    // For tests only, no app code calls it: makes later purchases paid (true) or
    // cancelled by the buyer (false)
    public static void setPurchasesPaid(Context context, boolean paid) {
        prefs(context).edit().putBoolean(KEY_PAID, paid).apply();
    }

    private static String[] product(String sku) {
        for (String[] product : PRODUCTS) {
            if (product[0].equals(sku)) return product;
        }
        return null;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
