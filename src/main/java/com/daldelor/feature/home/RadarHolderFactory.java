/*
 * Builds the radar page holder when invoked by inflating a RadarBinding and passing the activity
 * and that binding to b_2.b, returning its result.
 */
package com.daldelor.feature.home;

import app.AppActivity;

import databinding.HomeBinding;
import databinding.RadarBinding;

import a5.b_2;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RadarHolderFactory extends Lambda implements Function0 {
    final AppActivity activity;
    final HomeBinding binding;

    RadarHolderFactory(AppActivity $activity, HomeBinding $binding) {
        super(0);
        this.activity = $activity;
        this.binding = $binding;
    }
    
    @Override
    public final a5.a_2 invoke() {
        // The layout is inflated with the context of the home layout's root view, and no parent
        // view is given.
        RadarBinding radarBinding = RadarBinding.inflate(LayoutInflater.from(this.binding.getRoot().getContext()));
        AppActivity appActivity = this.activity;
        // Unlike the forecast and locations factories, no action callback is passed here.
        return b_2.b(appActivity, radarBinding);
    }
}
