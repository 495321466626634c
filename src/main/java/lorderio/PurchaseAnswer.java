/*
 * Represents what the store reported for a membership check: Accepted and Rejected are singletons
 * with no data, and Listed carries the purchase record that was found. Subscriptions.resolveAnswer
 * may turn Accepted into Rejected. resolveMembershipState maps each variant to a MembershipState
 * and throws NoWhenBranchMatchedException for any other subclass.
 */
package lorderio;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PurchaseAnswer {
    public static final class Accepted extends PurchaseAnswer {
        /**
         * Accepted and Rejected have no equals override, so areEqual checks against their INSTANCE
         * fields reduce to identity.
         */
        public static final Accepted INSTANCE = new Accepted();

        private Accepted() {
            super(null);
        }
    }

    public static final class Rejected extends PurchaseAnswer {
        public static final Rejected INSTANCE = new Rejected();

        private Rejected() {
            super(null);
        }
    }

    public static final class Listed extends PurchaseAnswer {
        private final PurchaseRecord subscription;

        public Listed(PurchaseRecord subscription) {
            super(null);
            Intrinsics.checkNotNullParameter(subscription, "subscription");
            this.subscription = subscription;
        }

        public final PurchaseRecord getSubscription() {
            return this.subscription;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Two Listed values are equal when their records are equal field by field.
            return (other instanceof Listed) && Intrinsics.areEqual(this.subscription, ((Listed) other).subscription);
        }

        public int hashCode() {
            return this.subscription.hashCode();
        }

        public String toString() {
            return "Listed(subscription=" + this.subscription + ")";
        }
    }

    private PurchaseAnswer() {
    }

    public /* synthetic */ PurchaseAnswer(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
