package com.lorrivex.insider.util;

import java.util.HashMap;
import java.util.Map;

//Result of an inventory query: SKU details and owned purchases, by sku
public class BillingInventory {

    /**
     * Both maps are keyed by sku, and a second entry for the same sku replaces the first.
     */
    final Map<String, SkuDetails> skuDetails = new HashMap<String, SkuDetails>();
    final Map<String, BillingPurchase> purchases = new HashMap<String, BillingPurchase>();

    // Null when the details of this sku were not queried or the store does not know it
    public SkuDetails getSkuDetails(String sku) {
        return skuDetails.get(sku);
    }

    // Null when the sku is not owned
    public BillingPurchase getPurchase(String sku) {
        return purchases.get(sku);
    }

    /**
     * The key comes from the JSON's productId, which SkuDetails requires.
     */
    void addSkuDetails(SkuDetails details) {
        skuDetails.put(details.getSku(), details);
    }

    void addPurchase(BillingPurchase purchase) {
        purchases.put(purchase.getSku(), purchase);
    }
}
