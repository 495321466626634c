/*
 * Deferred lookup of the LocationRepository from Koin's root scope; ForecastViewModel wraps it in
 * a Lazy, which runs invoke on first use.
 */
package com.daldelor.feature.forecast;

import org.koin.core.qualifier.Qualifier;

import app.location2.LocationRepository;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;

public final class ForecastRepositoryProvider implements Function0 {
    final KoinComponent koinComponent;
    final Qualifier qualifier;
    final Function0 parameters;

    public ForecastRepositoryProvider(KoinComponent koinComponent, Qualifier qualifier, Function0 function0) {
        this.koinComponent = koinComponent;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.koinComponent;
        Qualifier qualifier = this.qualifier;
        Function0 function0 = this.parameters;
        return koinComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(LocationRepository.class), qualifier, function0);
    }
}
