/*
 * Plain JUnit tests of the Subscriptions rules on StoredMembership and PurchaseRecord values, with
 * no Android runtime. Every time is fixed: NOW is a constant instant, DAY is 86_400_000 ms, and
 * one test pins the default zone to UTC for calendar arithmetic. The helpers build a stored
 * membership with no revoke time and a purchase record whose token is made from its time. The
 * tests check isMembershipActive, isRevokedRecently, resolveAnswer, resolveMembershipState and
 * pickBestPurchase on both sides of each limit.
 */
package lorderio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;

/** The membership rules: what counts as held, how long a subscription lasts, and Play's answers. */
public class SubscriptionsTest {
    private static final long DAY = 86_400_000L;
    private static final long NOW = 1_700_000_000_000L;

    private static StoredMembership stored(String productId, long purchaseTime, long expiration, long confirmedAt, long missingSince) {
        // The last argument, which the revoke tests below set, is 0 here.
        return new StoredMembership(productId, purchaseTime, expiration, confirmedAt, missingSince, 0L);
    }

    private static PurchaseRecord purchase(String productId, long time, boolean autoRenewing, boolean suspended) {
        // The token is built from the time, so records with different times get different tokens.
        return new PurchaseRecord(productId, time, "token" + time, "order", true, suspended, autoRenewing, true);
    }

    @Test
    public void lifetimeNeedsAPurchaseTimeAndIsNeverChangedByPlay() {
        StoredMembership lifetime = stored("lifetime_upgrade", NOW - 400 * DAY, 0, 0, 0);
        assertTrue(lifetime.isLifetime());
        assertFalse(stored("lifetime", 0, 0, 0, 0).isLifetime());
        assertFalse(Subscriptions.isLifetimeProduct("one_year_sub"));
        // Whatever Play answers, a lifetime holder's state stays as it is.
        assertSame(MembershipState.Pending.INSTANCE, Subscriptions.resolveMembershipState(lifetime, PurchaseAnswer.Accepted.INSTANCE, NOW));
        assertFalse(Subscriptions.isRevokedRecently(lifetime, NOW));
    }

    @Test
    public void confirmedSubscriptionLastsItsBillingWindow() {
        // A confirmed monthly subscription is still active 31 days after its confirmation and not
        // at 32; a yearly one is active at 366 days and not at 367.
        assertTrue(Subscriptions.isMembershipActive(stored("one_month_sub", NOW - 40 * DAY, 0, NOW - 31 * DAY, 0), NOW));
        assertFalse(Subscriptions.isMembershipActive(stored("one_month_sub", NOW - 40 * DAY, 0, NOW - 32 * DAY, 0), NOW));
        assertTrue(Subscriptions.isMembershipActive(stored("one_year_sub", NOW - 400 * DAY, 0, NOW - 366 * DAY, 0), NOW));
        assertFalse(Subscriptions.isMembershipActive(stored("one_year_sub", NOW - 400 * DAY, 0, NOW - 367 * DAY, 0), NOW));
        assertTrue(Subscriptions.isConfirmedSubscriptionExpired(stored("one_year_sub", NOW - 400 * DAY, 0, NOW - 367 * DAY, 0), NOW));
        // A subscription id without a purchase time is not held at all.
        assertFalse(Subscriptions.isMembershipActive(stored("one_month_sub", 0, NOW + DAY, NOW, 0), NOW));
    }

    @Test
    public void unconfirmedSubscriptionHasThreeDaysOfGraceAfterExpiry() {
        // With no confirmation, an expiry 3 days past still counts and one 5 days past does not.
        assertTrue(Subscriptions.isMembershipActive(stored("one_month_sub", NOW - 33 * DAY, NOW - 3 * DAY, 0, 0), NOW));
        assertFalse(Subscriptions.isMembershipActive(stored("one_month_sub", NOW - 35 * DAY, NOW - 5 * DAY, 0, 0), NOW));
    }

