package com.daldelor.feature.forecast.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// Clear the tapped precipitation state once the strip is back at the first hour.
internal fun comingUpPrecipReset(
    atFirstHour: State<Boolean>,
    precipLaterTapped: MutableState<Boolean>,
) {
    // Only ever clears the flag; leaving the first hour never sets it back.
    if (atFirstHour.value) precipLaterTapped.value = false
}
