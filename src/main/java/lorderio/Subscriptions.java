/*
 * Stateless rules for memberships, driven only by their arguments: sorting product ids into kinds,
 * choosing the best store purchase, deciding whether a stored membership is active, and turning a
 * stored record plus a store answer into a MembershipState. Times are turned into whole days by
 * integer division by 86400000, the number of milliseconds in a day, so partial days are dropped.
 * Stored play timestamps use 0 for unset, and several methods test for that before doing day
 * arithmetic.
 */
package lorderio;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import com.daldelor.models.Location;

import kotlin.comparisons.ComparisonsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class Subscriptions {
    public static final PurchaseRecord pickBestPurchase(List listed) {
        Intrinsics.checkNotNullParameter(listed, "listed");

        // Only purchased, not suspended subscription products qualify.
        Collection candidates = new ArrayList();
        Iterator it = listed.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            PurchaseRecord purchaseRecord = (PurchaseRecord) next;
            // Lifetime products are dropped here even when purchased, so the result is a
            // subscription purchase or null.
            if (purchaseRecord.isPurchased() && !purchaseRecord.isSuspended() && isSubscriptionProduct(purchaseRecord.getProductId())) {
                candidates.add(next);
            }
        }
        // Auto-renewing first, then the newest purchase.
        Comparator autoRenewingFirst = new Comparator() {
            @Override
            public final int compare(Object obj, Object obj2) {
                // The arguments are swapped, so true sorts before false and auto-renewing
                // purchases come first.
                return ComparisonsKt.compareValues(((PurchaseRecord) obj2).isAutoRenewing(), ((PurchaseRecord) obj).isAutoRenewing());
            }
        };
        // Ties on auto-renewal fall to purchase time, newest first; an auto-renewing purchase at
        // time 100 beats a non-renewing one at 200, and no candidates gives null.
        return (PurchaseRecord) CollectionsKt.firstOrNull(CollectionsKt.sortedWith(candidates, new Comparator() {
            @Override
            public final int compare(Object obj, Object obj2) {
                int compare = autoRenewingFirst.compare(obj, obj2);
                if (compare != 0) {
                    return compare;
                }
                return ComparisonsKt.compareValues(((PurchaseRecord) obj2).getPurchaseTime(), ((PurchaseRecord) obj).getPurchaseTime());
            }
        }));
    }

    public static final boolean hasChicagoLocation(List locations) {
        Intrinsics.checkNotNullParameter(locations, "locations");

        if (locations.isEmpty()) {
            return false;
        }
        for (Object checkNotNullParameter : locations) {
            Location location = (Location) checkNotNullParameter;
            // Primary locations are skipped even when the name matches, and the name comparison is
            // exact and case-sensitive.
            if (!location.isPrimary() && Intrinsics.areEqual(location.getName(), "Chicago")) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isLifetimeProduct(String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        return Intrinsics.areEqual(productId, "lifetime") || Intrinsics.areEqual(productId, "lifetime_upgrade") || Intrinsics.areEqual(productId, "one_year") || Intrinsics.areEqual(productId, "two_year");
    }

    public static final boolean isSubscriptionProduct(String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        return Intrinsics.areEqual(productId, "one_month_sub") || Intrinsics.areEqual(productId, "one_year_sub");
    }

    public static final boolean isConfirmedSubscriptionExpired(StoredMembership stored, long now) {
        Intrinsics.checkNotNullParameter(stored, "stored");
        return stored.isSubscription() && stored.getPlayConfirmedAt() > 0 && !isMembershipActive(stored, now);
    }

    public static final long daysSince(StoredMembership stored, long now) {
        Intrinsics.checkNotNullParameter(stored, "stored");
        // Integer division truncates toward zero, so 2.9 days gives 2, and a confirmation time
        // after now gives 0 or a negative count.
        return (now - stored.getPlayConfirmedAt()) / 86400000;
    }

    public static final boolean isBeforeCutoff2020(long time) {
        Calendar instance = Calendar.getInstance();
        // clear resets every field, time of day included, so the cutoff is midnight of the set day
        // in the default time zone; month index 0 is the first month because Calendar months count
        // from 0.
        instance.clear();
        instance.set(2020, 0, 1);
        return time < instance.getTimeInMillis();
    }

    public static final PurchaseAnswer resolveAnswer(PurchaseAnswer answer, boolean isConfirmed) {
        Intrinsics.checkNotNullParameter(answer, "answer");
        // Only an Accepted answer without confirmation is downgraded to Rejected; Listed and
        // Rejected answers pass through unchanged.
        return (!Intrinsics.areEqual(answer, PurchaseAnswer.Accepted.INSTANCE) || isConfirmed) ? answer : PurchaseAnswer.Rejected.INSTANCE;
    }
    public static final int billingDays(String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        // Any id other than the yearly subscription, a non-subscription id included, gets 31 days.
        return Intrinsics.areEqual(productId, "one_year_sub") ? 366 : 31;
    }

    public static final Long nextRenewalAfter(StoredMembership stored, long now) {
        Intrinsics.checkNotNullParameter(stored, "stored");
        long longValue = stored.getExpirationDate();
        return (!stored.isSubscription() || stored.getPlayConfirmedAt() <= 0 || longValue <= now) ? null : Long.valueOf(longValue);
    }

    public static final boolean isRevokedRecently(StoredMembership stored, long now) {
        Intrinsics.checkNotNullParameter(stored, "stored");
        // Order matters here: a lifetime record is never revoked and a subscription always counts.
        // Other records count only within 30 whole days of revocation, so 30.9 days gives 30 and
        // true, while 31 days gives false.
        if (stored.isLifetime()) {
            return false;
        }
        if (stored.isSubscription()) {
            return true;
        }
        if (stored.getPlayRevokedAt() <= 0) {
            return false;
        }
        return (now - stored.getPlayRevokedAt()) / 86400000 <= 30;
    }

    public static final MembershipState resolveMembershipState(StoredMembership stored, PurchaseAnswer answer, long now) {
        Intrinsics.checkNotNullParameter(stored, "stored");
        Intrinsics.checkNotNullParameter(answer, "answer");
        if (stored.isLifetime()) {
            return MembershipState.Pending.INSTANCE;
        }
        if (answer instanceof PurchaseAnswer.Listed) {
            // The listed purchase is confirmed at now, with the next renewal counted from its own
            // purchase time and product id.
            return new MembershipState.Confirmed(((PurchaseAnswer.Listed) answer).getSubscription(), now, nextRenewalTime(((PurchaseAnswer.Listed) answer).getSubscription().getPurchaseTime(), ((PurchaseAnswer.Listed) answer).getSubscription().getProductId(), now));
        }
        if (Intrinsics.areEqual(answer, PurchaseAnswer.Accepted.INSTANCE)) {
            // playMissingSince is tested against 0 before the day count, so an unset value is
            // never measured as days since 0. Three or more whole days missing gives Revoked, and
            // an unset value starts tracking with NoteMissing. A value that is set but under three
            // days old, such as 2.5 days, stays Pending.
            return !stored.isSubscription() ? MembershipState.Pending.INSTANCE : (stored.getPlayMissingSince() != 0 && (now - stored.getPlayMissingSince()) / 86400000 >= 3) ? new MembershipState.Revoked(now) : stored.getPlayMissingSince() == 0 ? new MembershipState.NoteMissing(now) : MembershipState.Pending.INSTANCE;
        } else if (Intrinsics.areEqual(answer, PurchaseAnswer.Rejected.INSTANCE)) {
            return MembershipState.Pending.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public static final long nextRenewalTime(long purchaseTime, String productId, long now) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        if (purchaseTime <= 0) {
            return now;
        }
        boolean isMonthly = Intrinsics.areEqual(productId, "one_month_sub");
        // 2 and 1 are Calendar.MONTH and Calendar.YEAR, so the monthly id steps by months and
        // every other id steps by years.
        int field = isMonthly ? 2 : 1;
        long timeInMillis = purchaseTime;
        // Step whole periods from the purchase time until one lies after now.
        for (int i = 1; i <= 2400; i++) {
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(purchaseTime);
            instance.add(field, i);
            timeInMillis = instance.getTimeInMillis();
            if (timeInMillis > now) {
                break;
            }
        }
        return timeInMillis;
    }

    public static final boolean isMembershipActive(StoredMembership stored, long now) {

        Intrinsics.checkNotNullParameter(stored, "stored");
        if (stored.isSubscription()) {
            if (stored.getPlayConfirmedAt() > 0) {
                // A confirmed subscription stays active up to 31 whole days after confirmation for
                // the monthly id and 366 for the yearly id.
                return daysSince(stored, now) <= ((long) billingDays(stored.getProductId()));
            } else if ((now / 86400000) - (stored.getExpirationDate() / 86400000) <= ((long) 3)) {
                return true;
            } else {
                return false;
            }
        } else {
            // Non-subscription records, lifetime ones included, are never active here;
            // SubscriptionStatus checks lifetime separately.
            return false;
        }
    }



}
