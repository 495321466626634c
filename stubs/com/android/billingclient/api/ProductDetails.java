/* Stand-in for Play Billing (see BillingClient): a product and its one price. */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final PricingPhase price;

    ProductDetails(String productId, String productType, long priceMicros, String currency, String formatted) {
        this.productId = productId;
        this.productType = productType;
        this.price = new PricingPhase(priceMicros, currency, formatted);
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    /** Subscriptions have one offer with one pricing phase; other products have none. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        // The offer token is made here from the product id rather than handed out by Play, and a
        // new offer and list are built on every call.
        return productType.equals(BillingClient.ProductType.SUBS)
                ? Collections.singletonList(new SubscriptionOfferDetails(productId + "-offer", price)) : null;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return productType.equals(BillingClient.ProductType.INAPP) ? new OneTimePurchaseOfferDetails(price) : null;
    }

    public static final class OneTimePurchaseOfferDetails {
        private final PricingPhase price;

        OneTimePurchaseOfferDetails(PricingPhase price) {
            this.price = price;
        }

        public String getFormattedPrice() {
            return price.getFormattedPrice();
        }

        public long getPriceAmountMicros() {
            return price.getPriceAmountMicros();
        }

        public String getPriceCurrencyCode() {
            return price.getPriceCurrencyCode();
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases phases;

        SubscriptionOfferDetails(String offerToken, PricingPhase price) {
            this.offerToken = offerToken;
            this.phases = new PricingPhases(Collections.singletonList(price));
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return phases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> list;

        PricingPhases(List<PricingPhase> list) {
            this.list = list;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return list;
        }
    }

    public static final class PricingPhase {
        private final long micros;
        private final String currency;
        private final String formatted;

        PricingPhase(long micros, String currency, String formatted) {
            this.micros = micros;
            this.currency = currency;
            this.formatted = formatted;
        }

        public String getFormattedPrice() {
            return formatted;
        }

        public long getPriceAmountMicros() {
            return micros;
        }

        public String getPriceCurrencyCode() {
            return currency;
        }
    }
}
