/*
 * An action that carries the attached items, allowed MIME types, limit flag and recording state,
 * where withLimit defaults to false and recording to NONE.
 */
package com.quanerex.android.in_app_report.core.presentation.models

import com.quanerex.android.in_app_report.core.presentation.activities.contract.MimeTypes

internal data class ItemsAttached(
    val items: List<ReportItem>,
    val withLimit: Boolean = false,
    val mimeTypes: List<MimeTypes>,
    val recordingState: RecordingState = RecordingState.NONE,
) : ReportAction()
