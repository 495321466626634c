/*
 * Builds the forecast page holder when invoked. It inflates a ForecastBinding, then hands the
 * activity, that binding and a callback into the home presenter to b_2.b, and returns what that
 * call produces.
 */
package com.daldelor.feature.home;

import app.AppActivity;

import databinding.ForecastBinding;
import databinding.HomeBinding;

import a5.b_2;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ForecastHolderFactory extends Lambda implements Function0 {
    final AppActivity activity;
    final HomeBinding binding;
    final HomePresenter presenter;

    ForecastHolderFactory(AppActivity $activity, HomeBinding $binding, HomePresenter $presenter) {
        super(0);
        this.activity = $activity;
        this.binding = $binding;
        this.presenter = $presenter;
    }
    
    @Override
    public final a5.a_2 invoke() {
        // The layout is inflated with the context of the home layout's root view, and no parent
        // view is given.
        ForecastBinding forecastBinding = ForecastBinding.inflate(LayoutInflater.from(this.binding.getRoot().getContext()));
        AppActivity appActivity = this.activity;
        // The callback sends HomeActions raised by the forecast page to
        // HomePresenter.handleActions.
        return b_2.b(appActivity, forecastBinding, new ForecastActionsFunction(this.presenter));
    }
}
