/*
 * Home screen view model that answers whether radar is available and drives two billing steps at
 * startup, with each collaborator resolved from Koin on first use. refreshBilling checks
 * membership unless the settings store blocks purchases, and scheduleRatingPrompt queues a
 * pending-purchase restore for users who are not premium.
 */
package home;

import android.os.Handler;

import app.billing.BillingManager;

import app.settings2.SettingsViewModel;

import lorderio.SubscriptionStatus;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.mp.KoinPlatformTools;

public final class HomeViewModel extends SettingsViewModel {
    public static final int VIEWMODEL_FLAGS = SettingsViewModel.DEFAULT_SPAN;
    private final Lazy settings;
    private final Lazy billingViewModel;
    private final Lazy radarRepository;

    /**
     * Narrows the base store to HomeSettings, resolved lazily from Koin's root scope.
     */
    @Override
    public HomeSettings getSettingsStore() {
        return (HomeSettings) this.settings.getValue();
    }

    public HomeViewModel() {
        this.settings = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new LazyHomeSettingsProvider(this, null, null));

        this.billingViewModel = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new LazyBillingProvider(this, null, null));

        this.radarRepository = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new LazyRadarRepositoryProvider(this, null, null));
    }

    public final boolean isRadarEnabled() {
        // Radar is enabled exactly when SubscriptionStatus.hasAccess returns true; it is read on
        // each call, not cached.
        return this.getRadarRepository().hasAccess();
    }

    private final SubscriptionStatus getRadarRepository() {
        return (SubscriptionStatus) this.radarRepository.getValue();
    }

    public final void refreshBilling() {
        if (!this.getSettingsStore().isPurchaseFlowBlocked()) {
            this.getBillingViewModel().checkMembership();
        }

    }

    public final void scheduleRatingPrompt() {
        HomeSettings settings = this.getSettingsStore();
        // Runs only when the user is not premium and the stored purchase token is not blank.
        if (!settings.isPremium() && this.getSettingsStore().hasLocationName()) {
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one; the restore fires 7000 ms, i.e. 7 seconds, later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    HomeViewModel.billingViewModelOf(HomeViewModel.this).restorePendingPurchase();
                }
            }, 7000L);
        }

    }

    private final BillingManager getBillingViewModel() {
        return (BillingManager) this.billingViewModel.getValue();
    }

    /**
     * Lets the anonymous Runnable reach the private billing getter.
     */
    public static final BillingManager billingViewModelOf(final HomeViewModel viewModel) {
        return viewModel.getBillingViewModel();
    }
}
