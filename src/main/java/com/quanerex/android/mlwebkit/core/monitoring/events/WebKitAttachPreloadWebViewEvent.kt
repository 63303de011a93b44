package com.quanerex.android.mlwebkit.core.monitoring.events

/**
 * A preloaded WebView was attached to a WebKitView; [durationMillis] is how long the attach took.
 */
data class WebKitAttachPreloadWebViewEvent(
    val durationMillis: Long,
) {
    /** The attributes this event adds to the view's trace. */
    val attributes: Map<String, Any>
        get() = mapOf("mlwebkit.preload.attach_duration" to durationMillis)
}