    @Test
    public void missingFromPlayIsNotedThenRevokedAfterThreeDays() {
        StoredMembership sub = stored("one_month_sub", NOW - 10 * DAY, NOW + 20 * DAY, NOW - DAY, 0);
        // An empty listing counts only when the network was validated around the query.
        assertSame(PurchaseAnswer.Rejected.INSTANCE, Subscriptions.resolveAnswer(PurchaseAnswer.Accepted.INSTANCE, false));
        assertSame(MembershipState.Pending.INSTANCE, Subscriptions.resolveMembershipState(sub, PurchaseAnswer.Rejected.INSTANCE, NOW));

        // An accepted empty answer first records the miss at NOW, then waits at 2 days missing and
        // revokes at 3.
        assertEquals(new MembershipState.NoteMissing(NOW), Subscriptions.resolveMembershipState(sub, PurchaseAnswer.Accepted.INSTANCE, NOW));
        StoredMembership missing2 = stored("one_month_sub", NOW - 10 * DAY, NOW + 20 * DAY, NOW - DAY, NOW - 2 * DAY);
        assertSame(MembershipState.Pending.INSTANCE, Subscriptions.resolveMembershipState(missing2, PurchaseAnswer.Accepted.INSTANCE, NOW));
        StoredMembership missing3 = stored("one_month_sub", NOW - 10 * DAY, NOW + 20 * DAY, NOW - DAY, NOW - 3 * DAY);
        assertEquals(new MembershipState.Revoked(NOW), Subscriptions.resolveMembershipState(missing3, PurchaseAnswer.Accepted.INSTANCE, NOW));

        // The daily check keeps running for 30 days after a revoke.
        assertTrue(Subscriptions.isRevokedRecently(new StoredMembership("", 0, 0, 0, 0, NOW - 30 * DAY), NOW));
        assertFalse(Subscriptions.isRevokedRecently(new StoredMembership("", 0, 0, 0, 0, NOW - 31 * DAY), NOW));
    }

    @Test
    public void listedPurchaseIsConfirmedWithItsNextRenewal() {
        TimeZone zone = TimeZone.getDefault();
        // Calendar arithmetic runs in UTC so that the expected instants do not shift with the
        // machine's zone; finally restores the old zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            Calendar bought = Calendar.getInstance();
            bought.clear();
            bought.set(2024, Calendar.JANUARY, 31, 12, 0);
            Calendar now = Calendar.getInstance();
            now.clear();
            now.set(2024, Calendar.APRIL, 15);
            Calendar renewal = Calendar.getInstance();
            renewal.clear();
            renewal.set(2024, Calendar.APRIL, 30, 12, 0);

            // Against a later non-renewing monthly, a suspended yearly and a later lifetime
            // record, the earliest auto-renewing, unsuspended monthly is expected to win.
            PurchaseRecord best = Subscriptions.pickBestPurchase(Arrays.asList(
                    purchase("one_month_sub", bought.getTimeInMillis() + DAY, false, false),
                    purchase("one_month_sub", bought.getTimeInMillis(), true, false),
                    purchase("one_year_sub", bought.getTimeInMillis() + 2 * DAY, true, true),
                    purchase("lifetime", bought.getTimeInMillis() + 3 * DAY, true, false)));
            assertEquals(bought.getTimeInMillis(), best.getPurchaseTime());

            StoredMembership sub = stored("one_month_sub", bought.getTimeInMillis(), 0, 0, 0);
            // Bought at noon on the last day of a 31-day month and checked mid-month three months
            // on, the expected renewal is noon on the last day of that 30-day month. That is the
            // next monthly anniversary after now, with its day cut to the month's length, and the
            // confirmation time is now.
            assertEquals(new MembershipState.Confirmed(best, now.getTimeInMillis(), renewal.getTimeInMillis()),
                    Subscriptions.resolveMembershipState(sub, new PurchaseAnswer.Listed(best), now.getTimeInMillis()));
            // A list holding only a suspended purchase gives null.
            assertNull(Subscriptions.pickBestPurchase(Arrays.asList(purchase("one_year_sub", NOW, true, true))));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
