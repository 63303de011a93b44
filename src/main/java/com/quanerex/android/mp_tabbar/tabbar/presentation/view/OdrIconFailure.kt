/*
 * Records an error-tracking message when a tab bar icon identified by odrKey fails, including the
 * current value of the hasError holder.
 */
package com.quanerex.android.mp_tabbar.tabbar.presentation.view

import androidx.compose.runtime.b0

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasContext

internal fun reportOdrIconFailure(
    canvasContext: CanvasContext?,
    odrKey: String,
    hasError: b0<Boolean>
) {
    // Only the presence of the canvas context is logged as a boolean, never its contents.
    AppMonitoring.errorTracking.recordMessage(
        "TabBar OdrIcon failed: canvasContext=${canvasContext != null}, hasError=${hasError.value}, odrKey=$odrKey"
    )
}
