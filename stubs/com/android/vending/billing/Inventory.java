/*
 * Stand-in for the in-app billing helper's Inventory (billing stand-in): the purchases the user
 * owns. It holds none, so the user has paid for nothing.
 */
package com.android.vending.billing;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class Inventory {

    private final Map<String, Purchase> purchases = new HashMap<String, Purchase>();

    public Set<String> getAllOwnedSkus() {
        return purchases.keySet();
    }

    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
