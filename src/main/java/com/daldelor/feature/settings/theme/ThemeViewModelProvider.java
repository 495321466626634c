package com.daldelor.feature.settings.theme;

import android.content.ComponentCallbacks;

import ce.Qualifier;

import oc.Function0;

import pc.Reflection;

import themesettings.ThemeWeatherObserver;

/**
 * Defers lookup of the theme observer to the container reached through the callbacks, until
 * invoked.
 */
public final class ThemeViewModelProvider implements Function0 {
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public ThemeViewModelProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 function0 = this.parameters;
        // A null qualifier picks the unqualified definition; parameters are evaluated by the
        // container, not here.
        return od.a_2.a(componentCallbacks).get(Reflection.getOrCreateKotlinClass(ThemeWeatherObserver.class), qualifier, function0);
    }
}
