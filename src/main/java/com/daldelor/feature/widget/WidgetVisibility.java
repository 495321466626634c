/*
 * Decides whether the widget shows its empty layout: true when no location is selected, no
 * forecast exists, the state is not current weather, or its hourly or daily list is empty.
 */
package com.daldelor.feature.widget;

import kotlin.jvm.internal.Intrinsics;

public abstract class WidgetVisibility {

  public static final boolean shouldShowEmpty(boolean hasSelectedLocation, boolean hasForecast, WidgetState state) {
    Intrinsics.checkNotNullParameter(state, "state");
    WidgetState.CurrentWeatherState currentWeather = state instanceof WidgetState.CurrentWeatherState ? (WidgetState.CurrentWeatherState) state : null;
    return !hasSelectedLocation || !hasForecast || currentWeather == null || currentWeather.getHourly().isEmpty() || currentWeather.getDaily().isEmpty();
  }
}
