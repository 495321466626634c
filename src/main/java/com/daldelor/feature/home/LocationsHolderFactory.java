/*
 * Builds the locations page holder when invoked. It inflates a LocationsBinding, then hands the
 * activity, that binding and a callback into the home presenter to b_2.b, and returns what that
 * call produces.
 */
package com.daldelor.feature.home;

import app.AppActivity;

import databinding.HomeBinding;
import databinding.LocationsBinding;

import a5.b_2;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LocationsHolderFactory extends Lambda implements Function0 {
    final AppActivity activity;
    final HomeBinding binding;
    final HomePresenter presenter;

    LocationsHolderFactory(AppActivity $activity, HomeBinding $binding, HomePresenter $presenter) {
        super(0);
        this.activity = $activity;
        this.binding = $binding;
        this.presenter = $presenter;
    }
    
    @Override
    public final a5.a_2 invoke() {
        // The layout is inflated with the context of the home layout's root view, and no parent
        // view is given.
        LocationsBinding locationsBinding = LocationsBinding.inflate(LayoutInflater.from(this.binding.getRoot().getContext()));
        AppActivity appActivity = this.activity;
        // The callback sends HomeActions raised by the locations page to
        // HomePresenter.handleActions.
        return b_2.b(appActivity, locationsBinding, new LocationsActionsFunction(this.presenter));
    }
}
