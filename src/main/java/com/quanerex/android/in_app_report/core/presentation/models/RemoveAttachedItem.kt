/*
 * An action that names the position of the removed item alongside an item list, limit flag, MIME
 * types and recording state, and only the position and MIME types have no default.
 */
package com.quanerex.android.in_app_report.core.presentation.models

import com.quanerex.android.in_app_report.core.presentation.activities.contract.MimeTypes

internal data class RemoveAttachedItem(
    val itemPosition: Int,
    val items: List<ReportItem> = emptyList(),
    val withLimit: Boolean = false,
    val mimeTypes: List<MimeTypes>,
    val recordingState: RecordingState = RecordingState.NONE,
) : ReportAction()
