package com.daldelor.feature.forecast.compose

import androidx.compose.ui.platform.ViewConfiguration

// A view configuration with twice the delegate's touch slop.
private class HourDragConfiguration(
    delegate: ViewConfiguration,
) : ViewConfiguration by delegate {
    /**
     * Doubling the slop lets small sideways movement pass to other gestures before the hour drag
     * claims it.
     */
    override val touchSlop: Float = delegate.touchSlop * 2f
}
