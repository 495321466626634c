/*
 * Stand-in for Google Play Billing, whose service (the Play Store) can't be had here: the calls the
 * app makes, answered by PlayStoreStandIn. It answers unpaid: it lists no purchases and a launched
 * purchase flow ends without one. Only a test's own call to PlayStoreStandIn may add a purchase.
 * See the README.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class ConnectionState {
        public static final int DISCONNECTED = 0;
        public static final int CONNECTING = 1;
        public static final int CONNECTED = 2;
        public static final int CLOSED = 3;
    }

    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int connectionState = ConnectionState.DISCONNECTED;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here, while Play Billing's builder keeps it and its build throws when
     * it is null.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return connectionState == ConnectionState.CONNECTED;
    }

    public int getConnectionState() {
        return connectionState;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        connectionState = ConnectionState.CONNECTING;
        // Setup always ends with OK on the main looper's next turn, with no Play Store reached,
        // and onBillingServiceDisconnected is never called, unlike Play Billing, whose setup can
        // fail or drop.
        handler.post(() -> {
            connectionState = ConnectionState.CONNECTED;
            stateListener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK, ""));
        });
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            ProductDetails details = PlayStoreStandIn.details(product.productId, product.productType);
            if (details != null) found.add(details);
        }
        handler.post(() -> responseListener.onProductDetailsResponse(ready(), new QueryProductDetailsResult(found)));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> owned = PlayStoreStandIn.purchases(params.productType, params.includeSuspended);
        handler.post(() -> responseListener.onQueryPurchasesResponse(ready(), owned));
    }

    /** Opens no store page: the flow ends at once as if the user had cancelled it. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) return BillingResult.of(BillingResponseCode.SERVICE_UNAVAILABLE, "not connected");
        handler.post(() -> {
            if (listener != null) {
                listener.onPurchasesUpdated(BillingResult.of(BillingResponseCode.USER_CANCELED, "no store here"), null);
            }
        });
        return BillingResult.of(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        boolean known = PlayStoreStandIn.acknowledge(params.purchaseToken);
        handler.post(() -> responseListener.onAcknowledgePurchaseResponse(
                known ? ready() : BillingResult.of(BillingResponseCode.ITEM_NOT_OWNED, "unknown token")));
    }

    private BillingResult ready() {
        return isReady()
                ? BillingResult.of(BillingResponseCode.OK, "")
                : BillingResult.of(BillingResponseCode.SERVICE_UNAVAILABLE, "not connected");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public Builder enableAutoServiceReconnection() {
            return this;
        }

        /**
         * Builds with a null listener or without enablePendingPurchases, while Play Billing's
         * build throws in either case.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
