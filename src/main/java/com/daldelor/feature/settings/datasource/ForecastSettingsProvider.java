/*
 * Resolves a ForecastSettingsSection from the Koin scope of the stored component each time invoke
 * runs, passing the optional qualifier and parameters function. SettingsBonusActivity wraps it in
 * a synchronized lazy. There invoke runs once, and the activity-plus-binding parameters are built
 * only during that lookup.
 */
package com.daldelor.feature.settings.datasource;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import sections.ForecastSettingsSection;

public final class ForecastSettingsProvider
        implements Function0 {

    final ComponentCallbacks callbacks;

    final org.koin.core.qualifier.Qualifier qualifier;

    final Function0 parameters;

    public ForecastSettingsProvider(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }


    @Override
    public final Object invoke() {
        ComponentCallbacks component = this.callbacks;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(component).get(Reflection.getOrCreateKotlinClass(ForecastSettingsSection.class), qualifier, parameters);
    }
}
