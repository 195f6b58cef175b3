/*
 * Parses one product's store JSON into read-only fields. productId is required, so its absence
 * throws JSONException, while a missing title, description or price reads as an empty string.
 * BillingInventory keys these objects by getSku.
 */
package com.lorrivex.insider.util;

import org.json.JSONException;
import org.json.JSONObject;

//Store listing of one product, parsed from the store's JSON
public class SkuDetails {

    final String sku;
    final String title;
    final String description;
    final String price;

    public SkuDetails(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        sku = o.getString("productId");
        title = o.optString("title");
        description = o.optString("description");
        price = o.optString("price");
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }
}
