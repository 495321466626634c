/*
 * Settings view model that resolves its settings store and the subscription status from Koin's
 * root scope on first use. isEnabled reports whether the subscription grants access. Nothing is
 * looked up until a getter first needs it.
 */
package notification;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.mp.KoinPlatformTools;

import app.settings2.SettingsViewModel;

import lorderio.SubscriptionStatus;

public final class OngoingNotificationModule extends SettingsViewModel {

    private final Lazy constantsLazy;
    private final Lazy settingsLazy;

    public static final int typeId = SettingsViewModel.$stable;

    public OngoingNotificationModule() {
        KoinPlatformTools koin = KoinPlatformTools.INSTANCE;

        // Resolved once, on first getValue, using Koin's default lazy mode. Later calls return the
        // same instance.
        this.constantsLazy = LazyKt.lazy(koin.defaultLazyMode(), new Function0() {
            @Override
            public final Object invoke() {
                return OngoingNotificationModule.this.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(OngoingNotificationConstants.class), null, null);
            }
        });

        // Looks up SubscriptionStatus from the root scope, again deferred until isEnabled first
        // runs.
        this.settingsLazy = LazyKt.lazy(koin.defaultLazyMode(), new Function0(){

            @Override
            public final Object invoke() {
                return OngoingNotificationModule.this.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SubscriptionStatus.class), null, null);

            }
        });
    }

    /**
     * Each call asks the subscription status afresh, so the result follows changes in access.
     */
    public final boolean isEnabled() {
        return this.getSettings().hasAccess();
    }

    @Override
    public OngoingNotificationConstants getSettingsStore() {
        return (OngoingNotificationConstants)this.constantsLazy.getValue();
    }

    private final SubscriptionStatus getSettings() {
        return (SubscriptionStatus)this.settingsLazy.getValue();
    }
}
