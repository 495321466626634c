package com.daldelor.feature.forecast.compose

import androidx.compose.foundation.ScrollState
import kotlin.math.roundToInt

// Smooth-scroll the strip so the precipitation headline's hour column sits in the middle of the viewport.
internal suspend fun comingUpPrecipScroll(
    hourScroll: ScrollState,
    hourCenters: FloatArray,
    precipHeadline: Int,
    viewportWidth: Float,
) {
    // Same centring as a tapped hour; precipHeadline must be a valid index into hourCenters.
    hourScroll.animateScrollTo(
        (hourCenters[precipHeadline] - viewportWidth / 2f).roundToInt(),
        animationSpec,
    )
}
