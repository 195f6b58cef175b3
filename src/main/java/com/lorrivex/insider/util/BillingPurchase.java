package com.lorrivex.insider.util;

import org.json.JSONException;
import org.json.JSONObject;

//One owned purchase, parsed from the store's purchase data
public class BillingPurchase {

    final String sku;
    final String developerPayload;

    public BillingPurchase(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        // productId is required. If it is missing, this throws JSONException, which the helper
        // reports as a bad response.
        sku = o.getString("productId");
        // A missing payload reads as "", never null
        developerPayload = o.optString("developerPayload");
    }

    public String getSku() {
        return sku;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    @Override
    public String toString() {
        return "Purchase(sku: " + sku + ", payload: " + developerPayload + ")";
    }
}
