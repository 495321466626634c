/*
 * Lazily resolves the radar screen's WeatherLayersSettings from the Koin scope of the given
 * component, passing the stored qualifier and parameter supplier to the lookup.
 */
package com.daldelor.feature.radar.settings;

import android.content.ComponentCallbacks;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import app.settings.WeatherLayersSettings;

/**
 * Each invoke performs a fresh lookup; RadarSettingsActivity wraps it in a Lazy so the lookup runs
 * once.
 */
public final class RadarSettingsActivity$SettingsProvider implements Function0 {
    final ComponentCallbacks $this_inject;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public RadarSettingsActivity$SettingsProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override // oc.Function0
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(WeatherLayersSettings.class), qualifier, parameters);
    }
}
