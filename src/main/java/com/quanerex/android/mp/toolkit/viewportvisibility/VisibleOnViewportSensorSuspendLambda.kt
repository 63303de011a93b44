package com.quanerex.android.mp.toolkit.viewportvisibility

import androidx.compose.runtime.G0
import androidx.compose.runtime.b0
import kotlinx.coroutines.CoroutineScope

/**
 * Notifies [onVisibilityChanged] when the visible ratio crosses [threshold]
 * and remembers the ratio for the next check.
 */
internal class VisibleOnViewportSensorSuspendLambda(
    private val threshold: Float,
    private val onVisibilityChanged: (Boolean) -> Unit,
    private val lastVisibleRatio: b0,
    private val visibleRatio: G0
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val wasVisible = lastVisibleRatio.value >= threshold
        val isVisibleValue = visibleRatio.value >= threshold
        // Fires only when the ratio crosses the threshold, not on every change; a ratio equal to
        // the threshold counts as visible.
        if (wasVisible != isVisibleValue) onVisibilityChanged(isVisibleValue)
        // Stored after the comparison so the next call compares against this ratio.
        lastVisibleRatio.value = visibleRatio.value
    }
}
