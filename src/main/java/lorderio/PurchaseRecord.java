/*
 * Immutable value describing one store purchase: product id, purchase time, token, an optional
 * order id and four status flags. Subscriptions.pickBestPurchase filters and ranks lists of these
 * using the purchased, suspended and auto-renewing flags and the purchase time. The chosen record
 * travels in a Listed answer and then in a Confirmed state. Equality and hashing cover all eight
 * fields.
 */
package lorderio;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseRecord {
    private final boolean isAcknowledged;
    private final boolean isAutoRenewing;
    private final boolean isPurchased;
    private final boolean isSuspended;
    private final String orderId;
    private final long purchaseTime;
    private final String purchaseToken;
    private final String productId;

    /**
     * productId and purchaseToken are checked non-null and throw at once when null; orderId is not
     * checked and may be null.
     */
    public PurchaseRecord(String productId, long purchaseTime, String purchaseToken, String orderId, boolean isPurchased, boolean isSuspended, boolean isAutoRenewing, boolean isAcknowledged) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
        this.productId = productId;
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
        this.isPurchased = isPurchased;
        this.isSuspended = isSuspended;
        this.isAutoRenewing = isAutoRenewing;
        this.isAcknowledged = isAcknowledged;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchaseRecord)) {
            return false;
        }
        PurchaseRecord purchaseRecord = (PurchaseRecord) other;
        // Every field takes part, so records that differ only in one flag, such as isAcknowledged,
        // are not equal; orderId goes through areEqual, which treats two nulls as equal.
        return Intrinsics.areEqual(this.productId, purchaseRecord.productId) && this.purchaseTime == purchaseRecord.purchaseTime && Intrinsics.areEqual(this.purchaseToken, purchaseRecord.purchaseToken) && Intrinsics.areEqual(this.orderId, purchaseRecord.orderId) && this.isPurchased == purchaseRecord.isPurchased && this.isSuspended == purchaseRecord.isSuspended && this.isAutoRenewing == purchaseRecord.isAutoRenewing && this.isAcknowledged == purchaseRecord.isAcknowledged;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getProductId() {
        return this.productId;
    }

    /**
     * nextRenewalTime counts whole billing periods from this purchase time, and pickBestPurchase
     * uses it to break ties, newest first.
     */
    public final long getPurchaseTime() {
        return this.purchaseTime;
    }

    public final String getPurchaseToken() {
        return this.purchaseToken;
    }

    public final boolean isAcknowledged() {
        return this.isAcknowledged;
    }

    public int hashCode() {
        // Folds the fields in constructor order with multiplier 31; a null orderId adds 0, so
        // hashing never dereferences it.
        int hashCode = ((((this.productId.hashCode() * 31) + Long.hashCode(this.purchaseTime)) * 31) + this.purchaseToken.hashCode()) * 31;
        String str = this.orderId;
        return ((((((((hashCode + (str == null ? 0 : str.hashCode())) * 31) + Boolean.hashCode(this.isPurchased)) * 31) + Boolean.hashCode(this.isSuspended)) * 31) + Boolean.hashCode(this.isAutoRenewing)) * 31) + Boolean.hashCode(this.isAcknowledged);
    }

    public final boolean isAutoRenewing() {
        return this.isAutoRenewing;
    }

    public final boolean isPurchased() {
        return this.isPurchased;
    }

    public final boolean isSuspended() {
        return this.isSuspended;
    }

    public String toString() {
        String str = this.productId;
        long j = this.purchaseTime;
        String str2 = this.purchaseToken;
        String str3 = this.orderId;
        boolean z = this.isPurchased;
        boolean z2 = this.isSuspended;
        boolean z3 = this.isAutoRenewing;
        boolean z4 = this.isAcknowledged;
        // A missing orderId prints as null, because string concatenation renders null references
        // that way.
        return "PlaySubscription(productId=" + str + ", purchaseTime=" + j + ", purchaseToken=" + str2 + ", orderId=" + str3 + ", isPurchased=" + z + ", isSuspended=" + z2 + ", isAutoRenewing=" + z3 + ", isAcknowledged=" + z4 + ")";
    }
}
