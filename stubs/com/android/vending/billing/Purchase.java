/*
 * Stand-in for the in-app billing helper's Purchase (billing stand-in): an owned product and the
 * state of its purchase (0 purchased, 1 cancelled, 2 refunded).
 */
package com.android.vending.billing;

public class Purchase {

    private final String sku;

    private final int purchaseState;

    public Purchase(String sku, int purchaseState) {
        this.sku = sku;
        this.purchaseState = purchaseState;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String toString() {
        return "Purchase: " + sku + " (state: " + purchaseState + ")";
    }
}
