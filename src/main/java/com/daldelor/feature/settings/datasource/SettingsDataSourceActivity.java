/*
 * Settings screen whose observer is a SourcesFragment. It is resolved from Koin on the first
 * getWeatherObserver call, with the activity and its binding passed as parameters. A
 * WeatherSourcesViewModel provider is also held lazily. The layout and view setup come from
 * SettingsActivity.
 */
package com.daldelor.feature.settings.datasource;

import app.settings2.SettingsActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function0;

import sections.SourcesFragment;

public final class SettingsDataSourceActivity
        extends SettingsActivity
{
    public static final int SCREEN_TYPE = SettingsActivity.SPAN_COUNT;
    private final Function0<org.koin.core.parameter.ParametersHolder> scopeFactory =
        () -> createScope(SettingsDataSourceActivity.this);
    /**
     * Synchronized lazy, so the fragment is resolved once and that same instance is returned
     * afterwards.
     */
    private final Lazy model = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
       new SourcesFragmentProvider(this, null, scopeFactory));
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
       new WeatherSourcesViewModelProvider(this, null, null, null));

    @Override
    public SourcesFragment getWeatherObserver()
    {
        return (SourcesFragment) model.getValue();
    }

    /**
     * Reading getBinding here means the binding must be obtainable when the observer is first
     * requested.
     */
    public static org.koin.core.parameter.ParametersHolder createScope(SettingsDataSourceActivity activity)
    {
        return org.koin.core.parameter.ParametersHolderKt.parametersOf(activity, activity.getBinding());
    }
}
