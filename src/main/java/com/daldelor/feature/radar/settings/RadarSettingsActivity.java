package com.daldelor.feature.radar.settings;

import bc.Lazy;
import bc.LazyKt;
import bc.LazyThreadSafetyMode;

import be.ParametersHolder;
import be.ParametersHolderKt;

import oc.Function0;

import app.settings.WeatherLayersSettings;

import app.settings2.SettingsActivity;

/**
 * Settings screen for radar layers, whose settings and view model are resolved lazily from
 * injection.
 */
public final class RadarSettingsActivity extends SettingsActivity {
    public static final int $stable = SettingsActivity.$stable;
    private final Lazy settings;
    private final Lazy viewModel;

    public RadarSettingsActivity() {
        Function0 parameters = () -> settingsParameters(this);
        // Settings are created at most once even when read from several threads; the parameters
        // are built only on first access.
        this.settings = LazyKt.a(LazyThreadSafetyMode.SYNCHRONIZED, new RadarSettingsActivity$SettingsProvider(this, null, parameters));
        // View model access is unsynchronized and lazy, so it is expected to happen on the main
        // thread.
        this.viewModel = LazyKt.a(LazyThreadSafetyMode.NONE, new RadarSettingsActivity$ViewModelFactory(this, null, null, null));
    }

    // The settings are injected with this activity and its settings argument
    public static ParametersHolder settingsParameters(RadarSettingsActivity activity) {
        return ParametersHolderKt.b(activity, activity.getSettingsArgument());
    }

    @Override // app.settings2.SettingsActivity
    public WeatherLayersSettings getSettings() {
        return (WeatherLayersSettings) this.settings.getValue();
    }
}
