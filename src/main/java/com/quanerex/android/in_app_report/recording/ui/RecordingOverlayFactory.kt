/*
 * Builds a new RecordingOverlayView bound to the stored context on every call.
 */
package com.quanerex.android.in_app_report.recording.ui

import android.content.Context

internal class RecordingOverlayFactory(private val context: Context) : Function0<RecordingOverlayView> {
    override fun invoke(): RecordingOverlayView = RecordingOverlayView(context)
}
