/*
 * Stand-in for the Play Store's side of billing (see BillingClient): its product catalogue and
 * the purchases it knows. It knows none until a test's own call adds one.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class PlayStoreStandIn {
    private static final List<Purchase> purchases = new ArrayList<>();

    private PlayStoreStandIn() {
    }

    /** Called by a test only: Play now lists this purchase. */
    public static synchronized void addPurchase(Purchase purchase) {
        purchases.add(purchase);
    }

    /** Called by a test only: Play lists nothing again. */
    public static synchronized void clear() {
        purchases.clear();
    }

    static synchronized List<Purchase> purchases(String productType, boolean includeSuspended) {
        List<Purchase> found = new ArrayList<>();
        for (Purchase purchase : purchases) {
            String id = purchase.getProducts().isEmpty() ? "" : purchase.getProducts().get(0);
            if (typeOf(id).equals(productType) && (includeSuspended || !purchase.isSuspended())) found.add(purchase);
        }
        return found;
    }

    static synchronized boolean acknowledge(String token) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseToken().equals(token)) {
                purchase.acknowledged = true;
                return true;
            }
        }
        return false;
    }

    private static String typeOf(String productId) {
        return productId.endsWith("_sub") ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP;
    }

    /** The catalogue: a monthly and a yearly subscription and a lifetime product, in US dollars. */
    static ProductDetails details(String productId, String productType) {
        long micros;
        switch (productId) {
            case "one_month_sub":
                micros = 1_990_000L;
                break;
            case "one_year_sub":
                micros = 14_990_000L;
                break;
            case "lifetime":
                micros = 39_990_000L;
                break;
            default:
                return null;
        }
        if (!typeOf(productId).equals(productType)) return null;
        String formatted = String.format(java.util.Locale.US, "$%.2f", micros / 1_000_000.0);
        return new ProductDetails(productId, productType, micros, "USD", formatted);
    }
}
