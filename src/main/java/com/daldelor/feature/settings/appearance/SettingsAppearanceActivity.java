/*
 * Appearance settings screen that gives SettingsActivity a SettingsAppearancePresenter through
 * getWeatherObserver. Both the presenter and a view model are resolved through Koin only when
 * first read.
 */
package com.daldelor.feature.settings.appearance;

import com.daldelor.feature.settings.appearance.SettingsAppearancePresenter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

import kotlin.jvm.functions.Function0;

import app.settings2.SettingsActivity;

public final class SettingsAppearanceActivity extends SettingsActivity {
    public static final int $stable = SettingsActivity.$stable;
    /**
     * NONE skips locking, so this view model must be read from a single thread.
     */
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SettingsAppearanceActivity$ViewModelFactory(this, null, null, null));
    private final Lazy settings;

    public SettingsAppearanceActivity() {
        Function0 parameters = () -> settingsParameters(this);
        // SYNCHRONIZED makes concurrent first reads share one resolution; the parameter supplier
        // runs only at that moment.
        this.settings = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SettingsAppearanceActivity$SettingsProvider(this, null, parameters));
    }

    // The settings are injected with this activity and its settings argument
    public static ParametersHolder settingsParameters(SettingsAppearanceActivity activity) {
        // The binding is read when the presenter is first resolved, so it must exist before the
        // first getWeatherObserver call.
        return ParametersHolderKt.parametersOf(activity, activity.getBinding());
    }

    @Override // app.settings2.SettingsActivity
    public SettingsAppearancePresenter getWeatherObserver() {
        return (SettingsAppearancePresenter) this.settings.getValue();
    }
}
