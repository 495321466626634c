/*
 * Resolves the HomeViewModel for a given owner when invoked. The owner, HomeViewModel's Kotlin
 * class, the qualifier and the parameters go to Q4.a_2.b, and its result is returned as a
 * ViewModel.
 */
package com.daldelor.feature.home;

import main.HomeViewModel;

import androidx.lifecycle.J_2;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class HomeViewModelLookup extends Lambda implements Function0 {
    final J_2 $this_viewModel;
    final b5.a_2 $qualifier;
    final Function0 $parameters;

    public HomeViewModelLookup(final J_2 $this_viewModel, b5.a_2 qualifier, Function0 parameters) {
        super(0);
        this.$this_viewModel = $this_viewModel;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }
    
    @Override
    public final ViewModel invoke() {
        J_2 owner = this.$this_viewModel;
        b5.a_2 qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        // HomePresenter passes its activity as the owner and null for both qualifier and
        // parameters.
        return Q4.a_2.b(owner, Reflection.getOrCreateKotlinClass(HomeViewModel.class), qualifier, parameters);
    }
}
