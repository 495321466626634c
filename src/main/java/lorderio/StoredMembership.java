/*
 * Snapshot of the membership fields kept in preferences; SubscriptionStatus.getStoredMembership
 * builds a new one on every call. A timestamp of 0 means unset. isLifetime and isSubscription both
 * need a nonzero purchase time. The Subscriptions rules test the three play timestamps against 0
 * to tell whether the store confirmed, missed or revoked the purchase.
 */
package lorderio;

import kotlin.jvm.internal.Intrinsics;

public final class StoredMembership {
    private final long expirationDate;
    private final String productId;
    private final long timeOfPurchase;
    private final long playConfirmedAt;
    private final long playMissingSince;
    private final long playRevokedAt;

    /**
     * Only productId is checked non-null; no range is enforced on the timestamps, so negative
     * values reach the day arithmetic in Subscriptions unchanged.
     */
    public StoredMembership(String productId, long timeOfPurchase, long expirationDate, long playConfirmedAt, long playMissingSince, long playRevokedAt) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        this.productId = productId;
        this.timeOfPurchase = timeOfPurchase;
        this.expirationDate = expirationDate;
        this.playConfirmedAt = playConfirmedAt;
        this.playMissingSince = playMissingSince;
        this.playRevokedAt = playRevokedAt;
    }

    public final long getExpirationDate() {
        return this.expirationDate;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoredMembership)) {
            return false;
        }
        StoredMembership storedMembership = (StoredMembership) other;
        return Intrinsics.areEqual(this.productId, storedMembership.productId) && this.timeOfPurchase == storedMembership.timeOfPurchase && this.expirationDate == storedMembership.expirationDate && this.playConfirmedAt == storedMembership.playConfirmedAt && this.playMissingSince == storedMembership.playMissingSince && this.playRevokedAt == storedMembership.playRevokedAt;
    }

    /**
     * True only for a lifetime product id with a recorded purchase; for example, id "lifetime"
     * with timeOfPurchase 0 gives false.
     */
    public final boolean isLifetime() {
        return Subscriptions.isLifetimeProduct(this.productId) && this.timeOfPurchase != 0;
    }

    public final long getPlayConfirmedAt() {
        return this.playConfirmedAt;
    }

    public final long getPlayMissingSince() {
        return this.playMissingSince;
    }

    public final long getPlayRevokedAt() {
        return this.playRevokedAt;
    }

    public int hashCode() {
        return (((((((((this.productId.hashCode() * 31) + Long.hashCode(this.timeOfPurchase)) * 31) + Long.hashCode(this.expirationDate)) * 31) + Long.hashCode(this.playConfirmedAt)) * 31) + Long.hashCode(this.playMissingSince)) * 31) + Long.hashCode(this.playRevokedAt);
    }

    public final long getTimeOfPurchase() {
        return this.timeOfPurchase;
    }

    public final String getProductId() {
        return this.productId;
    }

    /**
     * Same test as isLifetime but against the two subscription ids; the two id lists do not
     * overlap, so at most one of these methods is true.
     */
    public final boolean isSubscription() {
        return Subscriptions.isSubscriptionProduct(this.productId) && this.timeOfPurchase != 0;
    }

    public String toString() {
        String str = this.productId;
        long j = this.timeOfPurchase;
        long j2 = this.expirationDate;
        long j3 = this.playConfirmedAt;
        long j4 = this.playMissingSince;
        long j5 = this.playRevokedAt;
        return "StoredMembership(productId=" + str + ", timeOfPurchase=" + j + ", expirationDate=" + j2 + ", playConfirmedAt=" + j3 + ", playMissingSince=" + j4 + ", playRevokedAt=" + j5 + ")";
    }
}
