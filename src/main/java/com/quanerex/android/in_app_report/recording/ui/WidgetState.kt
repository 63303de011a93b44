/*
 * Enumerates three widget modes: video only, image only, or all.
 */
package com.quanerex.android.in_app_report.recording.ui

enum class WidgetState {
    ONLY_VIDEO,
    ONLY_IMAGE,
    ALL;

    companion object
}
