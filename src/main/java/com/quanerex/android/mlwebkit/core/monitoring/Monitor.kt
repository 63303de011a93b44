package com.quanerex.android.mlwebkit.core.monitoring

/**
 * Receives the monitoring events of a WebKitView's JavaScript bridge (for example
 * [com.quanerex.android.mlwebkit.core.monitoring.events.WebAppInfoEvent]).
 */
fun interface Monitor {
    fun onEvent(event: Any)
}
