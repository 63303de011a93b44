/*
 * Three widget states, and TakeScreenRecording uses ALL unless given another.
 */
package com.quanerex.android.in_app_report.core.presentation.models

internal enum class WidgetState {
    ALL, ONLY_VIDEO, ONLY_IMAGE
}
