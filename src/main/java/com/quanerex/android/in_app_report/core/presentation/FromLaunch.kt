/*
 * Two launch sources, each paired with a fixed snake_case key.
 */
package com.quanerex.android.in_app_report.core.presentation

enum class FromLaunch(val key: String) {
    ScreenRecording(key = "screen_recording"),
    ScreenCapture(key = "screen_capture");

    companion object
}
