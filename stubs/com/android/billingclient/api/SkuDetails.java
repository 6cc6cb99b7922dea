// Stand-in for Google Play Billing, which is not served here: only what MainActivity calls.
// One product as the store describes it: here only its id, taken from the request.
package com.android.billingclient.api;

public final class SkuDetails {
    final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }
}
