package com.daldelor.feature.settings.appearance;

import appearance.AppearanceSettings;

import bc.Lazy;
import bc.LazyKt;
import bc.LazyThreadSafetyMode;

import be.ParametersHolder;
import be.ParametersHolderKt;

import oc.Function0;

import app.settings2.SettingsActivity;

/**
 * Settings screen for appearance, whose settings and view model are resolved lazily from
 * injection.
 */
public final class SettingsAppearanceActivity extends SettingsActivity {
    public static final int $stable = SettingsActivity.$stable;
    private final Lazy viewModel = LazyKt.a(LazyThreadSafetyMode.NONE, new SettingsAppearanceActivity$ViewModelFactory(this, null, null, null));
    private final Lazy settings;

    public SettingsAppearanceActivity() {
        Function0 parameters = () -> settingsParameters(this);
        // Settings are created at most once even when read from several threads; the parameters
        // are built only on first access.
        this.settings = LazyKt.a(LazyThreadSafetyMode.SYNCHRONIZED, new SettingsAppearanceActivity$SettingsProvider(this, null, parameters));
    }

    // The settings are injected with this activity and its settings argument
    public static ParametersHolder settingsParameters(SettingsAppearanceActivity activity) {
        return ParametersHolderKt.b(activity, activity.getSettingsArgument());
    }

    @Override // app.settings2.SettingsActivity
    public AppearanceSettings getSettings() {
        return (AppearanceSettings) this.settings.getValue();
    }
}
