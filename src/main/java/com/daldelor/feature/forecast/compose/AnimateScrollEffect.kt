/*
 * Animates listState to the offset getHourCenterOffset gives for one hour index.
 */
package com.daldelor.feature.forecast.compose

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState

internal suspend fun animateScrollEffect(
    listState: ScrollState,
    hours: List<NativeHour>,
    sizeInfo: androidx.compose.foundation.layout.BoxWithConstraintsScope,
    step: Float,
    index: Int,
) {
    val targetOffset = getHourCenterOffset(hours, sizeInfo, step, index)
    // A fixed 100 ms linear tween keeps each move short and even-paced, unlike animateScrollTo's
    // default spring.
    listState.animateScrollTo(targetOffset, tween(durationMillis = 100, easing = androidx.compose.animation.core.LinearEasing))
}
