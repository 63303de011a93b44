/*
 * Names two web-view timing metrics, each paired with its string key.
 */
package com.quanerex.android.mlwebkit.landing.injectors.tracing

internal enum class WebviewMetrics(val value: String) {
    TIME_TO_WEB("time_to_web"),
    TIME_TO_INTERACTIVE("time_to_interactive");
}
