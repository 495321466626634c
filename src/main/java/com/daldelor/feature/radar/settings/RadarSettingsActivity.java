/*
 * Radar settings screen that supplies its settings object to SettingsActivity through
 * getWeatherObserver. The settings and a view model are resolved lazily through Koin the first
 * time each is read.
 */
package com.daldelor.feature.radar.settings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

import kotlin.jvm.functions.Function0;

import app.settings.WeatherLayersSettings;

import app.settings2.SettingsActivity;

public final class RadarSettingsActivity extends SettingsActivity {
    public static final int $stable = SettingsActivity.$stable;
    private final Lazy settings;
    private final Lazy viewModel;

    public RadarSettingsActivity() {
        Function0 parameters = () -> settingsParameters(this);
        // SYNCHRONIZED means concurrent first reads resolve the settings once; the parameter
        // supplier runs only then, not during construction.
        this.settings = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RadarSettingsActivity$SettingsProvider(this, null, parameters));
        // NONE skips locking, so the view model must be read from a single thread.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RadarSettingsActivity$ViewModelFactory(this, null, null, null));
    }

    // The settings are injected with this activity and its settings argument
    public static ParametersHolder settingsParameters(RadarSettingsActivity activity) {
        // getBinding is called when the settings are first resolved, so it must be ready by the
        // first getWeatherObserver call.
        return ParametersHolderKt.parametersOf(activity, activity.getBinding());
    }

    @Override // app.settings2.SettingsActivity
    public WeatherLayersSettings getWeatherObserver() {
        return (WeatherLayersSettings) this.settings.getValue();
    }
}
