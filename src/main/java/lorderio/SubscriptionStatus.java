/*
 * Answers access questions for the current user from membership fields stored in preferences,
 * which are resolved through Koin. Each query rebuilds a StoredMembership from the preferences and
 * passes it, with the wall-clock time, to the Subscriptions rules. Results therefore reflect
 * whatever was last written to preferences.
 */
package lorderio;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.daldelor.prefs.LordeRioPrefs;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import org.koin.mp.KoinPlatformTools;

public final class SubscriptionStatus implements KoinComponent {
    public static final int SIZE = 8;
    /**
     * The preferences are looked up on the first getPrefs call, not at construction, with no
     * qualifier and no parameters.
     */
    private final Lazy prefsLazy = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new PrefsInitializer(this, null, null));

    private final LordeRioPrefs getPrefs() {
        return (LordeRioPrefs) this.prefsLazy.getValue();
    }

    public final boolean hasAccess() {
        // Lifetime is checked first; without a lifetime purchase, access depends on
        // isMembershipActive at the current time.
        return hasLifetime() || isSubscriptionCurrent();
    }

    public final boolean hasLifetime() {
        return getStoredMembership().isLifetime();
    }

    public final boolean isSubscriptionCurrent() {
        return Subscriptions.isMembershipActive(getStoredMembership(), System.currentTimeMillis());
    }

    public final StoredMembership getStoredMembership() {
        return new StoredMembership(getPrefs().getProductId(), getPrefs().getTime(), getPrefs().getExpirationDate(), getPrefs().getPlayConfirmedAt(), getPrefs().getPlayMissingSince(), getPrefs().getPlayRevokedAt());
    }

    public final String skuType(String sku) {
        Intrinsics.checkNotNullParameter(sku, "sku");
        // Only the two subscription ids map to "sub"; any other id, a lifetime id included, maps
        // to "in_app".
        return (Intrinsics.areEqual(sku, "one_year_sub") || Intrinsics.areEqual(sku, "one_month_sub")) ? "sub" : "in_app";
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final String formatPurchaseDate() {
        Calendar instance = Calendar.getInstance();
        // Formats the stored expiration time with English month abbreviations in the default time
        // zone; creating a new formatter on each call means no formatter instance is shared
        // between threads.
        DateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
        instance.setTimeInMillis(getPrefs().getExpirationDate());
        String format = simpleDateFormat.format(instance.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }
}
