/*
 * Supplies the lazy presenter for CreditsActivity. Each invoke looks up the Koin scope of the
 * stored component and asks it for a CreditsPresenter, using the optional qualifier and the
 * parameters function. Nothing is resolved at construction, so the parameters function runs only
 * during that lookup.
 */
package com.daldelor.feature.settings.credits;

import android.content.ComponentCallbacks;

import app.credits.CreditsPresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

public final class CreditsPresenterProvider
        implements Function0 {

    final ComponentCallbacks callbacks;

    final org.koin.core.qualifier.Qualifier qualifier;

    final Function0 parameters;

    public CreditsPresenterProvider(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }


    @Override
    public final Object invoke() {
        ComponentCallbacks component = this.callbacks;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(component).get(Reflection.getOrCreateKotlinClass(CreditsPresenter.class), qualifier, parameters);
    }
}
