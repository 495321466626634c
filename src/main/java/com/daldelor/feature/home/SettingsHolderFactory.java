/*
 * Builds the settings page holder when invoked by inflating a SettingsBinding and passing the
 * activity and that binding to b_2.b, returning its result.
 */
package com.daldelor.feature.home;

import app.AppActivity;

import databinding.HomeBinding;
import databinding.SettingsBinding;

import a5.b_2;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SettingsHolderFactory extends Lambda implements Function0 {
    final AppActivity activity;
    final HomeBinding binding;

    SettingsHolderFactory(AppActivity $activity, HomeBinding $binding) {
        super(0);
        this.activity = $activity;
        this.binding = $binding;
    }
    
    @Override
    public final a5.a_2 invoke() {
        // The layout is inflated with the context of the home layout's root view, and no parent
        // view is given.
        SettingsBinding settingsBinding = SettingsBinding.inflate(LayoutInflater.from(this.binding.getRoot().getContext()));
        AppActivity appActivity = this.activity;
        // Unlike the forecast and locations factories, no action callback is passed here.
        return b_2.b(appActivity, settingsBinding);
    }
}
