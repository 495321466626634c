/* Stand-in for Play Billing (see BillingClient): which purchases to list. */
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    final String productType;
    final boolean includeSuspended;

    private QueryPurchasesParams(String productType, boolean includeSuspended) {
        this.productType = productType;
        this.includeSuspended = includeSuspended;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String productType;
        private boolean includeSuspended;

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public Builder includeSuspendedSubscriptions(boolean include) {
            this.includeSuspended = include;
            return this;
        }

        /**
         * Builds with no product type, while Play Billing's build throws then.
         */
        public QueryPurchasesParams build() {
            return new QueryPurchasesParams(productType, includeSuspended);
        }
    }
}
