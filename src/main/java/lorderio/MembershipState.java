/*
 * Models the result of checking a stored membership against the store. Confirmed carries the
 * purchase record, when it was confirmed and when it next renews. Revoked and NoteMissing each
 * carry one timestamp, and Pending is a shared singleton with no data.
 * Subscriptions.resolveMembershipState builds these, choosing one from a stored record and a store
 * answer. Subclasses reach the private base constructor through the synthetic one that takes a
 * DefaultConstructorMarker.
 */
package lorderio;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MembershipState {
    public static final class Confirmed extends MembershipState {
        private final long confirmedAt;
        private final long expirationDate;
        private final PurchaseRecord subscription;

        /**
         * subscription must be non-null, and the check throws before any field is set;
         * resolveMembershipState passes its now as confirmedAt and the computed next renewal time
         * as expirationDate.
         */
        public Confirmed(PurchaseRecord subscription, long confirmedAt, long expirationDate) {
            super(null);
            Intrinsics.checkNotNullParameter(subscription, "subscription");
            this.subscription = subscription;
            this.confirmedAt = confirmedAt;
            this.expirationDate = expirationDate;
        }

        public final long getConfirmedAt() {
            return this.confirmedAt;
        }

        public final long getExpirationDate() {
            return this.expirationDate;
        }

        public final PurchaseRecord getSubscription() {
            return this.subscription;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Confirmed)) {
                return false;
            }
            Confirmed confirmed = (Confirmed) other;
            // Two Confirmed values are equal only when all three fields match, and hashCode mixes
            // the same three fields with the multiplier 31, so equal values hash alike.
            return Intrinsics.areEqual(this.subscription, confirmed.subscription) && this.confirmedAt == confirmed.confirmedAt && this.expirationDate == confirmed.expirationDate;
        }

        public int hashCode() {
            return (((this.subscription.hashCode() * 31) + Long.hashCode(this.confirmedAt)) * 31) + Long.hashCode(this.expirationDate);
        }

        public String toString() {
            PurchaseRecord purchaseRecord = this.subscription;
            long j = this.confirmedAt;
            return "Confirm(subscription=" + purchaseRecord + ", confirmedAt=" + j + ", expirationDate=" + this.expirationDate + ")";
        }
    }

    public static final class Pending extends MembershipState {
        /**
         * Pending has no equals override, so it compares by identity, and the single INSTANCE
         * keeps that consistent.
         */
        public static final Pending INSTANCE = new Pending();

        private Pending() {
            super(null);
        }
    }

    public static final class Revoked extends MembershipState {
        private final long at;

        /**
         * resolveMembershipState passes its now here once the record has been missing for three or
         * more whole days.
         */
        public Revoked(long at) {
            super(null);
            this.at = at;
        }

        public final long getAt() {
            return this.at;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Revoked) && this.at == ((Revoked) other).at;
        }

        public int hashCode() {
            return Long.hashCode(this.at);
        }

        public String toString() {
            return "Revoke(at=" + this.at + ")";
        }
    }

    public static final class NoteMissing extends MembershipState {
        private final long since;

        /**
         * resolveMembershipState creates this with its now when the stored playMissingSince is
         * still 0.
         */
        public NoteMissing(long since) {
            super(null);
            this.since = since;
        }

        public final long getSince() {
            return this.since;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof NoteMissing) && this.since == ((NoteMissing) other).since;
        }

        public int hashCode() {
            return Long.hashCode(this.since);
        }

        public String toString() {
            return "NoteMissing(since=" + this.since + ")";
        }
    }

    private MembershipState() {
    }

    public /* synthetic */ MembershipState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
