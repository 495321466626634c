/*
 * Gives the support settings screen a SettingsFragment from Koin, typed as settings3's class. The
 * fragment is resolved lazily on the first getWeatherObserver call, with this activity and its
 * binding as parameters. A second lazy field can resolve a SettingsViewModel through the
 * activity's ViewModelStore.
 */
package com.daldelor.feature.settings.support;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.parameter.ParametersHolder;

import app.settings2.SettingsActivity;

import settings3.SettingsFragment;

public final class SupportActivity extends SettingsActivity {
    public static final int CONTENT_LAYOUT = SettingsActivity.SPAN_COUNT;
    /**
     * SYNCHRONIZED mode lets the provider run at most once even if two threads read the value
     * first together. The lambda defers createScope, so getBinding is read when Koin resolves the
     * fragment, not while the field initializers run.
     */
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SupportViewModelProvider(this, null, () -> createScope(this)));
    private final Lazy extraViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SupportScopedViewModelProvider(this, null, null, null));

    /**
     * Parameters are positional: the activity comes first, then its binding.
     */
    public static ParametersHolder createScope(SupportActivity supportActivity) {
        return org.koin.core.parameter.ParametersHolderKt.parametersOf(supportActivity, supportActivity.getBinding());
    }

    @Override
    public SettingsFragment getWeatherObserver() {
        // The first call triggers the Koin lookup and later calls reuse the cached instance; the
        // cast fails if the definition yields another type.
        return (SettingsFragment) this.viewModel.getValue();
    }
}
