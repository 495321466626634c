package com.daldelor.feature.settings.credits;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import credits.CreditsViewModel;

import fe.b_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

/**
 * Lazy initializer for CreditsActivity.viewModel. It builds CreditsViewModel against the owner's
 * ViewModelStore.
 */
public final class CreditsViewModelProvider
        implements Function0<ViewModel> {

    final ComponentActivity owner;

    final ce.a_2 qualifier;

    final Function0<CreationExtras> extrasProducer;

    final Function0<be.a_2> parameters;

    public CreditsViewModelProvider(ComponentActivity owner, ce.a_2 qualifier, Function0<CreationExtras> extrasProducer, Function0<be.a_2> parameters) {
        this.owner = owner;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        ComponentActivity owner = this.owner;
        ce.a_2 qualifier = this.qualifier;
        Function0<CreationExtras> extrasProducer = this.extrasProducer;
        Function0<be.a_2> parameters = this.parameters;
        ViewModelStore viewModelStore = owner.getViewModelStore();
        CreationExtras extras;
        // A missing producer and a producer that returns null both fall back to the owner's
        // default creation extras. The producer runs at most once per call.
        if (extrasProducer == null || (extras = extrasProducer.invoke()) == null) {
            extras = owner.getDefaultViewModelCreationExtras();
        }
        b_2 scope = od.a_2.a(owner);
        // The 4 and trailing null follow the same default-argument convention. 4 is binary 100,
        // marking the third argument as defaulted.
        return ke.a_2.c(Reflection.getOrCreateKotlinClass(CreditsViewModel.class), viewModelStore, null, extras, qualifier, scope, parameters, 4, null);
    }
}
