/*
 * Gives the units settings screen a SettingsFragment from Koin, typed as settings2's class rather
 * than settings3's. It is resolved lazily on the first getWeatherObserver call, with this activity
 * and its binding as parameters. A second lazy field can resolve settings2's SettingsViewModel
 * through the activity's ViewModelStore.
 */
package com.daldelor.feature.settings.units;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.parameter.ParametersHolder;

import app.settings2.SettingsActivity;

import settings2.SettingsFragment;

public final class SettingsUnitsActivity extends SettingsActivity {
    public static final int CONTENT_LAYOUT = SettingsActivity.SPAN_COUNT;
    /**
     * SYNCHRONIZED mode lets the provider run at most once under concurrent first access. The
     * lambda defers createScope, so getBinding is read at resolution time.
     */
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new UnitsViewModelProvider(this, null, () -> createScope(this)));
    /**
     * NONE mode does no locking, so this value must only ever be initialised from one thread.
     */
    private final Lazy extraViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new UnitsScopedViewModelProvider(this, null, null, null));

    public static ParametersHolder createScope(SettingsUnitsActivity settingsUnitsActivity) {
        // Parameters are positional: the activity first, then its binding.
        return org.koin.core.parameter.ParametersHolderKt.parametersOf(settingsUnitsActivity, settingsUnitsActivity.getBinding());
    }

    @Override
    public SettingsFragment getWeatherObserver() {
        // The first call performs the Koin lookup and later calls reuse the cached instance.
        return (SettingsFragment) this.viewModel.getValue();
    }
}
