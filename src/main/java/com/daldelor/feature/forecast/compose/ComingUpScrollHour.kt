package com.daldelor.feature.forecast.compose

import androidx.compose.foundation.ScrollState
import kotlin.math.roundToInt

// Scroll the hour strip so the given hour's column sits in the middle of the viewport.
internal suspend fun comingUpScrollHour(
    hourScroll: ScrollState,
    hourCenters: FloatArray,
    index: Int,
    viewportWidth: Float,
) {
    // Centres the column: a centre at 500 in a 300-wide viewport scrolls to 350. ScrollState
    // clamps negative targets to 0.
    hourScroll.animateScrollTo((hourCenters[index] - viewportWidth / 2f).roundToInt())
}
