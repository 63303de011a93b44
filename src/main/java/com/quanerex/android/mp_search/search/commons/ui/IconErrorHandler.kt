/*
 * Passes each CanvasImageError's reason message, together with AppMonitor.errorLogger, to o0.c,
 * returning nothing and rethrowing nothing.
 */
package com.quanerex.android.mp_search.search.commons.ui

import com.google.android.gms.internal.mlkit_vision_common.o0
import com.quanerex.android.app_monitoring.core.AppMonitor
import com.quanerex.android.everest_canvas.compose.CanvasImageError

internal object IconErrorHandler : (CanvasImageError) -> Unit {
    override fun invoke(error: CanvasImageError) {
        o0.c(AppMonitor.errorLogger, error.reason.message)
    }
}
