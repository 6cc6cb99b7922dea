// Stand-in for Google Play Billing, which is not served here: only what MainActivity calls.
// The store's side is kept in this class: what the account owns (nothing, unless a test's own call
// adds to it) and which purchase flows were launched. The purchase screen is not rebuilt: launching
// a flow buys nothing. Listeners are answered at once, on the caller's thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {

    public interface BillingResponseCode {
        int OK = 0;
    }

    public interface SkuType {
        String INAPP = "inapp";
    }

    private static final List<Purchase> owned = new ArrayList<>();
    private static final List<String> launchedProducts = new ArrayList<>();
    private static final List<BillingClient> connected = new ArrayList<>();

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here; the library's client needs it to reach the store.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        connected.add(this);
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void endConnection() {
        connected.remove(this);
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        List<Purchase> purchases = new ArrayList<>();
        for (Purchase purchase : owned) {
            if (purchase.type.equals(skuType)) {
                purchases.add(purchase);
            }
        }
        responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), purchases);
    }

    /**
     * Every requested id gets details here, whether or not such a product exists; the library
     * returns only products the store defines.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            details.add(new SkuDetails(sku));
        }
        responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        launchedProducts.add(params.skuDetails.sku);
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                    AcknowledgePurchaseResponseListener responseListener) {
        for (Purchase purchase : owned) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                purchase.acknowledged = true;
            }
        }
        responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK));
    }

    /** Test-only: the account owns a purchase of this type, as if bought before. */
    public static Purchase ownPurchaseForTest(String skuType, String purchaseToken) {
        Purchase purchase = new Purchase(skuType, purchaseToken);
        owned.add(purchase);
        return purchase;
    }

    /** Test-only: the store reports a purchase just bought to each connected client's listener. */
    public static Purchase reportPurchaseForTest(String skuType, String purchaseToken) {
        Purchase purchase = ownPurchaseForTest(skuType, purchaseToken);
        for (BillingClient client : new ArrayList<>(connected)) {
            client.listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK),
                    Collections.singletonList(purchase));
        }
        return purchase;
    }

    /** Test-only: the product ids whose purchase flows were launched, oldest first. */
    public static List<String> launchedProductsForTest() {
        return new ArrayList<>(launchedProducts);
    }

    /** Test-only: how many clients are connected now. */
    public static int connectedCountForTest() {
        return connected.size();
    }

    /** Test-only: the store as it is at first: nothing owned, launched or connected. */
    public static void resetForTest() {
        owned.clear();
        launchedProducts.clear();
        connected.clear();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * A missing listener is accepted here; the library's build throws without one.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
