/*
 * Scrolls listState to the offset getHourCenterOffset gives for the hour at index, with
 * animateScrollTo's default spring.
 */
package com.daldelor.feature.forecast.compose

import androidx.compose.foundation.ScrollState

internal suspend fun scrollToIndexEffect(
    listState: ScrollState,
    hours: List<NativeHour>,
    sizeInfo: androidx.compose.foundation.layout.BoxWithConstraintsScope,
    step: Float,
    index: Int,
) {
    val targetOffset = getHourCenterOffset(hours, sizeInfo, step, index)
    listState.animateScrollTo(targetOffset)
}
