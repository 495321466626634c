package com.daldelor.feature.forecast.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState

// When a different forecast arrives, remember it and bring the hour strip back to its start.
internal suspend fun comingUpForecastChange(
    forecast: NativeForecast,
    hourScroll: ScrollState,
    shownForecast: MutableState<NativeForecast?>,
) {
    // Equal forecasts are ignored so recomposition with the same data does not reset the user's
    // scroll.
    if (forecast == shownForecast.value) return
    shownForecast.value = forecast
    // Animate the strip back to its start.
    hourScroll.animateScrollTo(0)
}
