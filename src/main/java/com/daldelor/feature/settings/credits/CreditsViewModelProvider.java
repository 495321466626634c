/*
 * Builds a ViewModel for a ComponentActivity through Koin. invoke takes the activity's
 * ViewModelStore, picks creation extras, finds the activity's Koin scope and passes all of it to
 * resolveViewModel for the type OngoingNotificationModule. Because the store belongs to the
 * activity, the instance is kept across configuration changes instead of being rebuilt on each
 * call.
 */
package com.daldelor.feature.settings.credits;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import notification.OngoingNotificationModule;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

public final class CreditsViewModelProvider
        implements Function0<ViewModel> {

    final ComponentActivity owner;

    final org.koin.core.qualifier.Qualifier qualifier;

    final Function0<CreationExtras> extrasProducer;

    final Function0<org.koin.core.parameter.ParametersHolder> parameters;

    public CreditsViewModelProvider(ComponentActivity owner, org.koin.core.qualifier.Qualifier qualifier, Function0<CreationExtras> extrasProducer, Function0<org.koin.core.parameter.ParametersHolder> parameters) {
        this.owner = owner;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        ComponentActivity owner = this.owner;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0<CreationExtras> extrasProducer = this.extrasProducer;
        Function0<org.koin.core.parameter.ParametersHolder> parameters = this.parameters;
        ViewModelStore viewModelStore = owner.getViewModelStore();
        CreationExtras extras;
        // Falls back to the activity's default extras when no producer was given or when it
        // returned null. CreditsActivity passes null here, so the default extras apply there.
        if (extrasProducer == null || (extras = extrasProducer.invoke()) == null) {
            extras = owner.getDefaultViewModelCreationExtras();
        }
        Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(owner);
        // The key argument is null; the qualifier and parameters are passed through unchanged.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(OngoingNotificationModule.class), viewModelStore, null, extras, qualifier, scope, parameters);
    }
}
