/*
 * An action that preloads a report with an optional title and description plus items, where the
 * defaults are no limit, an empty MIME list, non-critical and recording NONE.
 */
package com.quanerex.android.in_app_report.core.presentation.models

import com.quanerex.android.in_app_report.core.presentation.activities.contract.MimeTypes

internal data class PreloadReport(
    val title: String?,
    val description: String?,
    val items: List<ReportItem>,
    val withLimit: Boolean = false,
    val mimeTypes: List<MimeTypes> = emptyList(),
    val isCritical: Boolean = false,
    val recordingState: RecordingState = RecordingState.NONE,
) : ReportAction()
