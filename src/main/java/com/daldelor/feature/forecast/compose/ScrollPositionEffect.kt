/*
 * Collects the scroll offset as a flow and reports the nearest hour through onSelected; it
 * suspends until its coroutine is cancelled.
 */
package com.daldelor.feature.forecast.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

// ── Coroutine helpers ──

internal suspend fun CoroutineScope.ScrollPositionEffect(
    listState: ScrollState,
    step: Float,
    sizeInfo: androidx.compose.foundation.layout.BoxWithConstraintsScope,
    hours: List<NativeHour>,
    onSelected: (Int) -> Unit,
) {
    // Reports the nearest hour each time the scroll position changes
    snapshotFlow { listState.value }
        .collect { fi ->
            val pos = fi / step + sizeInfo.maxWidth.value / 2f
            // Example: offset 300, step 2 and max width 360 give 150 + 180 = 330.
            val idx = findNearestCenterIndex(pos, hours)
            // A null result leaves the current selection unchanged.
            if (idx != null) onSelected(idx)
        }
}
