package com.quanerex.android.mlwebkit.core.monitoring

import com.quanerex.android.mlwebkit.core.monitoring.events.WebKitAttachPreloadWebViewEvent
import com.quanerex.android.mlwebkit.utils.monitoring.MonitoringSession

/**
 * Holds the trace of one WebKitView. Events reach the trace only while [isActive] (a WebView is
 * attached) and a [tracer] is set.
 */
class TracerProvider {
    var isActive: Boolean = false
    var tracer: MonitoringSession? = null

    fun onEvent(event: WebKitAttachPreloadWebViewEvent) {
        if (!isActive) return
        tracer?.putAttributes(event.attributes)
    }
}
