/*
 * Gives the theme settings screen a ThemeSettingsSection from Koin. It is resolved lazily on the
 * first getWeatherObserver call, with this activity and its binding as parameters. A second lazy
 * field can resolve an AppSettingsViewModel through the activity's ViewModelStore.
 */
package com.daldelor.feature.settings.theme;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.parameter.ParametersHolder;

import app.settings2.SettingsActivity;

import app.settings3.ThemeSettingsSection;

public final class SettingsThemeActivity extends SettingsActivity {
    public static final int CONTENT_LAYOUT = SettingsActivity.SPAN_COUNT;
    /**
     * SYNCHRONIZED mode lets the provider run at most once under concurrent first access. The
     * lambda defers createScope, so getBinding is read at resolution time, not during
     * construction.
     */
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ThemeViewModelProvider(this, null, () -> createScope(this)));
    /**
     * NONE mode does no locking, so this value must only ever be initialised from one thread.
     */
    private final Lazy extraViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ThemeScopedViewModelProvider(this, null, null, null));

    public static ParametersHolder createScope(SettingsThemeActivity settingsThemeActivity) {
        // Parameters are positional: the activity first, then its binding.
        return org.koin.core.parameter.ParametersHolderKt.parametersOf(settingsThemeActivity, settingsThemeActivity.getBinding());
    }

    @Override
    public ThemeSettingsSection getWeatherObserver() {
        // The first call performs the Koin lookup and later calls return the cached section; the
        // cast fails if the definition yields another type.
        return (ThemeSettingsSection) this.viewModel.getValue();
    }
}
