// Stand-in for Google Play Billing, which is not served here: only what MainActivity calls.
// A purchase of the store's account. Only BillingClient's test-only calls make one.
package com.android.billingclient.api;

public final class Purchase {
    final String type;
    private final String purchaseToken;
    boolean acknowledged;

    Purchase(String type, String purchaseToken) {
        this.type = type;
        this.purchaseToken = purchaseToken;
    }

    /**
     * Always PURCHASED here; the library also reports pending purchases.
     */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public interface PurchaseState {
        int PURCHASED = 1;
    }
}
